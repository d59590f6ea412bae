/*
 * Holds string constants for charging commands, reservation attribute keys, charge state codes and
 * reservation on/off flags. Values overlap across groups; for example, CHARGE_PREPARE and
 * CONFIG_CHARGE_ENABLE are both "1", so a value has meaning only alongside the field it came from.
 */
package com.obmevia.module_charge_manage.ui;

public class ChargeManageConst {

	/**
	 * Each command and attribute key's value is its own identifier spelled out.
	 */
	public final static String CMD_CHARGE_OPEN = "CMD_CHARGE_OPEN";
	public final static String CMD_CHARGE_CLOSE = "CMD_CHARGE_CLOSE";
	public final static String CMD_CHARGE_SLOW_OPEN = "CMD_CHARGE_SLOW_OPEN";
	public final static String CMD_CHARGE_SLOW_CLOSE = "CMD_CHARGE_SLOW_CLOSE";
	public final static String ATB_RESERVE_CONFIG_CHARGE = "ATB_RESERVE_CONFIG_CHARGE";
	public final static String ATB_RESERVE_CONFIG_LIMIT_CHARGE = "ATB_RESERVE_CONFIG_LIMIT_CHARGE";

	// 充电状态
	/**
	 * 未充电
	 */
	public final static String IDLE = "0";
	/**
	 * 充电准备中
	 */
	public final static String CHARGE_PREPARE = "1";
	/**
	 * 充电中
	 */
	public final static String CHARGING = "2";
	/**
	 * 充电中断
	 */
	public final static String CHARGE_INTERRUPT = "3";
	/**
	 * 充电完成
	 */
	public final static String CHARGE_COMPLETE = "4";
	/**
	 * 充电预约启用
	 */
	public final static String CONFIG_CHARGE_ENABLE = "1";
	/**
	 * 充电预约停用
	 */
	public final static String CONFIG_CHARGE_DISABLE = "0";
	/**
	 * App
	 */
	public final static String APP = "APP";
}
