package com.obmevia.module_charge_manage.net.response

/*消息*/
data class Message(
    val appID: String? = null, //应用id:  aaaaaaaaaaaa9uD0
    val msgTitle: String? = null, //消息主题 a Notification service title
    val pushBody: String? = null, //消息实体 String or json String
    val pushBodyType: String? = null, //消息类型  1
    val pushType: String? = null, //推送类型
    val businessSubtype: String? = null, //业务子类型  0705
    val noticeContent: Any? = null, //消息内容
    val voiceContent: Any? = null //语音内容
)
