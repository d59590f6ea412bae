/*
 * One place a suggestion search found: its name, city, direction text, position, two ids, full
 * address and the sub-places inside it.
 */
package com.obmevia.framework.map

data class SuggestionResult(
    val name: String?,
    val cityName: String?,
    val direction: String?,
    val location: Location?,
    val uid: String?,
    val tag: String?,
    val address: String?,
    val children: List<SuggestionResult>?
)
