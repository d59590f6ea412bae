/*
 * Pairs a type name with a nullable integer engine type.
 */
package com.obmevia.report.net.response

data class TypeDetail(val name: String?,
                      val engineType: Int?)
