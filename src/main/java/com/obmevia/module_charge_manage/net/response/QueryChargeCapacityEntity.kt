/*
 * The energy charged in one period (a day) of the capacity chart: its label and kWh as text.
 */
package com.obmevia.module_charge_manage.net.response

data class QueryChargeCapacityEntity(val period: String, val chargeCapacity: String?)
