package com.obmevia.framework.map

import android.view.View

/**
 * info 数据
 * @param view info主体界面
 * @param location 当前info显示的位置
 * @param height info位置高度偏移
 */
class ShowInfoWindowData(val view: View?, val location: Location?, val height: Int)
