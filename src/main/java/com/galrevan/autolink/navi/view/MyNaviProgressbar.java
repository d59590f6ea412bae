/*
 * A turn-guidance panel without an enlarged-image card. It inflates a transformed layout once,
 * holds a NextTurnTipView, three text lines and a NaviProgressbar, and updates them all together
 * through setNaviInfo.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.view.NextTurnTipView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

/**
 * 弧度进度条
 */
public class MyNaviProgressbar extends FrameLayout {

    private NextTurnTipView imageView;
    private TextView tv_distance;
    private TextView tv_danwei;
    private TextView tv_next_street;
    private NaviProgressbar naviProgressbar;

    /**
     * Only a Context constructor exists, so this panel is built in code. It inflates its layout
     * immediately, so the fields below are ready once construction returns.
     */
    public MyNaviProgressbar(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private Context context;
    private void initView(){
        View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.mynaviprogressbar), this,true);
        imageView = view.findViewById(PluginManager.getInstance().transform(R.id.guide_view));
        tv_distance = view.findViewById(PluginManager.getInstance().transform(R.id.tv_distance));
        tv_danwei = view.findViewById(PluginManager.getInstance().transform(R.id.tv_danwei));
        tv_next_street = view.findViewById(PluginManager.getInstance().transform(R.id.tv_next_street));
        naviProgressbar = view.findViewById(PluginManager.getInstance().transform(R.id.navibar));


    }

    /**
     * 设置导航的相关信息
     * @param Xin_Type 转向类型
     * @param distance 距离转向的距离
     * @param danwei 距离单位
     * @param next 名字
     * @param progress  进度条progress
     */
    public void setNaviInfo(int Xin_Type, String distance ,String danwei,String next, float progress){
        // Progress and icon are updated before the texts. The three strings are shown exactly as
        // passed, so the caller formats the distance and picks the unit.
        naviProgressbar.setProgress(progress);
        imageView.setIconType(Xin_Type);
        tv_distance.setText(distance);
        tv_danwei.setText(danwei);
        tv_next_street.setText(next);

    }


}
