/*
 * Verification code record nested in VerificationCodeResponse; every field except status is
 * non-null and must be supplied.
 */
package com.obmevia.securityCode.net.response

data class VerificactionCode(
    val id: String,
    val phone: String,
    val code: String,
    val status: Any? = null,
    val todayCount: String,
    val vaildTime: Long,
    val delFlag: String,
    val version: Long,
    val createdBy: String,
    val createDate: Long,
    val updateBy: String,
    val updateDate: Long,
)
