/*
 * Holds one weekday label and whether it is currently selected.
 */
package com.obmevia.module_charge_manage.net.response

data class Week(val week: String, var selected: Boolean = false)
