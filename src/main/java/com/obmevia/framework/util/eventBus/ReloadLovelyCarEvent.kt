package com.obmevia.framework.util.eventBus

/**
 * 车辆管家刷新事件
 */
class ReloadLovelyCarEvent {

}
