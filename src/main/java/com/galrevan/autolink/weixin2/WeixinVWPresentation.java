/*
 * Shows help, chat, example, select and alert panels as a Presentation on a given display, next to
 * a TextureView framed by rlPhone. onCreate inflates and binds the views, stores the static
 * instance and installs a texture listener. When the texture becomes ready, a Surface is created
 * and the frame is resized to the device's aspect ratio. show posts WeChatEvent(true), sets
 * WeixinMainUtil.isWeixinAlive, picks the chat or help panel, and starts WindowRotateService once
 * the surface is valid; hide posts false and clears the flag. Panel ids go through
 * PluginManager.transform before they are compared, and clicked ids go through unTransform before
 * the switch, so both sides use the same id form.
 */
package com.galrevan.autolink.weixin2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.link.mirror.event.RecorderPermissionEvent;
import com.galrevan.autolink.link.mirror.event.WeChatEvent;
import com.galrevan.autolink.link.mirror.window.WindowRotateService;
import com.galrevan.autolink.link.util.LogUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.wechat.event.ShowEvent;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.wechat.wechatservice.WechatUtils;
import com.helper.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeixinVWPresentation extends BasePresentation {

    @BindView(R.id.sv_phone)
    TextureView svPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.layout_left)
    RelativeLayout layoutLeft;
    @BindView(R.id.layout_help)
    ConstraintLayout layoutHelp;
    @BindView(R.id.layout_chat)
    ConstraintLayout layoutChat;
    @BindView(R.id.layout_select)
    ConstraintLayout layoutSelect;
    @BindView(R.id.layout_example)
    ConstraintLayout layoutExample;

    @BindView(R.id.layout_alert)
    ConstraintLayout layoutAlert;
    @BindView(R.id.rl_home_tab)
    RelativeLayout rlHomeTab;
    @BindView(R.id.rl_home_chat)
    RelativeLayout rlHomeChat;
    @BindView(R.id.rl_home_example)
    RelativeLayout rlHomeExample;
    @BindView(R.id.rl_home_select)
    RelativeLayout rlHomeSelect;
    @BindView(R.id.rl_back_example)
    RelativeLayout rlBackExample;

    /**
     * 手机屏幕是否横屏
     */
    private static boolean isLandscape = true;
    private int surfaceWidth;
    /**
     * Fixed frame height in pixels; calculate derives surfaceWidth from it.
     */
    private int surfaceHeight = 720;
    private Surface mSurface;
    /**
     * Set in onCreate and not cleared here, so getInstance returns null before the first onCreate
     * and the last created presentation after it.
     */
    private static WeixinVWPresentation instance = null;


    /**
     * Bound to the looper of the thread that constructs the presentation. Only what 1 is handled,
     * and it switches to the chat panel; any other value does nothing. Returning false lets
     * Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_chat));
                    break;
            }
            return false;
        }
    });

    public WeixinVWPresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("WxDebug", "WeixinVWPresentation onCreate");
        setContentView(R.layout.presentation_weixin_vw);
        // Binding must follow setContentView so that the @BindView fields resolve against the
        // inflated contentView.
        ButterKnife.bind(this, contentView);
        instance = this;
        // Runs after binding because the listener uses svPhone.
        initSurface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells subscribers the screen is gone, the same event that hide posts.
        EventBus.getDefault().post(new WeChatEvent(false));
    }

    @Override
    public void show() {
        super.show();
        Log.e("WxDebug", "WeixinVWPresentation  show");
        // Posted on every show, whichever panel showHelp then picks.
        EventBus.getDefault().post(new WeChatEvent(true));
        WeixinMainUtil.isWeixinAlive = true;
        showHelp();
        // The rotate service starts here only once onSurfaceTextureAvailable has created a valid
        // Surface; on a show before that point that callback starts it. The extras carry the
        // target package and orientation 1.
        if (mSurface != null && mSurface.isValid()) {
            Intent start = new Intent(Utils.getApp(), WindowRotateService.class).
                    putExtra("packageName", "com.tencent.mm").
                    putExtra("orientation", 1);
            Utils.getApp().startService(start);
        }
    }

    @Override
    public void hide() {
        super.hide();
        Log.e("WxDebug", "WeixinVWPresentation  hide");
        EventBus.getDefault().post(new WeChatEvent(false));
        WeixinMainUtil.isWeixinAlive = false;
    }

    @Override
    public void back() {
        super.back();
        Log.e("WxDebug", "WeixinVWPresentation  back");

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyShowEvent(ShowEvent event) {

        Log.e("WxDebug", ">>>notifyShowEvent");
        // Routed through the handler, so the panel switch runs on a later loop pass instead of
        // inside the EventBus callback.
        mHandler.sendEmptyMessage(1);
    }

    public static WeixinVWPresentation getInstance() {
        return instance;
    }


    private void openService() {
        try {
            // Brings this app's task forward first; the new-task flag is needed when an activity
            // is started from a non-Activity context.
            SystemUtil.moveTaskToFront(context);
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            // Any failure to launch the settings screen is logged and ignored.
            Log.e("WxDebug", "openService " + e.toString());
            e.printStackTrace();
        }
    }

    private void skipToWX() {
        SystemUtil.moveTaskToFront(context);
        SystemUtil.openApp(context, "com.tencent.mm");

    }

    /**
     * Makes exactly one of the five panels visible, and an id that matches none of them leaves all
     * visibility unchanged. Callers pass ids that have already been through transform, and each
     * branch compares against the transformed form as well.
     */
    private void setLayoutVisiable(int id) {
        Log.e("WxDebug", ">>>setLayoutVisiable " + id);
        if (id == PluginManager.getInstance().transform(R.id.layout_help)) {
            layoutHelp.setVisibility(View.VISIBLE);
            layoutExample.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.GONE);
            layoutChat.setVisibility(View.GONE);
            layoutAlert.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_example)) {
            layoutHelp.setVisibility(View.GONE);
            layoutExample.setVisibility(View.VISIBLE);
            layoutSelect.setVisibility(View.GONE);
            layoutChat.setVisibility(View.GONE);
            layoutAlert.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_select)) {
            layoutHelp.setVisibility(View.GONE);
            layoutExample.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.VISIBLE);
            layoutChat.setVisibility(View.GONE);
            layoutAlert.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_chat)) {
            layoutHelp.setVisibility(View.GONE);
            layoutExample.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.GONE);
            layoutChat.setVisibility(View.VISIBLE);
            layoutAlert.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_alert)) {
            layoutHelp.setVisibility(View.GONE);
            layoutExample.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.GONE);
            layoutChat.setVisibility(View.GONE);
            layoutAlert.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R.id.rl_home_tab, R.id.rl_home_example,
            R.id.rl_back_example, R.id.rl_home_chat, R.id.rl_home_select,
            R.id.tv_how, R.id.btn_help, R.id.btn_know,
            R.id.btn_press, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // unTransform turns the clicked view's id back into the base R id so that the case labels
        // match.
        switch (PluginManager.getInstance().unTransform(view.getId())) {
            // The four home tab cases fall through to a single super.back() call.
            case R.id.rl_home_tab:

            case R.id.rl_home_example:

            case R.id.rl_home_chat:

            case R.id.rl_home_select:
                super.back();
                break;
            case R.id.tv_how:
                // Shows the example panel without hiding the others, unlike setLayoutVisiable;
                // rl_back_example hides it again.
                layoutExample.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_help:
                openService();
                break;
            case R.id.btn_know:
                layoutAlert.setVisibility(View.GONE);
                break;
            case R.id.rl_back_example:
                layoutExample.setVisibility(View.GONE);
                break;
            case R.id.btn_press:
                // The long click is performed only when distinguishPage reports "chat_page"; any
                // other page shows the alert panel, which btn_know dismisses.
                String page = WechatUtils.distinguishPage(AutoSendMsgService.autoSendMsgService);
                if ("chat_page".equals(page)) {
                    WechatUtils.performLongClick(AutoSendMsgService.autoSendMsgService);
                } else {
                    layoutAlert.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_cancel:
                WechatUtils.performSend(AutoSendMsgService.autoSendMsgService);
                break;
        }
    }

    public void showHelp() {
        // Same gate as WeiXinUtil.isWeChatOK in a different order: package installed, service
        // connected, canUse set, and keyguard unlocked. Any failure shows the help panel, whose
        // btn_help opens the accessibility settings.
        if (WeixinMainUtil.checkAppInstalled(context, "com.tencent.mm")
                && WeixinMainUtil.isAccessibilityOk()
                && WeixinMainUtil.canUse
                && !WeixinMainUtil.isLock(context)) {
            setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_chat));
        } else {
            setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_help));
        }
    }

    private void sendHandlerMessage(int msgWhat) {
        if (mHandler != null) {
            // Builds a message with the given what and queues it; only what 1 has an effect in
            // mHandler.
            Message msg = mHandler.obtainMessage();
            msg.what = msgWhat;
            mHandler.sendMessage(msg);
        }
    }

    private void initSurface() {
        svPhone.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The Surface wraps the view's current texture, and calculate then sizes the frame
                // around it.
                mSurface = new Surface(svPhone.getSurfaceTexture());
                calculate();
                if (isShowing()) {
                    Utils.getApp().startService(new Intent(Utils.getApp(), WindowRotateService.class).
                            putExtra("packageName", "com.tencent.mm").
                            putExtra("orientation", 1));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

    }

    private void calculate() {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize reports the full physical resolution, including system decorations; if the
        // display is null, the point stays at 0,0.
        Display display = mWindowManager.getDefaultDisplay();
        if (display != null) {
            display.getRealSize(point);
        }
        int phoneWidth = point.x;
        int phoneHeight = point.y;
        LogUtil.d("phoneWidth: " + phoneWidth + "  phoneHeight: " + phoneHeight);
        // With the height fixed at 720, the width follows the phone's ratio using integer
        // division. Example: a real size of 1080x2340 gives 720*2340/1080 = 1560, so the frame
        // becomes 1560x720.
        if (isLandscape) {
            surfaceWidth = surfaceHeight * phoneHeight / phoneWidth;
        } else {
            surfaceWidth = surfaceHeight * phoneWidth / phoneHeight;
        }
        LogUtil.d("surfaceWidth: " + surfaceWidth + "  surfaceHeight: " + surfaceHeight);
        // The cast requires rlPhone's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lm = (ConstraintLayout.LayoutParams) rlPhone.getLayoutParams();
        lm.width = surfaceWidth;
        lm.height = surfaceHeight;
        rlPhone.setLayoutParams(lm);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyShowScreenEvent(RecorderPermissionEvent event) {
        Log.e("WxDebug", ">>>notifyShowScreenEvent " + event.getState());
        if (event.getState() == 0) {
            mHandler.sendEmptyMessage(5);
        }
    }
}
