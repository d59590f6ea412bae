/*
 * The hub's status bar helper is the location screens'.
 */
package com.obmevia.module_lovely_car.utils

typealias StatusBarUtil = com.obmevia.location.utils.StatusBarUtil
