/*
 * Immutable message attributes; only categoryCD, enableACK and extra have no default.
 */
package com.obmevia.module_lovely_car.entity

data class MsgAttr (
    val categoryCD: String,
    val categoryName: Any? = null,
    val subCategoryCD: Any? = null,
    val subCategoryName: Any? = null,
    val businessHierarchy: Any? = null,
    val enableACK : Long,
    val redirectURL: Any? = null,
    val extra: Extra

    )
