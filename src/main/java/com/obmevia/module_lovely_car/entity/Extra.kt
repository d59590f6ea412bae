/*
 * Empty class with no properties, used as the type of MsgAttr's extra field.
 */
package com.obmevia.module_lovely_car.entity

class Extra {
}
