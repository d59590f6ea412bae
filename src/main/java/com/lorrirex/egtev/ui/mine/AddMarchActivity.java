/*
 * Runs a screen for creating or editing a trip reminder. Launch extras choose between add mode,
 * which may prefill an address, and edit mode, which copies a serialized MarchInfoResponse into
 * the view model and relabels the title bar. A wheel time picker writes the chosen departure time
 * into the view model, but only when it passes the comparison with the current minute. A row of
 * tag chips appends their labels to the remark. The title bar's right button hands everything to
 * the view model's save, and activity results are forwarded to the view model so it can apply
 * them.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityAddMarchBinding;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.wheelView.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddMarchActivity extends BaseActivity<AddMarchViewModel, LyActivityAddMarchBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_add_march;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Called after super.onCreate, because binding and viewModel are used here. An absent bundle
     * leaves the screen in add mode with empty fields. isAdd defaults to true, so only an explicit
     * false switches to edit mode.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.getBoolean("isAdd", true)) {
                // The address fields are copied only when a non-empty address extra is present;
                // otherwise the view model keeps its own values.
                if (!bundle.getString("address", "").isEmpty()) {
                    viewModel.address.set(bundle.getString("address", "无"));
                    viewModel.adressLng = bundle.getString("adressLng", "11.1");
                    viewModel.adressLat = bundle.getString("adressLat", "22,2");
                    viewModel.detaileAddress = bundle.getString("detaileAddress", "无");
                }
            } else {
                viewModel.isAdd = false;
                // Edit mode needs the routeBean extra to be a MarchInfoResponse, because
                // intiUpdataUI reads rows immediately.
                viewModel.rows = (MarchInfoResponse) bundle.getSerializable("routeBean");
                intiUpdataUI();
            }
        }
        binding.titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.save();
            }
        });

        binding.llSeleteTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap and kept on the view model, so the listener
                // below can read its five wheels and dismiss it.
                viewModel.mWheelPopupWindow = new TimePopupWindow(v.getContext(), view -> {
                    switch (view.getId()) {
                        case R.id.right:
                            viewModel.year = (String) viewModel.mWheelPopupWindow.getmWheelView01().getSelectItem();
                            viewModel.mouth = (String) viewModel.mWheelPopupWindow.getmWheelView02().getSelectItem();
                            viewModel.day = (String) viewModel.mWheelPopupWindow.getmWheelView03().getSelectItem();
                            viewModel.hour = (String) viewModel.mWheelPopupWindow.getmWheelView04().getSelectItem();
                            viewModel.min = (String) viewModel.mWheelPopupWindow.getmWheelView05().getSelectItem();
                            // The wheel items are joined into the same "yyyy-MM-dd HH:mm" shape
                            // the formatter produces, so compare_date receives two strings of
                            // matching layout.
                            String ymd = viewModel.year + "-" + viewModel.mouth + "-" + viewModel.day;
                            String hm = viewModel.hour + ":" + viewModel.min;
                            SimpleDateFormat simpleDateFormat;
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String currentTime = "";
                            currentTime = simpleDateFormat.format(new Date());
                            // A result of zero or more rejects the choice. Returning here skips
                            // the dismiss below, so the popup stays open for another pick.
                            if (StringUtil.compare_date(currentTime, ymd + " " + hm) >= 0 ) {
                                ToastUtil.show("出发时间必须比当前时间晚");
                                return;
                            }
                            // There is no break here: after the time is stored, control falls
                            // through to the left-button case, so the popup is dismissed on both
                            // confirm and cancel.
                            viewModel.setOutTime.set(ymd + " " + hm);
                        case R.id.left:
                            viewModel.mWheelPopupWindow.dismiss();
                            break;
                    }
                });
                viewModel.mWheelPopupWindow.showAtLocation(((View) v.getParent()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        initFlexbox();
    }

    /**
     * Fills the view model from rows for edit mode. The year-to-minute fields are seeded from the
     * stored route, alongside the displayed departure time.
     */
    private void intiUpdataUI() {
        viewModel.year = viewModel.rows.getYear();
        viewModel.mouth = viewModel.rows.getMonth();
        viewModel.day = viewModel.rows.getDay();
        viewModel.hour = viewModel.rows.getHour();
        viewModel.min = viewModel.rows.getMinute();
        viewModel.address.set(viewModel.rows.getAddress());
        viewModel.remark.set(viewModel.rows.getRemark());
        // remind1 is read as seconds. For example, 5400 gives 5400/3600 = 1 and shows one hour,
        // while 1800 gives 30 minutes. Integer division drops remainders, so 5400 never shows as
        // 1.5 hours. A blank value leaves both reminder fields as they were; a non-numeric value
        // makes parseInt throw NumberFormatException.
        if (StringUtil.isNotBlank(viewModel.rows.getRemind1())) {
            int runtime = Integer.parseInt(viewModel.rows.getRemind1());
            if (runtime >= 3600) {//超过1小时
                viewModel.remindTime.set("提前" + runtime / 3600 + "小时");
            } else {
                viewModel.remindTime.set("提前" + runtime / 60 + "分钟");
            }
            // The numeric remind field holds minutes, so 5400 seconds is stored as 90.
            viewModel.remind.set(runtime/60);
        }
        viewModel.adressLat = viewModel.rows.getAddressLat();
        viewModel.adressLng = viewModel.rows.getAddressLng();
        viewModel.detaileAddress = viewModel.rows.getDetailedAddress();
        viewModel.setOutTime.set(viewModel.rows.getRouteTime());
        binding.titleBar.setRightText("完成");
        binding.titleBar.setCenterText("编辑行程");
    }

    /**
     * Each label is wrapped in its own LinearLayout added to flMarch. The label text doubles as
     * the tag that onClick appends to the remark.
     */
    private void initFlexbox() {
        String[] row = {"身份证", "手机", "钥匙", "钱包", "文件", "带给朋友", "接小孩"};
        for (String rowId : row) {
            LinearLayout flexbox = new LinearLayout(AddMarchActivity.this);
            TextView textView = new TextView(AddMarchActivity.this);

            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutparams.setMargins(20, 20, 20, 20);

            textView.setLayoutParams(layoutparams);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(20, 15, 20, 15);

            textView.setText(rowId);
            textView.setTag(rowId);
            textView.setBackground(getResources().getDrawable(R.drawable.ly_selector_module));
            textView.setTextColor(getResources().getColorStateList(R.color.ly_selector_module_text));
            textView.setTextSize(16);
            textView.setOnClickListener(this);
            flexbox.addView(textView);
            binding.flMarch.addView(flexbox);
        }
    }

    @Override
    public void onClick(View v) {
        // A slash is added only when the remark already has text: an empty remark plus 手机 gives
        // 手机, and then 钥匙 gives 手机/钥匙. Tapping the same chip twice appends it twice. remark.get()
        // must be non-null here.
        viewModel.remark.set(viewModel.remark.get() + (viewModel.remark.get().length() > 0 ? "/" : "") + v.getTag().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded after the base class has seen them, leaving all request and result
        // code handling to the view model.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }
}
