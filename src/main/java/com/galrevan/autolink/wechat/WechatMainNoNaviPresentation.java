/*
 * Shows the signed-in user's name and avatar on a secondary display, with an exit button that logs
 * out. The name falls back to the user ID when there is no nickname. The avatar comes from
 * Constants.HEADURL, or else from the stored "myURL" value. Exit posts the logout events, clears
 * the stored login data and replaces this presentation with the login one.
 */
package com.galrevan.autolink.wechat;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.autolink.wechat.event.LogoutSecond;
import com.google.android.exoplayer2.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class WechatMainNoNaviPresentation extends BasePresentation {

    @BindView(R.id.tv_wechat_name)
    TextView tv_wechat_name;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.iv_exit_login)
    RelativeLayout iv_exit_login;

    public WechatMainNoNaviPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_wechat_main_nonavi);
        // Binds the annotated views; iv_exit_login is looked up again further down.
        ButterKnife.bind(this, contentView);

        // Uses the nickname when it is non-empty, otherwise shows the user ID.
        if (!TextUtils.isEmpty(UserManager.getInstance().getNickName())) {
            tv_wechat_name.setText(UserManager.getInstance().getNickName());
        } else {
            tv_wechat_name.setText(UserManager.getInstance().getUserID());
        }

        Log.e("DTQ", "Constants.HEADURL = " + Constants.HEADURL);
        // The avatar URL comes from Constants.HEADURL when it is non-empty, else from the "myURL"
        // preference. head_holder, passed through PluginManager.transform, is shown while loading,
        // on error and for a null URL.
        if (!TextUtils.isEmpty(Constants.HEADURL)) {
            Glide.with(context.getApplicationContext()).load(Constants.HEADURL).apply(new RequestOptions().fallback(PluginManager.getInstance().transform(R.mipmap.head_holder)).error(PluginManager.getInstance().transform(R.mipmap.head_holder)).placeholder(PluginManager.getInstance().transform(R.mipmap.head_holder))).into(iv_head);
        } else {
            String myURL = MSharePreferenceUtil.getInstance().getString(context, "myURL");
            Glide.with(context.getApplicationContext()).load(myURL).apply(new RequestOptions().fallback(PluginManager.getInstance().transform(R.mipmap.head_holder)).error(PluginManager.getInstance().transform(R.mipmap.head_holder)).placeholder(PluginManager.getInstance().transform(R.mipmap.head_holder))).into(iv_head);
        }

        // Replaces the bound view with the one found under the id returned by
        // PluginManager.transform, so the click listener attaches to that view.
        iv_exit_login = findViewById(PluginManager.getInstance().transform(R.id.iv_exit_login));
        iv_exit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitWX();
            }
        });
    }


    /**
     * Posts LogoutEvent, clears the login flag and the stored userId and headUrl, posts
     * LogoutSecond, then calls logout.
     */
    public void exitWX() {
        //发送事件
        EventBus.getDefault().post(new LogoutEvent());
        //修改Constants.ISLOGIN
        Constants.ISLOGIN = false;
        //userID置空
        MSharePreferenceUtil.getInstance().putString(context, "userId", "");
        MSharePreferenceUtil.getInstance().putString(context, "headUrl", "");
        //二屏登出
        EventBus.getDefault().post(new LogoutSecond());
        logout();
    }

    public void logout() {
        // Shows the login presentation first, then dismisses this one on the main thread after a
        // 200 ms sleep on an io thread.
        showPresentation(WechatLoginPresentation.class);
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        SystemClock.sleep(200);
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        dismiss();
                    }
                });
    }

}
