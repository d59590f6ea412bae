/*
 * Shows which account authorizes KuGou and offers two actions: switching account by opening
 * KuGouLoginActivity, or logging out. Logging out first shows the confirmation panel clExit;
 * rl_cancel hides it again. rl_sure sends the logout request for this device. On a 200 status it
 * clears MainActivity.isKugouLogin, closes the screen and posts KugouLoginResult(false) on
 * EventBus.
 */
package com.galrevan.autolink.yueting.kugou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.yueting.kugou.sdk.bean.KugouLoginResult;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.android.exoplayer2.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class KuGouAuthActivity extends BaseActivity {

    @BindView(R.id.tv_phone_1)
    TextView tvPhone1;
    @BindView(R.id.tv_phone_2)
    TextView tvPhone2;
    @BindView(R.id.btn_switch)
    Button btnSwitch;
    @BindView(R.id.btn_exit)
    Button btnExit;

    @BindView(R.id.cl_exit)
    ConstraintLayout clExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_kugou_auth);
        ButterKnife.bind(this);

        // Login type 3 shows the masked phone number; every other type shows a generic third-party
        // label. The masking needs loginPhone to have at least 7 characters, or substring throws.
        // For example, 12345678901 becomes 123 **** 8901.
        if (MainActivity.kugouLoginType == 3) {
            tvPhone1.setText("当前授权号码");
            String lastString = MainActivity.loginPhone.substring(0, 3) + " **** " + MainActivity.loginPhone.substring(7);
            tvPhone2.setText(lastString);
            btnSwitch.setText("切换授权号码");
        } else {
            tvPhone1.setText("当前授权");
            tvPhone2.setText("第三方授权");
            btnSwitch.setText("切换授权");
        }
    }

    /**
     * A single handler serves all five views, choosing the action by view id.
     */
    @OnClick({R.id.cl_back, R.id.btn_exit, R.id.btn_switch, R.id.rl_cancel, R.id.rl_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_back:
                finish();
                break;
            case R.id.btn_exit:
                clExit.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_switch:
                Intent intentLogin = new Intent(this, KuGouLoginActivity.class);
                startActivity(intentLogin);
                break;

            case R.id.rl_cancel:
                clExit.setVisibility(View.GONE);
                break;
            case R.id.rl_sure:
                // The panel is hidden before the request, so it closes whatever the outcome.
                clExit.setVisibility(View.GONE);

                HttpRequestManager.getInstance().logoutKuGou(SystemUtil.getDeviceId(this), new HttpRequestManager.HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String loadMoreBean) {
                        Log.e("authtag", "onSuccess = " + loadMoreBean);

                        try {
                            JSONObject jsonObj = new JSONObject(loadMoreBean);

                            // Only statusCode 200 counts as logged out. Any other status, or a
                            // body that isn't JSON, leaves the login flag and this screen
                            // unchanged. finish runs before the event is posted, so listeners see
                            // the logout after this screen has started closing.
                            if (jsonObj.optInt("statusCode") == 200) {
                                MainActivity.isKugouLogin = false;
                                finish();
                                EventBus.getDefault().post(new KugouLoginResult(false));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A network failure is only logged; the user stays logged in and on this
                        // screen.
                        Log.e("authtag", "onFailure = " + error.toString());
                    }

                });
                break;
        }
    }

}
