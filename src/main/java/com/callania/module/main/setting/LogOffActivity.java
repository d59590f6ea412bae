/*
 * Lets the user close their account. It loads the possible reasons from LogOffViewModel and shows
 * each one as a radio button. After a confirmation dialog, it sends the chosen reason type
 * together with the free-text reason. onCreate wires the submit button first, then initData
 * registers the reason and result observers before it asks for the reason list. A successful
 * result shows a toast, calls BaseApplication logoff and closes the activity.
 */
package com.callania.module.main.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityLogoffBinding;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.ReasonList;

import java.util.SortedMap;
import java.util.TreeMap;

public class LogOffActivity extends BaseMVVMActivity<ActivityLogoffBinding> {

    LogOffViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitle("账户注销");
        viewModel = modelProvider.get(LogOffViewModel.class);
        initView();
        initData();
    }

    private void initData() {
        //监听注销原因数据变化
        viewModel.getReasonLiveData().observe(mcontext, reasonLists -> {
            // When Tools.ListisNull flags the list, the radio group is left as it is.
            if (Tools.ListisNull(reasonLists)) {
                return;
            }
            for (int i = 0; i < reasonLists.size(); i++) {
                ReasonList reasonList = reasonLists.get(i);
                RadioButton radioButton = (RadioButton) LayoutInflater.from(mcontext).inflate(
                        R.layout.radiobtn_item, ((ActivityLogoffBinding) dataBinding).rg, false);
                radioButton.setText(reasonList.getDicValue());
                // The view id is the numeric dictionary key, so the checked id later serves as
                // reasonType: dicKey "3" gives id 3 and is sent as "3". A non-numeric key makes
                // parseInt throw.
                radioButton.setId(Integer.parseInt(reasonList.getDicKey()));
                ((ActivityLogoffBinding) dataBinding).rg.addView(radioButton);
            }
        });
        // Any emitted value, even null, is treated as a successful logoff.
        viewModel.getLogoffLiveData().observe(mcontext, result -> {
            MyToast.INSTANCE.showToast("注销账号成功");
            BaseApplication.getInstance().logoff();
            finish();
        });
        // The list is requested only after both observers are attached.
        viewModel.getReasonList();
    }

    private void initView() {
        ((ActivityLogoffBinding) dataBinding).btnUpload.setOnClickListener(view -> {
            // The map is created on each click and filled only when the dialog's submit button is
            // pressed; pressing submit again overwrites the same two keys.
            SortedMap<String, Object> sortedMap = new TreeMap<>();
            LogUtil.i("test", "" + ((ActivityLogoffBinding) dataBinding).rg.getCheckedRadioButtonId());
            // RadioGroup reports -1 when no button is checked, so nothing is sent until a reason
            // is picked.
            if (-1 == ((ActivityLogoffBinding) dataBinding).rg.getCheckedRadioButtonId()) {
                MyToast.INSTANCE.showToast("请选择注销原因");
                return;
            }
            NiceDialog.init()
                    .setLayoutId(R.layout.layout_logoff_dialog)     //设置dialog布局文件
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            holder.setText(R.id.title, "注销账户");
                            holder.setText(R.id.content_text, "注销账户是不可恢复的操作，注销后您将无法再使用本账户找回您添加或绑定的任何内容和信息，请确认是否要注销？");
                            holder.setOnClickListener(R.id.submit_bt, v -> {
                                // Both values are read when submit is pressed, not when the dialog
                                // opens.
                                sortedMap.put("reason", "" + Tools.getText(((ActivityLogoffBinding) dataBinding).etWt));
                                sortedMap.put("reasonType", "" + ((ActivityLogoffBinding) dataBinding).rg.getCheckedRadioButtonId());
                                viewModel.Logoff(sortedMap);
                            });
                            holder.setOnClickListener(R.id.quit_bt, v -> {
                                dialog.dismiss();
                            });
                        }
                    })
                    .setDimAmount(0.3f)
                    .setWidth(240)
                    .setHeight(250)
                    .setGravity(Gravity.CENTER)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());

        });
        String s = "*为了确保您的示例出行账号、车辆及权限安全，我们将在您注销账号前进行以下验证:";
        SpannableString msp = new SpannableString(s);

        // The span covers index 0 to 1, so only the leading asterisk gets the accent colour.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF5232)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((ActivityLogoffBinding) dataBinding).tv01.setText(msp);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Tells the base class which input belongs to its soft-keyboard handling.
        return new int[]{R.id.et_wt};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoff;
    }
}
