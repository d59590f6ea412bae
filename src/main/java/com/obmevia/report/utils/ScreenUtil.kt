/*
 * The report screens' screen size helper is the framework's.
 */
package com.obmevia.report.utils

typealias ScreenUtil = com.obmevia.framework.util.ScreenUtil
