/*
 * Defines the action, the extra keys and the integer command codes for a car-control broadcast.
 * The keys name the function, mode, level and text extras. The CMD_ values are function codes from
 * 10001 to 10068, and the LEVEL_ values are fan-speed levels 1, 4 and 8. The codes are plain ints
 * and strings, so every sender and receiver of this action must use the same values, and changing
 * one breaks matching with the other side.
 */
package com.galrevan.autolink.newvoice.constant;

public class CarControlBroadcastConstant {
    /**
     * Intent action string; it must match exactly, including case, for a receiver filtering on it
     * to see the broadcast.
     */
    public static final String ACTION_VLINK_CARCONTROL = "com.galrevan.vlink.xg14.carcontrol";
    /**
     * 功能
     */
    public static final String EXTRA_FUNCTION = "function";
    /**
     * 模式
     */
    public static final String EXTRA_MODE = "mode";
    /**
     * 档位
     */
    public static final String EXTRA_LEVEL = "level";
    /**
     * 文本
     */
    public static final String EXTRA_TEXT = "text";
    /**
     * 空调
     */
    /**
     * 风速-最低风速
     */
    public static final int LEVEL_AIR_SPEED_MIN = 1;
    /**
     * 风速-中档风速
     */
    public static final int LEVEL_AIR_SPEED_MID = 4;
    /**
     * 风速-最大风速
     */
    public static final int LEVEL_AIR_SPEED_MAX = 8;

    /**
     * 打开空调
     */
    public static final int CMD_AIR_OPEN = 10001;
    /**
     * 关闭空调
     */
    public static final int CMD_AIR_CLOSE = 10002;
    /**
     * 空调AC
     */
    public static final int CMD_AIR_AC = 10003;
    /**
     * 空调PTC
     */
    public static final int CMD_AIR_PTC = 10004;
    /**
     * 温度按档位增加
     */
    public static final int CMD_AIR_TEMP_INC_GEAR = 10005;
    /**
     * 温度按档位减小
     */
    public static final int CMD_AIR_TEMP_DEC_GEAR = 10007;
    /**
     * 温度增加
     */
    public static final int CMD_AIR_TEMP_INC = 10006;
    /**
     * 温度减小
     */
    public static final int CMD_AIR_TEMP_DEC = 10008;

    /**
     * 调整至最高温
     */
    public static final int CMD_AIR_TEMP_MAX = 10009;
    /**
     * 调整至中档温度
     */
    public static final int CMD_AIR_TEMP_MID = 10010;
    /**
     * 调整至最低温
     */
    public static final int CMD_AIR_TEMP_MIN = 10011;
    /**
     * 设定温度
     */
    public static final int CMD_AIR_TEMP_SET = 10012;
    /**
     * 设定温度 档位
     */
    public static final int CMD_AIR_TEMP_SET_GEAR = 10013;
    /**
     * 风速增加
     */
    public static final int CMD_AIR_SPEED_INC = 10014;
    /**
     * 风速减少
     */
    public static final int CMD_AIR_SPEED_DEC = 10015;
    /**
     * 调整至最大风速
     */
    public static final int CMD_AIR_SPEED_MAX = 10016;
    /**
     * 调整至中档风速范围
     */
    public static final int CMD_AIR_SPEED_MID = 10017;
    /**
     * 调整至最低风速
     */
    public static final int CMD_AIR_SPEED_MIN = 10018;
    /**
     * 设置风速
     */
    public static final int CMD_AIR_SPEED_SET = 10019;

    /**
     * 内循环
     */
    public static final int CMD_AIR_CYCLE_IN = 10020;

    /**
     * 外循环
     */
    public static final int CMD_AIR_CYCLE_OUT = 10021;
    /**
     * 自动循环
     */
    public static final int CMD_AIR_CYCLE_AUTO = 10022;
    /**
     * 风向吹面
     */
    public static final int CMD_AIR_DIRECT_FACE = 10023;
    /**
     * 风向吹脚
     */
    public static final int CMD_AIR_DIRECT_FOOT = 10024;

    /**
     * 风向面脚混合
     */
    public static final int CMD_AIR_DIRECT_FACE_FOOT = 10025;
    /**
     * 风向脚除霜
     */
    public static final int CMD_AIR_DIRECT_FOOT_DEFROST = 10026;

    /**
     * 打开前窗除霜
     */
    public static final int CMD_AIR_DEFROST_FRONT_OPEN = 10027;

    /**
     * 关闭前窗除霜
     */
    public static final int CMD_AIR_DEFROST_FRONT_CLOSE = 10028;
    /**
     * 打开后窗除霜
     */
    public static final int CMD_AIR_DEFROST_BACK_OPEN = 10029;

    /**
     * 关闭后窗除霜
     */
    public static final int CMD_AIR_DEFROST_BACK_CLOSE = 10030;
    /**
     * 打开天窗
     */
    public static final int CMD_DORMER_OPEN = 10031;

    /**
     * 关闭天窗
     */
    public static final int CMD_DORMER_CLOSE = 10032;
    /**
     * 开启通风模式
     */
    public static final int CMD_MODE_VENTILATION_OPEN = 10033;

    /**
     * 关闭通风模式
     */
    public static final int CMD_MODE_VENTILATION_CLOSE = 10034;

    /**
     * 打开遮阳帘
     */
    public static final int CMD_SUN_SHADE_OPEN = 10035;

    /**
     * 关闭遮阳帘
     */
    public static final int CMD_SUN_SHADE_CLOSE = 10036;
    /**
     * 设置天窗
     */
    public static final int CMD_DORMER_SET = 10037;

    /**
     * 雨刮
     */
    /**
     * 打开雨刮
     */
    public static final int CMD_WIPER_OPEN = 10040;

    /**
     * 关闭雨刮
     */
    public static final int CMD_WIPER_CLOSE = 10041;

    /**
     * 驾驶模式
     */
    public static final int CMD_MODE_DRIVE_SET = 10042;
    /**
     * 后视镜加热 开
     */
    public static final int CMD_HEAT_REAR_MIRROR_OPEN = 10043;
    /**
     * 后视镜加热 关
     */
    public static final int CMD_HEAT_REAR_MIRROR_CLOSE = 10044;
    /**
     * 车窗全开全关
     */
    //左前窗 开启全开
    public static final int CMD_WINDOW_LEFT_FRONT_UP = 10045;
    //左前窗 关闭全关
    public static final int CMD_WINDOW_LEFT_FRONT_DOWN = 10046;
    //左前窗 设定百分比
    public static final int CMD_WINDOW_LEFT_FRONT_SET = 10047;
    //右前窗
    public static final int CMD_WINDOW_RIGHT_FRONT_UP = 10048;
    /**
     * Completes the right-front pair after CMD_WINDOW_RIGHT_FRONT_UP. Each window takes three
     * consecutive codes in UP, DOWN, SET order, so right-front spans 10048 to 10050.
     */
    public static final int CMD_WINDOW_RIGHT_FRONT_DOWN = 10049;
    //右前窗 设定百分比
    public static final int CMD_WINDOW_RIGHT_FRONT_SET = 10050;
    //左后窗 开启全开
    public static final int CMD_WINDOW_LEFT_BACK_UP = 10051;
    //左后窗 关闭全关
    public static final int CMD_WINDOW_LEFT_BACK_DOWN = 10052;
    //左后窗 设定百分比
    public static final int CMD_WINDOW_LEFT_BACK_SET = 10053;
    //右后窗
    public static final int CMD_WINDOW_RIGHT_BACK_UP = 10054;
    /**
     * Right-rear codes run from 10054 to 10056 in the same UP, DOWN, SET order, and the all-window
     * triple follows at 10057 to 10059.
     */
    public static final int CMD_WINDOW_RIGHT_BACK_DOWN = 10055;
    //右后窗 设定百分比
    public static final int CMD_WINDOW_RIGHT_BACK_SET = 10056;
    /**
     * 四车窗
     */
    //全窗 开启全开
    public static final int CMD_WINDOW_ALL_UP = 10057;
    //全窗 关闭全关
    public static final int CMD_WINDOW_ALL_DOWN = 10058;
    //全窗 设定百分比
    public static final int CMD_WINDOW_ALL_SET = 10059;

    /**
     * Takes 10060, the first value after the all-window triple.
     */
    public static final int CMD_TAIYA_OPEN = 10060;
    /**
     * Paired with CMD_TAIYA_OPEN at the next value, 10061.
     */
    public static final int CMD_TAIYA_CLOSE = 10061;

    /**
     * 车窗通风
     */
    public static final int CMD_WINDOW_LEFT_FRONT_VENTILATION = 10062;
    /**
     * Ventilation codes use one value per window, from 10062 to 10066, in the order left front,
     * right front, left rear, right rear, then all windows.
     */
    public static final int CMD_WINDOW_RIGHT_FRONT_VENTILATION = 10063;
    /**
     * Left rear uses REAR here, while the full-open codes above use BACK for the same side; both
     * spellings stand as declared.
     */
    public static final int CMD_WINDOW_LEFT_REAR_VENTILATION = 10064;
    /**
     * Right-rear ventilation is 10065, one below the all-window value.
     */
    public static final int CMD_WINDOW_RIGHT_REAR_VENTILATION = 10065;
    /**
     * Applies to all four windows at once, unlike the single-window codes 10062 to 10065.
     */
    public static final int CMD_WINDOW_ALL_VENTILATION = 10066;

    /**
     * 太冷 太热
     */
    public static final int CMD_TOO_COLD = 10067;
    /**
     * Highest code declared here; 10038 and 10039 are not assigned to any constant. The gear and
     * plain temperature codes interleave by value (10005, 10006, 10007, 10008) rather than
     * following their order in the source.
     */
    public static final int CMD_TOO_WARM = 10068;
}
