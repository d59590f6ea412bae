/*
 * Runs the settings screen with two account actions, log out and delete account, both refused with
 * a toast while Constant.isConnect is true. Each action opens a CustomDialog; logging out goes
 * straight to exitWXFrist, while deletion first posts the user id to the server through
 * RequestManager and calls exitWXFrist only when the reply reports status 200. exitWXFrist is the
 * one place that clears the local identity: it posts LogoutEvent, wipes the login preferences,
 * UserManager, Constants and saved home and company, refreshes open presentations, resets
 * YuetingUtil's now-playing text and closes the screen.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.HomeAndCompanySave;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatMainNoNaviPresentation;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.autolink.yueting.util.YuetingUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.layout_exit)
    ConstraintLayout layoutExit;
    @BindView(R.id.tv_destroy)
    TextView tvDestroy;
    @BindView(R.id.layout_destroy)
    ConstraintLayout layoutDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_setting);
        ButterKnife.bind(this);
        setTitleText("设置");
        setFitsSystemWindows(true);
    }

    /**
     * Confirmation wrapper: cancel only dismisses, confirm runs exitWXFrist and then dismisses.
     */
    private void exitLogin() {
        new CustomDialog.Builder(this)
                .setTitle("确定退出账户")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitWXFrist();
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void exitWXFrist() {
        // The event is posted before the clearing below, so any subscriber delivered synchronously
        // on this thread still sees the old preference and UserManager values.
        EventBus.getDefault().post(new LogoutEvent());

        // headUrl is written as an empty string and the next four keys as null; the isLogin false
        // written last is the flag MineActivity.initMyinfo checks.
        MSharePreferenceUtil.getInstance().putString(this, "headUrl", "");
        MSharePreferenceUtil.getInstance().putString(this, "myNickName", null);
        MSharePreferenceUtil.getInstance().putString(this, "myURL", null);
        MSharePreferenceUtil.getInstance().putString(this, "userId", null);
        MSharePreferenceUtil.getInstance().putString(this, "mytoken", null);
        MSharePreferenceUtil.getInstance().putBoolean(this, "isLogin", false);

        // UserManager and the static Constants are cleared separately because each is read on its
        // own: destroyUser takes the id from UserManager, while MineActivity.loginshebei reads
        // Constants.userID.
        UserManager.getInstance().setLogin(false);
        UserManager.getInstance().setNickName("");
        UserManager.getInstance().setToken("");
        UserManager.getInstance().setUserID("");
        UserManager.getInstance().setUrl("");

        Constants.HEADURL = "";
        Constants.ISLOGIN = false;
        Constants.token = "";
        Constants.userID = "";
        // The saved home and company addresses are removed together with the account.
        HomeAndCompanySave.delete_home(this);
        HomeAndCompanySave.delete_company(this);

        // Only a WechatMainNoNaviPresentation on top, matched by simple class name, is told to log
        // out; any other top presentation is left untouched.
        if (PresentationManager.getInstance().getTopPresentation() != null) {
            String s = PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName();
            if (s.equals("WechatMainNoNaviPresentation")) {
                ((WechatMainNoNaviPresentation) PresentationManager.getInstance()
                        .getTopPresentation()).logout();
            }
        }

        // When a SearchPresentation exists it reloads its home/company entry and query history, so
        // it reflects the deletions just made.
        if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            ((SearchPresentation) NaviPresentationManager.getInstance()
                    .getPresentation(SearchPresentation.class)).getHomeOrCompany(false, 0);
            ((SearchPresentation) NaviPresentationManager.getInstance()
                    .getPresentation(SearchPresentation.class)).startQueryHistory();
        }

        // The now-playing name, author and picture go back to the text shown when nothing is
        // playing.
        YuetingUtil.curName = "无播放内容";
        YuetingUtil.curAuthor = "未知";
        YuetingUtil.curPicUrl = "";

        // The screen closes on every call, whether reached from the logout dialog or from a
        // successful account deletion.
        finish();
    }


    /**
     * Both rows share one guard: while Constant.isConnect is true only a toast appears and no
     * dialog opens.
     */
    @OnClick({R.id.layout_exit, R.id.layout_destroy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_exit:
                if (Constant.isConnect) {
                    Toast.makeText(this, "请先断开互联", Toast.LENGTH_SHORT).show();
                } else {
                    exitLogin();
                }
                break;
            case R.id.layout_destroy:
                if (Constant.isConnect) {
                    Toast.makeText(this, "请先断开互联", Toast.LENGTH_SHORT).show();
                } else {
                    // The deletion dialog shows its warning message and positive button in red,
                    // and only the 注销 button calls destroyUser.
                    CustomDialog dialog = new CustomDialog.Builder(this)
                            .setTitle("确定注销账户")
                            .setMessage("所有信息将被删除，无法恢复")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setMessageTextColor(Color.parseColor("#FF2121"))
                            .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    destroyUser();
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButtonTextColor(Color.parseColor("#FF2121"))
                            .create();
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends UserManager's user id to the account logout endpoint; local state is cleared only when
     * the JSON reply has statusCode 200. optInt returns 0 for a missing or non-numeric field, so
     * {"statusCode":500} and a body with no statusCode both end in showFail, as do a JSON parse
     * error or an IOException while reading the body.
     */
    private void destroyUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserID());
        RequestManager.getInstance().sendPostRequest(System.getProperty("app.server", "https://api.example/") + "rcg/account/user/logout", params, new RequestManager.RequestCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The response body can be read only once; its string is parsed here and not
                    // kept.
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.optInt("statusCode") == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                exitWXFrist();
                            }
                        });
                    } else {
                        showFail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showFail();
                } catch (IOException e) {
                    e.printStackTrace();
                    showFail();
                }
            }

            @Override
            public void onFail(IOException e) {
                // Transport failures show the same toast as showFail, posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SettingActivity.this, "注销账户失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
    }

    /**
     * The toast goes through runOnUiThread because this is called from the request callback, which
     * is not guaranteed to run on the main thread.
     */
    private void showFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SettingActivity.this, "注销账户失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
