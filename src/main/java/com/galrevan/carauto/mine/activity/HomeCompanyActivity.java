/*
 * Lets the user view and change their saved home and company addresses. Both labels are read from
 * the "HOME" and "COMPANY" SharedPreferences in onCreate. Tapping
 * a row needs fine-location permission and then opens SetHomeAndcompanyActivity with setType 1
 * (home) or 2 (company) and request code 13. A RESULT_OK reply re-reads both labels. A
 * StartLocationBean(true) posted on EventBus in onCreate is matched by a StartLocationBean(false)
 * in onDestroy.
 */
package com.galrevan.carauto.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SetHomeAndcompanyActivity;
import com.galrevan.autolink.firstscreen.navi.bean.StartLocationBean;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @Description 常用地址设置
 */
public class HomeCompanyActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so they must not be used before that call.
     */
    @BindView(R2.id.tv_home_address)
    TextView tvHomeAddress;
    @BindView(R2.id.tv_home)
    TextView tvHome;
    @BindView(R2.id.rl_edit_home)
    RelativeLayout rlEditHome;
    @BindView(R2.id.tv_companyAddress)
    TextView tvCompanyAddress;
    @BindView(R2.id.rl_edit_company)
    RelativeLayout rlEditCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_company);
        ButterKnife.bind(this);
        setTitleText("常用地址设置");
        setFitsSystemWindows(true);
        // The address labels come from private preferences and need no storage permission.
        getcompany();
        getHome();
        // Paired with the false event in onDestroy so location is requested only while this screen
        // exists.
        StartLocationBean locationBean = new StartLocationBean(true);
        EventBus.getDefault().post(locationBean);
    }

    /**
     * 获取家的地址
     */
    private void getHome() {
        // Shows the saved home name, falling back to the address, or a prompt when both are empty.
        SharedPreferences spporthome = getSharedPreferences("HOME", MODE_PRIVATE);
        String homeaddress = spporthome.getString("ADDRESS", "");
        String homeName = spporthome.getString("NAME", "");
        if (TextUtils.isEmpty(homeaddress) && TextUtils.isEmpty(homeName)) {
            tvHomeAddress.setText("请设置家地址");
        } else {
            // Name wins over address: NAME "" with ADDRESS "X" shows "X", while NAME "Home" with
            // ADDRESS "X" shows "Home".
            String showname = TextUtils.isEmpty(homeName) ? homeaddress : homeName;
            tvHomeAddress.setText(showname);
        }
    }

    /**
     * 获取公司地址
     */
    private void getcompany() {
        // Same lookup as getHome, against the "COMPANY" preferences file.
        SharedPreferences spportcompany = getSharedPreferences("COMPANY", MODE_PRIVATE);
        String companyaddress = spportcompany.getString("ADDRESS", "");
        String companyName = spportcompany.getString("NAME", "");
        if (TextUtils.isEmpty(companyaddress) && TextUtils.isEmpty(companyName)) {
            tvCompanyAddress.setText("请设置公司地址");
        } else {
            String showname = TextUtils.isEmpty(companyName) ? companyaddress : companyName;
            tvCompanyAddress.setText(showname);
        }
    }

    /**
     * Both rows share this handler and differ only in the setType they pass.
     */
    @OnClick({R2.id.layout_home, R2.id.layout_company})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_home) {
            boolean hasFinelocationP = PermissionsUtil
                    .hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasFinelocationP) {
                Bundle bundle = new Bundle();
                // The Bundle goes under the "set" extra; setType 1 means home, and the company
                // branch uses 2.
                bundle.putInt("setType", 1);
                Intent intent = new Intent(this, SetHomeAndcompanyActivity.class);
                intent.putExtra("set", bundle);
                // Both rows use request code 13, so onActivityResult refreshes both labels
                // whichever was edited.
                startActivityForResult(intent, MineConstants.HOME_COMPANY_SET_REQUEST_CODE);
            } else {
                // Without location permission the setting screen is not opened; the user must tap
                // again after granting.
                requestPermission();
            }
        } else if (id == R.id.layout_company) {
            boolean hasFinelocationP = PermissionsUtil
                    .hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasFinelocationP) {
                Bundle bundle_c = new Bundle();
                bundle_c.putInt("setType", 2);
                Intent intent_2 = new Intent(this, SetHomeAndcompanyActivity.class);
                intent_2.putExtra("set", bundle_c);
                startActivityForResult(intent_2, MineConstants.HOME_COMPANY_SET_REQUEST_CODE);
            } else {
                requestPermission();
            }

        }
    }


    /**
     * Requests fine location only; on grant it posts StartLocationBean(true) and does not open the
     * setting screen.
     */
    private void requestPermission() {
        //先请求权限
        Log.e("DTQ", "请求定位4444");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                StartLocationBean locationBean = new StartLocationBean(true);
                EventBus.getDefault().post(locationBean);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, false, null);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the request-code-13 screen reloads the labels from
        // preferences.
        if (requestCode == MineConstants.HOME_COMPANY_SET_REQUEST_CODE && resultCode == RESULT_OK) {
            getcompany();
            getHome();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the false event after super.onDestroy, ending what onCreate started.
        StartLocationBean locationBean = new StartLocationBean(false);
        EventBus.getDefault().post(locationBean);
    }
}
