/*
 * Carries a reply's code and description, read by VerificationCodeResponse.
 */
package com.obmevia.securityCode.net.response

data class Status(val code:String?, val description:String?)
