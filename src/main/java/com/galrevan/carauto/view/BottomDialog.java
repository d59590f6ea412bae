/*
 * Bottom sheet dialog with two action rows and a cancel row that reports the tapped row to a
 * callback as TOP_1, TOP_2 or BOTTOM, then dismisses itself. Each constructor inflates the layout
 * and binds its views; onCreate then pins the window to the bottom edge at full width. Only the
 * constructor taking a callback sets one, so dialogs built otherwise ignore taps and stay open.
 */
package com.galrevan.carauto.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;

public class BottomDialog extends Dialog {

    //返回值的一些常量
    public final static int TOP_1=0;
    public final static int TOP_2=1;
    public final static int BOTTOM=2;
    private BottomDialogCallBack bottomDialogCallBack;

    //初始化一些组件
    @BindView(R.id.layout_camera)
     ConstraintLayout layoutCamera;
    @BindView(R.id.layout_select)
     ConstraintLayout layoutSelect;
    @BindView(R.id.layout_cancal)
     ConstraintLayout layoutCancal;
    @BindView(R.id.tv_top2)
     TextView tv_top2;
    @BindView(R.id.view_line)
     View view_line;


    public BottomDialog(Context context,int themeResId,BottomDialogCallBack bottomDialogCallBack) {
        super(context,themeResId);
        this.bottomDialogCallBack=bottomDialogCallBack;
        initDialogView();
    }


    public BottomDialog(Context context) {
        super(context);
        initDialogView();
    }

    protected BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialogView();
    }

    private void initDialogView() {
        View view= getLayoutInflater().inflate(R.layout.bottom_dialog,null);
        // Must precede setContentView, since Android rejects window feature requests once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // Binds against the inflated view rather than the window, so the fields are ready before
        // the dialog is shown.
        ButterKnife.bind(this,view);
    }

    public void hideTopViewVisible(){
        // Hiding the first row together with its divider leaves only the second row and cancel.
        layoutCamera.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
    }

    public void setTop2Text(String str){
        tv_top2.setText(str);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the layout's own backgrounds show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }


    @OnClick({R.id.layout_camera,R.id.layout_select,R.id.layout_cancal})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_camera:
                if (bottomDialogCallBack!=null){
                  // Codes follow row position from the top: 0 and 1 for the action rows and 2 for
                  // cancel.
                  bottomDialogCallBack.clickItem(TOP_1);
                  dismiss();
                }
                break;
            case R.id.layout_select:
                if (bottomDialogCallBack!=null){
                    bottomDialogCallBack.clickItem(TOP_2);
                    dismiss();
                }
                break;
            case R.id.layout_cancal:
                if (bottomDialogCallBack!=null){
                    bottomDialogCallBack.clickItem(BOTTOM);
                    dismiss();
                }
                break;
        }

    }



    //返回接口
    public interface BottomDialogCallBack{
        public void clickItem(int code);
    }



}
