/*
 * Both flags are nullable, so callers must treat null separately from false.
 */
package com.obmevia.module_lovely_car.net.response

data class BindInfo(val bind: Boolean?, val owner: Boolean?)
