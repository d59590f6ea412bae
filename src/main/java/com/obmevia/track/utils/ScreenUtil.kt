/*
 * The track screens' screen size helper is the framework's.
 */
package com.obmevia.track.utils

typealias ScreenUtil = com.obmevia.framework.util.ScreenUtil
