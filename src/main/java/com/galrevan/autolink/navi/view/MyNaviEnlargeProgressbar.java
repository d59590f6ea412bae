/*
 * A turn-guidance panel that combines a NextTurnTipView, distance and unit text, the next street
 * name and a NaviEnlargeProgressbar. It also has a rounded card holding an enlarged junction image
 * and a close button. All children are found through PluginManager-transformed ids during
 * construction. setNaviInfo refreshes the guidance fields, and the card is shown by passing a
 * bitmap and hidden with hideEnlargeView.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.view.NextTurnTipView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

/**
 * 弧度进度条
 */
public class MyNaviEnlargeProgressbar extends FrameLayout {

    private NextTurnTipView imageView;
    private TextView tv_distance;
    private TextView tv_danwei;
    private TextView tv_next_street;
    private NaviEnlargeProgressbar naviProgressbar;
    private RadiusCardView radiusCardView;
    private ImageView iv_enlarge_view;
    private ImageButton btn_close_navienlarge;

    /**
     * Only a Context constructor exists, so instances are created in code rather than from layout
     * XML.
     */
    public MyNaviEnlargeProgressbar(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private Context context;
    private View view;
    private void initView(){
        // With attachToRoot true, inflate returns this FrameLayout. view therefore refers to this
        // panel itself, and getView returns it.
        view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.mynavienlargeprogressbar), this,true);
        imageView = view.findViewById(PluginManager.getInstance().transform(R.id.guide_view));
        tv_distance = view.findViewById(PluginManager.getInstance().transform(R.id.tv_distance));
        tv_danwei = view.findViewById(PluginManager.getInstance().transform(R.id.tv_danwei));
        tv_next_street = view.findViewById(PluginManager.getInstance().transform(R.id.tv_next_street));
        naviProgressbar = view.findViewById(PluginManager.getInstance().transform(R.id.navibar));
        radiusCardView = view.findViewById(PluginManager.getInstance().transform(R.id.enlarge_view));
        iv_enlarge_view = view.findViewById(PluginManager.getInstance().transform(R.id.iv_enlarge_view));
        btn_close_navienlarge = view.findViewById(PluginManager.getInstance().transform(R.id.btn_close_navienlarge));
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
        naviProgressbar.setProgress(progress);
        // The turn type is passed straight to the NextTurnTipView as its icon type.
        imageView.setIconType(Xin_Type);
        tv_distance.setText(distance);
        tv_danwei.setText(danwei);
        tv_next_street.setText(next);
    }

    public void setIv_enlarge_view(Bitmap bitmap){
        iv_enlarge_view.setImageBitmap(bitmap);
        // The bitmap and the card's visibility change together, so showing an image always reveals
        // the card.
        radiusCardView.setVisibility(View.VISIBLE);
    }

    public void hideEnlargeView(){
        // GONE hides the card and frees its space in the layout; the last bitmap stays set on the
        // ImageView.
        radiusCardView.setVisibility(GONE);
    }

    public void otherPresentationShowDialog(){
        // Only makes the close button visible; nothing in this class hides it again.
        btn_close_navienlarge.setVisibility(View.VISIBLE);
    }

    public View getView() {
        return view;
    }
}
