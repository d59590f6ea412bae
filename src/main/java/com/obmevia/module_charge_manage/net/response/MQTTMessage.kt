package com.obmevia.module_charge_manage.net.response

/*转义-将报文转成时需要的对象*/
data class MQTTMessage(val sessionId: String? = null, //会话的唯一标识id: aaaaaaaaaaaa9uD0
                       val sendTime: String? = null, //报文发送的时间戳: 1573115544281
                       val msgId: String? = null, //消息的唯一id:  70001-20201231165920951112341234
                       val message: Message? = null,
                       val msgAttr: MsgAttr? = null,
                       val msgVersion: String)
