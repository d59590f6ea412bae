/*
 * Books a test drive: the car series (handed in as carseries, or chosen from the series that can
 * be test driven), the dealer (chosen on the dealer list), the driver's name and phone (the
 * signed-in user's at the start) and when to drive. Once the privacy agreement is ticked the
 * booking goes to the server, and the booked drives open on the test-drive records screen.
 */
package com.callania.module.main.testdrive;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityTestDriveBinding;
import com.garlador.commonlib.bean.QueryDriver;
import com.garlador.commonlib.bean.QueryPublish;
import com.garlador.commonlib.bean.User;
import com.susc.libcommon.ApiConstants;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.Tools;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/TestDriveActivity")
public class TestDriveActivity extends MVVMActivity<ActivityTestDriveBinding> {

    /** When to drive, as the records screen names the codes 1 to 4. */
    private static final String[] DRIVE_TIMES = {"一周内", "两周内", "一月内", "一月后"};

    private TestDriveViewModel viewModel;
    /**
     * Set only by showSeries, from either the carseries extra or the series dialog; submit refuses
     * while it is empty.
     */
    private String carSeriesCode;
    /**
     * Set only by onActivityResult from the dealer list's answer.
     */
    private String dealerCode;
    /**
     * 0 means no time chosen yet; otherwise it holds the chosen index of DRIVE_TIMES plus one,
     * from 1 to 4.
     */
    private int driveTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_drive;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = modelProvider.get(TestDriveViewModel.class);
        // With no signed-in user both boxes start empty; a nickname or phone that Tools.isNull
        // reports empty becomes "".
        User user = BaseApplication.getInstance().getUser_2();
        if (user != null) {
            dataBinding.etName.setText(Tools.isNull(user.getNickName()) ? "" : user.getNickName());
            dataBinding.etPhone.setText(Tools.isNull(user.getPhone()) ? "" : user.getPhone());
        }
        // The series looked up by code and the series picked in the dialog both go through
        // showSeries, so whichever arrives last is the one booked.
        viewModel.getQuerySeriesByCode().observe(this, this::showSeries);
        viewModel.getQueryPublishLiveData().observe(this, queryDriver -> {
            // A missing or empty list opens no dialog, so the tap on the series row shows nothing.
            if (queryDriver == null || Tools.ListisNull(queryDriver.getList())) {
                return;
            }
            List<QueryDriver.ListDTO> series = queryDriver.getList();
            // The names are built in the list's order, so the dialog's "which" indexes the same
            // series directly.
            String[] names = new String[series.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = series.get(i).getCarSeriesName();
            }
            new AlertDialog.Builder(this).setTitle("选择试驾车型")
                    .setItems(names, (dialog, which) -> showSeries(series.get(which))).show();
        });
        // Whatever value the add call posts, the screen toasts, opens the records and finishes, so
        // going back does not return to the filled form.
        viewModel.getAddLiveData().observe(this, added -> {
            showToastMsg("预约成功");
            startActivity(new Intent(this, RecordActivity.class));
            finish();
        });
        // The extra is optional; without it, or with an empty code, nothing is queried and the
        // user has to pick a series.
        QueryPublish carseries = (QueryPublish) getIntent().getSerializableExtra("carseries");
        if (carseries != null && !Tools.isNull(carseries.getCarSeriesCode())) {
            SortedMap<String, Object> request = new TreeMap<>();
            request.put("carSeriesCode", carseries.getCarSeriesCode());
            viewModel.querySeriesByCode(request);
        }
        dataBinding.back.setOnClickListener(v -> finish());
        dataBinding.record.setOnClickListener(v -> startActivity(new Intent(this, RecordActivity.class)));
        // Each tap sends a fresh query with an empty request; the dialog opens from the observer
        // above once the answer arrives.
        dataBinding.stSjcx.setOnSuperTextViewClickListener(view -> viewModel.queryPublish(new TreeMap<>()));
        // The dealer list is opened in its choosing mode with request code 2002, and its answer is
        // read in onActivityResult.
        dataBinding.stXzwd.setOnSuperTextViewClickListener(view -> ARouter.getInstance()
                .build("/main/dealerquery/DealerqueryActivity")
                .withString("chooseDealer", "chooseDealer").navigation(this, 2002));
        dataBinding.stYysj.setOnSuperTextViewClickListener(view -> new AlertDialog.Builder(this).setTitle("预约时间")
                .setItems(DRIVE_TIMES, (dialog, which) -> {
                    // The index is shifted by one so that 0 keeps meaning "not chosen"; picking
                    // "两周内" at index 1 stores 2.
                    driveTime = which + 1;
                    dataBinding.stYysj.setRightString(DRIVE_TIMES[which]);
                }).show());
        dataBinding.btnPolicy2.setOnClickListener(v -> ARouter.getInstance().build("/main/view/WebViewActivity")
                .withString("title", "隐私协议")
                .withString("url", ApiConstants.getHost() + "agreement/index.html?code=02")
                .navigation());
        dataBinding.btnUpload.setOnClickListener(v -> submit());
    }

    private void showSeries(QueryDriver.ListDTO series) {
        if (series == null) {
            return;
        }
        carSeriesCode = series.getCarSeriesCode();
        dataBinding.stSjcx.setRightString(series.getCarSeriesName());
        ImageLoaderUtils.display(this, dataBinding.ivBg, series.getCarSeriesImgUrl());
    }

    /**
     * The checks run in the order of the form and stop at the first failure, so only one toast
     * shows; with a series and dealer chosen but a blank name, only "请输入姓名" appears.
     */
    private void submit() {
        if (Tools.isNull(carSeriesCode)) {
            showToastMsg("请选择试驾车型");
        } else if (Tools.isNull(dealerCode)) {
            showToastMsg("请选择试驾网点");
        } else if (Tools.isNull(dataBinding.etName.getText().toString().trim())) {
            showToastMsg("请输入姓名");
        } else if (!Tools.validatePhone(Tools.getText(dataBinding.etPhone))) {
            showToastMsg("手机号格式填写不正确");
        } else if (driveTime == 0) {
            showToastMsg("请选择预约时间");
        } else if (!dataBinding.cbAgreePolicy.isChecked()) {
            showToastMsg("请阅读并同意《隐私协议》");
        } else {
            SortedMap<String, Object> request = new TreeMap<>();
            request.put("carSeriesCode", carSeriesCode);
            request.put("dealerCode", dealerCode);
            // The name is trimmed both for the check above and here, so a name of spaces alone is
            // refused.
            request.put("contacts", dataBinding.etName.getText().toString().trim());
            request.put("phone", Tools.getText(dataBinding.etPhone));
            // The time is sent as text, "1" to "4".
            request.put("driveTime", driveTime + "");
            viewModel.add(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request or result code, or a missing intent, leaves the earlier dealer as it
        // was.
        super.onActivityResult(requestCode, resultCode, data);
        // The dealer list hands the chosen dealer back with result code 2002.
        if (requestCode == 2002 && resultCode == 2002 && data != null) {
            dealerCode = data.getStringExtra("dealerCode");
            dataBinding.stXzwd.setRightString(data.getStringExtra("dealerName"));
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_name, R.id.et_phone};
    }
}
