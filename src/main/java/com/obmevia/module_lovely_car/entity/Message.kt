/*
 * Immutable message payload of string fields; the two content fields are untyped, nullable and
 * default to null.
 */
package com.obmevia.module_lovely_car.entity

data class Message(
    val appID: String,
    val msgTitle: String,
    val pushBody: String,
    val pushBodyType: String,
    val pushType: String,
    val businessSubtype: String,
    val noticeContent: Any? = null,
    val voiceContent: Any? = null
)
