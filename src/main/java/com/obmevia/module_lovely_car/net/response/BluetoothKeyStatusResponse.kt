/*
 * Purchase flags and day counts are all nullable, so each must be null-checked before use or
 * arithmetic.
 */
package com.obmevia.module_lovely_car.net.response

data class BluetoothKeyStatusResponse(
  val needPurchase:Boolean?,//是否需要购买
  val hasPurchase:Boolean?,//是否已经购买
  val purchaseDays:Long?,
  val freeDays:Long?,
  val remainDays:Long?,//剩余使用天数
  val trailDays:Long?


)
