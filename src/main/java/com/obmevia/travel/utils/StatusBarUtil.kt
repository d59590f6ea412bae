/*
 * The trip screens' status bar helper is the location screens'.
 */
package com.obmevia.travel.utils

typealias StatusBarUtil = com.obmevia.location.utils.StatusBarUtil
