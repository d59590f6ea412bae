/*
 * Asks the screen on top to show (with a message) or hide its loading indicator.
 */
package com.obmevia.framework.util.eventBus

data class LoadingEvent(val show: Boolean, val msg: String?)
