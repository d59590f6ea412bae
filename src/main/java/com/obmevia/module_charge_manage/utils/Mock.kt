/*
 * Supplies fixed sample weekly data for LineChart: four week labels, each with a single value.
 */
package com.obmevia.module_charge_manage.utils

import com.obmevia.module_charge_manage.widget.LineChart

object Mock {

    /**
     * Builds a new mutable list on each call and exposes it as read-only List; each Data holds a
     * one-element float array.
     */
    fun mockWeekData(): List<LineChart.Data> {
        return mutableListOf<LineChart.Data>().apply {
            add(LineChart.Data("6/13-6/19", floatArrayOf(15f)))
            add(LineChart.Data("6/20-6/26", floatArrayOf(13f)))
            add(LineChart.Data("6/27-7/3", floatArrayOf(3f)))
            add(LineChart.Data("本周", floatArrayOf(9f)))
        }
    }
}
