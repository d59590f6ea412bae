/*
 * A bottom-anchored dialog that shows a grid of six place categories, each an icon with a label,
 * plus a close control. The three-argument constructor inflates the given layout, builds the grid
 * data and sets the content. onCreate then pins the window to the bottom edge at full display
 * width. Callers attach behaviour through setOnItemClickListener and setCloseClickListener. Both
 * rely on views that only the three-argument constructor looks up.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.adapter.GridviewRoutechooseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomDialog extends Dialog {
    /**
     * Parallel to iconIds: entry i of both arrays forms one grid cell, so the two must keep the
     * same length and order.
     */
    private String[] labels = {"加油站", "银行ATM", "卫生间", "加气站", "服务区", "维修站"};
    private int[] iconIds = {R.mipmap.icon_gas_station, R.mipmap.icon_atm, R.mipmap.icon_wc, R.mipmap.icon_lpg, R.mipmap.icon_service_area, R.mipmap.icon_pit};
    private GridView gridView;
    private RelativeLayout relativeLayout_close;
    private List<Map<String, Integer>> mapList;
    private GridviewRoutechooseAdapter gridviewNearbyAdapter;

    public BottomDialog(Context context) {
        super(context);
    }

    /**
     * The layout passed in must contain the gv_search grid and the rl_close view, since both are
     * looked up by id here.
     */
    public BottomDialog(Context context, int theme,int layoutID) {
        super(context, theme);
        View view = getLayoutInflater().inflate(layoutID, null);
        // Requested before setContentView below, as Android requires window features to be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any touch that reaches the root view dismisses the dialog and is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                dismiss();
                return true;
            }
        });
        gridView = (GridView) view.findViewById(R.id.gv_search);
        gridView.setSelector(R.color.transport);
        relativeLayout_close = (RelativeLayout) view.findViewById(R.id.rl_close);
        // Each map holds a single entry, label to icon resource, so the adapter receives one map
        // per cell, six in all.
        mapList = new ArrayList<Map<String,Integer>>();
        for (int i =0 ;i<labels.length;i++) {
            Map<String, Integer> map = new HashMap<>();
            map.put(labels[i],iconIds[i]);
            mapList.add(map);
        }
        gridviewNearbyAdapter = new GridviewRoutechooseAdapter(mapList,context);
        gridView.setAdapter(gridviewNearbyAdapter);
        super.setContentView(view);
    }

    public BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener){
        gridView.setOnItemClickListener(itemClickListener);
    }
    public void setCloseClickListener(View.OnClickListener closeClickListener){
        relativeLayout_close.setOnClickListener(closeClickListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Width becomes the full display width in pixels; height keeps its existing value.
        p.width = d.getWidth(); //宽度为屏幕宽度
        this.getWindow().setAttributes(p);     //设置生效
    }
}
