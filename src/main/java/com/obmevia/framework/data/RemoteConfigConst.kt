/*
 * Holds the item numbers and command codes for remote vehicle functions, grouped by feature; item
 * numbers name a feature or display element, and most groups pair one with open and close command
 * codes.
 */
package com.obmevia.framework.data

object RemoteConfigConst {

    /** Remote control  */
    // 远程控制
    const val remoteItemNumber = "CMD_REMOTE_S31"

    // 预约停车
    const val remoteParkingItemNumber = "CONTROL_PARKING_S31"

    // 车辆报告
    const val reportItemNumber = "CAR_USE_REPORT_S31"

    // 一键出行
    const val travelItemNumber = "READY_CAR_S31"

    // 预约出行次数
    const val travelAppointmentCountItemNumber = "VALUE_CARD_COUNT_S31"

    // ic钥匙
    const val bluetoothKeyItemNumber = "BLUETOOTH_KEY_S31"

    // 充电管理
    const val chargeManageItemNumber = "CHARGE_MANAGEMENT_S31"

    // iPin码管理
    const val securityCodeItemNumber = "PIN_MANAGEMENT_S31"


    /**
     * Open and close commands for one-key travel; the ready-car item number below is a different
     * value from travelItemNumber.
     */
    const val travelReadyCarOpenCommand = "CMD_READY_CAR_OPEN"
    const val travelReadyCarCloseCommand = "CMD_READY_CAR_CLOSE"

    const val travelReadyCarItemNumber = "CMD_READY_CAR_S31"


    /** Climate control  */
    // 空调
    const val acItemNumber = "GRP_AC_COLD_S31"
    /**
     * Meter and digital display item numbers for the climate panel; acOpenCommand is a
     * temperature-adjust code rather than an open code.
     */
    const val acMeterItemNumber = "VALUE_COMPASS_S31"
    const val acDigitalItemNumber = "VALUE_DIGITAL_DIGISPLAY_S31"
    const val acOpenCommand = "CMD_AC_TEMP_ADJUST"
    const val acCloseCommand = "CMD_AC_COLD_CLOSE"
    // 内循环
    const val ventilateItemNumber = "GRP_SEND_CLOUD_S31"
    const val ventilateOpenCommand = "CMD_AC_AIR_OPEN"
    const val ventilateCloseCommand = "CMD_AC_AIR_CLOSE"
    // 除霜
    const val fogItemNumber = "GRP_FROST_S31"
    const val fogOpenCommand = "CMD_AC_FROST_OPEN"
    const val fogCloseCommand = "CMD_AC_FROST_CLOSE"

    /** Travel control  */
    const val travelACMeterItemNumber = "READY_CAR_COMPASS_S31"
    const val travelACDigitalItemNumber = "READY_CAR_DIGITAL_DIGISPLAY_S31"

    /**
     * Seat item numbers for travel, split into heating and ventilation.
     */
    const val travelSeatItemNumber = "READY_CAR_SEAT_S31"
    const val travelSeatHotItemNumber = "READY_CAR_SEAT_HOT_S31"
    const val travelSeatVentilateItemNumber = "READY_CAR_SEAT_CLOUD_S31"
    /** door control  */
    const val doorItemNumber = "GRP_DOOR_S31"
    const val doorLockCommand = "CMD_DOOR_LOCK"
    const val doorUnLockCommand = "CMD_DOOR_UNLOCK"
    const val windowItemNumber = "GRP_WINDOW_S31"
    /**
     * Window up maps to the close code, and window down maps to the open code.
     */
    const val windowUpCommand = "CMD_WINDOW_CLOSE"
    const val windowDownCommand = "CMD_WINDOW_OPEN"
    /**
     * A third window action besides open and close.
     */
    const val windowGapOpenCommand = "CMD_WINDOW_GAP_OPEN"
    const val trunkItemNumber = "GRP_TRUNK_S31"
    /**
     * Trunk close and open map to the lock and unlock codes.
     */
    const val trunkCloseCommand = "CMD_TRUNK_LOCK"
    const val trunkOpenCommand = "CMD_TRUNK_UNLOCK"

    /** car find  */
    const val searchItemNumber = "GRP_HORNS_FLASH_S31"
    const val searchOpenCommand = "CMD_HORNS_FLASH_OPEN"
    const val searchCloseCommand = "CMD_HORNS_FLASH_CLOSE"
    const val lightItemNumber = "GRP_LIGHT_S31"
    const val lightOpenCommand = "CMD_LIGHT_OPEN"
    const val lightCloseCommand = "CMD_LIGHT_CLOSE"
    const val remoteBootItemNumber = "GRP_AUTHORIZATION_S31"
    const val remoteBootOpenCommand = "CMD_AUTHORIZATION_AND_INITIATION_OPEN"
    const val remoteBootCloseCommand = "CMD_AUTHORIZATION_AND_INITIATION_CLOSE"
    /**
     * An item number with no command codes here.
     */
    const val editItemNumber = "GRP_EDIT_S31"
    /** car charge  */
    const val stopChargeCommand = "CMD_CHARGE_CLOSE"
    const val startChargeCommand = "CMD_CHARGE_OPEN"
}
