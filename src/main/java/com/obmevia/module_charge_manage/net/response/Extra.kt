package com.obmevia.module_charge_manage.net.response

/*额外信息字段*/
class Extra
