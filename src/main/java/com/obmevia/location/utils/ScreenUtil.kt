/*
 * The location screens' screen size helper is the framework's.
 */
package com.obmevia.location.utils

typealias ScreenUtil = com.obmevia.framework.util.ScreenUtil
