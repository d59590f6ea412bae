/*
 * Immutable data class wrapping a Message and its MsgAttr with identifying string fields.
 */
package com.obmevia.module_lovely_car.entity

data class MQTTMessage(
    val sessionID: String,
    val sendTime: String,
    val msgID: String,
    val message: Message,
    val msgAttr:MsgAttr,
    val msgVersion:String

)
