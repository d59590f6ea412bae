/*
 * Screen sizes for the framework's screens: the framework's ScreenUtil.
 */
package com.obmevia.framework.autosize.utils

typealias ScreenUtils = com.obmevia.framework.util.ScreenUtil
