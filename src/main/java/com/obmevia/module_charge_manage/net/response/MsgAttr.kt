/*
 * Holds message attributes in an immutable data class; every field defaults to null, so absent
 * values simply stay null.
 */
package com.obmevia.module_charge_manage.net.response

data class MsgAttr(
    val categoryCD: String? = null,
    val categoryName: Any? = null,
    val subCategoryCD: Any? = null,
    val subCategoryName: Any? = null,
    val businessHierarchy: Any? = null,
    val enableACK: Long? = null,
    val redirectURL: Any? = null,
    val extra: Extra? = null
)
