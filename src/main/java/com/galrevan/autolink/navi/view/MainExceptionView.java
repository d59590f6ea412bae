/*
 * A status panel with one icon and one message line, inflated through PluginManager. setException
 * switches the panel between a network-failure look and a GPS-weakness look and records which type
 * was requested. getExceptionType reports that type back.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

public class MainExceptionView extends ConstraintLayout {

    private ImageView imageView;
    private TextView textView;
    public MainExceptionView(Context context) {
        super(context);
        // The context field must be set before initView, because initView inflates with it. All
        // four constructors follow this order.
        this.context = context;
        initView();
    }
    public MainExceptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainExceptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainExceptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private Context context;
    /**
     * Holds the last value passed to setException, including values that match no branch.
     */
    private int exceptionType;
    private void initView(){
        View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.main_exception), this,true);
        imageView = view.findViewById(PluginManager.getInstance().transform(R.id.iv_exception));
        textView = view.findViewById(PluginManager.getInstance().transform(R.id.tv_exception));

    }

    public int getExceptionType() {
        return exceptionType;
    }

    /**
     * 设置异常类型
     */
    public void setException(int type){
        exceptionType = type;
        // Type 0 shows the network icon at 42x36 and type 1 the GPS icon at 48x48; both sizes are
        // raw layout-param pixels. Any other type only updates exceptionType and leaves the icon
        // and text as they were.
        if(type == 0){
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.width = 42;
            layoutParams.height = 36;
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.icon_net_none2));
            textView.setText("网络异常,请检查手机端网络设置");
        }else if(type == 1){
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.width = 48;
            layoutParams.height = 48;
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.icon_gps2));
            textView.setText("GPS信号弱,请检查手机端卫星定位服务是否正常");
        }

    }
}
