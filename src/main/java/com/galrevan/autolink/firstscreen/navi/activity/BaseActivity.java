/*
 * Base activity for the app's screens. onCreate puts the window in immersive full screen,
 * registers a screen-state receiver and EventBus, and records the activity with both activity
 * managers; onDestroy undoes each of these steps. setContentView(int) wraps the subclass layout in
 * a shared title frame and then runs the addTitleRightLayout and initialization hooks, and the
 * title helpers depend on that call having run. A touch outside a focused EditText hides the
 * keyboard, screen-off and unlock broadcasts update the shared lockScreen flag and the
 * presentation cover, and a GotoNaviSearchBean event opens SearchActivity.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.dlna.ui.TVInstance;
import com.galrevan.autolink.firstscreen.MainActivity;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.galrevan.autolink.link.mirror.window.SettingUtil;
import com.galrevan.autolink.link.util.SaturationUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.update.util.PhoneUtil;
import com.google.android.exoplayer2.util.Log;
import com.helper.utils.BarUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * These views come from activity_base and are filled in by setContentView(int). They stay null
     * until it has run, and until then the title helpers below throw.
     */
    public FrameLayout frameLayout;
    public ConstraintLayout rightLayout;
    private ConstraintLayout titleLayout;
    public TextView titleTV;
    public ConstraintLayout backLayout;
    private View line;
    public ConstraintLayout parentLayout;
    public ConstraintLayout layoutCenter;

    /**
     * Passed to SaturationUtil.grey in onCreate. Nothing in this class sets it, so here it stays
     * false.
     */
    private boolean isGrey = false;
    private boolean isStop = false;
    /**
     * Static, so every activity shares one value. It becomes true after a screen-off that
     * SystemUtil reports as locked, and false again once the user unlocks.
     */
    public static boolean lockScreen = false;
    /**
     * Set to each activity as it resumes, so it names the last one resumed. onDestroy does not
     * clear it.
     */
    public static BaseActivity showActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaturationUtil.grey(getWindow().getDecorView(), isGrey);
       // Hides the status and navigation bars and lays content out beneath them. With
       // IMMERSIVE_STICKY, a swipe shows the bars briefly without clearing these flags.
       getWindow().getDecorView().
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // SCREEN_ON is registered, but mBatInfoReceiver acts only on USER_PRESENT and SCREEN_OFF.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);//开屏
        filter.addAction(Intent.ACTION_SCREEN_OFF);//锁屏
        filter.addAction(Intent.ACTION_USER_PRESENT);//解锁
        registerReceiver(mBatInfoReceiver, filter);
        ActivityManager.getInstance().addActivity(this);
        TActivityManager.getInstance().addActivity(this);
        // EventBus throws if the same subscriber registers twice, so this check lets a subclass
        // register first without a crash.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TActivityManager.getInstance().setTopActivity(this);
        showActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // The empty catch lets the rest of the cleanup still run.
        try {
            unregisterReceiver(mBatInfoReceiver);
        } catch (Exception e) {
        }
        ActivityManager.getInstance().popOneActivity(this);
        TActivityManager.getInstance().finishActivity(this);
        Logger.e(getClass().getSimpleName() + "onDestroy");
    }

    /**
     * Starts tClass with the bundle stored under this activity's full class name, which is the key
     * the target reads it back with. IntroductionActivity, for example, reads SearchActivity's
     * class name, so it must be opened from SearchActivity this way. The class checks compare
     * simple names, so subclasses of MainActivity or SearchActivity are not matched.
     */
    public void skipActivity(Class tClass, Bundle bundle) {
        if ("MainActivity".equals(getClass().getSimpleName())) {
            ((MainActivity) this).stopAimlessMode();
        }
        if ("SearchActivity".equals(getClass().getSimpleName())) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        Intent intent = new Intent(this, tClass);
        if (bundle != null) {
            intent.putExtra(getClass().getName(), bundle);
        }
        startActivity(intent); // 跳到该Activity
    }

    /**
     * Works like the two-argument form, but the caller gives the bundle key, so the target must
     * read the bundle under that same name.
     */
    public void skipActivity(Class tClass, Bundle bundle, String bunleName) {
        if ("MainActivity".equals(getClass().getSimpleName())) {
            ((MainActivity) this).stopAimlessMode();
        }
        if ("SearchActivity".equals(getClass().getSimpleName())) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        Intent intent = new Intent(this, tClass);
        if (bundle != null) {
            intent.putExtra(bunleName, bundle);
        }
        startActivity(intent); // 跳到该Activity
    }

    /**
     * Unlike skipActivity, this does not stop MainActivity's aimless mode and does not change the
     * soft input mode. The result comes back to onActivityResult with requestCode.
     */
    public void skipActivityForResult(Class tClass, Bundle bundle, String bunleName, int requestCode) {
        Intent intent = new Intent(this, tClass);
        if (bundle != null) {
            intent.putExtra(bunleName, bundle);
        }
        startActivityForResult(intent, requestCode); // 跳到该Activity
    }

    /**
     * Subscribed to Object, which under EventBus's default event inheritance matches every posted
     * event. The empty body leaves handling to subclasses that override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN checks the keyboard, and then the event goes through the normal
        // Activity dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is non-null here.
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its bounds in window coordinates. As a side effect, it makes that EditText's cursor visible.
     * Example: left 100, top 200, width 300 and height 50 give right 400 and bottom 250. A touch
     * at (250, 225) returns false, one at (50, 225) returns true, and one exactly on an edge, such
     * as x = 100, also counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            ((TextView) v).setCursorVisible(true);
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a view that is not an EditText never hides the keyboard.
        return false;
    }

    /**
     * Overrides the layout-id form to wrap the subclass layout in activity_base's contentLayout.
     * The final setContentView(baseviews) calls the View form, not this method, so there is no
     * recursion.
     */
    @Override
    public void setContentView(int layoutResID) {
        View baseviews = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        line = (View) baseviews.findViewById(R.id.line);
        frameLayout = (FrameLayout) baseviews.findViewById(R.id.contentLayout);
        rightLayout = (ConstraintLayout) baseviews.findViewById(R.id.rightLayout);
        titleLayout = (ConstraintLayout) baseviews.findViewById(R.id.titleLayout);
        titleTV = (TextView) baseviews.findViewById(R.id.titleTV);
        backLayout = (ConstraintLayout) baseviews.findViewById(R.id.backLayout);
        parentLayout = (ConstraintLayout) baseviews.findViewById(R.id.parentLayout);
        layoutCenter = (ConstraintLayout) baseviews.findViewById(R.id.layout_center);
        // With a null parent, the root of the inflated layout loses its layout_ attributes and
        // gets FrameLayout's default parameters when it is added.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        frameLayout.addView(view);
        setContentView(baseviews);
        // The hooks run after the base views exist and after ButterKnife.bind, so a subclass's
        // initialization can use both the base fields and its own bound views.
        addTitleRightLayout(rightLayout);
        ButterKnife.bind(this);
        initialization();
        // This listener is set last, so a subclass that wants a different back action must replace
        // it after setContentView returns.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * resId goes to setBackgroundColor, so it must be a color value, not a resource id;
     * setBarDrawableResource takes a resource id instead. The current content must contain a view
     * with id statusBarCustomFakeStatusBar.
     */
    public void setBarColor(boolean dark, int resId, boolean custom) {
        BarUtils.setStatusBarLightMode(this, dark);
        View customFakeStatusBar = (View) findViewById(R.id.statusBarCustomFakeStatusBar);
        customFakeStatusBar.setBackgroundColor(resId);
        BarUtils.setStatusBarCustom(customFakeStatusBar, custom);
    }

    public void setBarDrawableResource(boolean dark, int resId, boolean custom) {
        BarUtils.setStatusBarLightMode(this, dark);
        View customFakeStatusBar = (View) findViewById(R.id.statusBarCustomFakeStatusBar);
        customFakeStatusBar.setBackgroundResource(resId);
        BarUtils.setStatusBarCustom(customFakeStatusBar, custom);
    }

    public void setTitleText(String title) {
        titleLayout.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    /**
     * GONE frees the title's space in the layout.
     */
    public void setTitltVisible(boolean visible) {
        if (visible) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only true is applied; false leaves the parent's current fitsSystemWindows setting unchanged.
     */
    public void setTitleText(String title, boolean fitsSystemWindows) {
        titleLayout.setVisibility(View.VISIBLE);
        titleTV.setText(title);
        if (fitsSystemWindows) {
            parentLayout.setFitsSystemWindows(fitsSystemWindows);
        }
    }

    public void setCenterView(View view) {
        frameLayout.addView(view);
    }

    /**
     * Empty hook that setContentView(int) calls after binding; subclasses override it for their
     * setup.
     */
    public void initialization() {

    }

    /**
     * Also makes the title visible. INVISIBLE keeps the line's space, so the content below does
     * not shift up.
     */
    public void hideTitleLine() {
        titleLayout.setVisibility(View.VISIBLE);
        line.setVisibility(View.INVISIBLE);
    }

    /**
     * Empty hook that setContentView(int) calls with the title's right-hand container, so
     * subclasses can add views to it.
     */
    public void addTitleRightLayout(ConstraintLayout rightLayout) {

    }

    public void back() {
        finish();
    }

    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        parentLayout.setFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * Looks only at the top running task. It returns true when that task's top activity belongs to
     * another package, and false when it belongs to this app or when no task information comes
     * back.
     */
    public boolean isBackground(Context context) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos != null) {
            if (!runningTaskInfos.isEmpty()) {
                ComponentName topActivity = runningTaskInfos.get(0).topActivity;
                if (topActivity != null) {
                    return !topActivity.getPackageName().equals(context.getPackageName());
                }
            }
        }
        return false;
    }

    /**
     * The two variants differ only in request code, which onActivityResult uses to choose the
     * follow-up when the user returns from the settings screen. Nothing happens if the permission
     * is already granted.
     */
    public void jump2WriteSetting() {
        if (!SettingUtil.canWrite(this)) {
            Toast.makeText(this, "请开启“修改系统设置”权限", Toast.LENGTH_LONG).show();
            SettingUtil.jump2WriteSetting(this, 19813);
        }
    }

    public void jump2WriteSettingByTV() {
        if (!SettingUtil.canWrite(this)) {
            Toast.makeText(this, "请开启“修改系统设置”权限", Toast.LENGTH_LONG).show();
            SettingUtil.jump2WriteSetting(this, 19814);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again because returning from settings does not mean it was
        // granted. Code 19813 then sends the openAp broadcast, and 19814 calls TVInstance.openAp
        // if an instance exists.
        if (requestCode == 19813) {
            if (SettingUtil.canWrite(this)) {
                sendBroadcast(new Intent("openAp"));
            }
        } else if (requestCode == 19814) {
            if (SettingUtil.canWrite(this)) {
                if (TVInstance.getInstance() != null)
                    TVInstance.getInstance().openAp(this);
            }
        }
    }

    /**
     * Every BaseActivity registers this receiver in onCreate, so each live activity gets its own
     * copy of these broadcasts, and they all write the same static lockScreen.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            // Unlock clears the flag and hides the presentation cover when one exists.
            if (Intent.ACTION_USER_PRESENT.equals(action)) {
                lockScreen = false;
                if (APPPresentation.getInstance() != null) {
                    APPPresentation.getInstance().showCover(false);
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                //锁屏
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //延迟执行，取出系统标记
                        SystemClock.sleep(200);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handleLock();
                            }
                        });
                    }
                }).start();
            }
        }
    };

    /**
     * Sets lockScreen and shows the cover only when SystemUtil reports the screen as locked. A
     * screen-off without a lock leaves both unchanged.
     */
    private void handleLock() {
        if (SystemUtil.isLockScreen(this)) {
            lockScreen = true;
            if (APPPresentation.getInstance() != null) {
                APPPresentation.getInstance().showCover(true);
            }
        }
    }

    /**
     * The default only logs the recognition result and returns ProcessResult(false, false);
     * subclasses override it to handle results themselves.
     */
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        Log.e("DTQVoice", "--BaseActivity识别  content = " + recognitionResult.getVoiceContent() + "  text = " + recognitionResult.getVoiceText() + "   type = " + recognitionResult.getVoiceType());
        return new ProcessResult(false, false);
    }

    /**
     * The default logs the wake-up words and returns false.
     */
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        Log.e("DTQVoice", "--唤醒  content = " + wakeUpResult.getWakeupWords());
        return false;
    }

    /**
     * Returns 87 dp converted to pixels by PhoneUtil.dip2px for this activity's screen.
     */
    public int getVoiceMargenTop() {
        return PhoneUtil.dip2px(this, 87.0F);
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void isShowVoice(boolean isShow) {

    }

    /**
     * Fixed default hint; subclasses can return their own.
     */
    public String getVoiceHint() {
        return "导航去东北大学";
    }

    /**
     * Runs on the main thread for every posted GotoNaviSearchBean, in each registered
     * BaseActivity. It does nothing unless isGotoNaviSearch is true, and while the last resumed
     * activity is still registered, only that one acts on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoNaviSearch(GotoNaviSearchBean gotoNaviSearchBean) {
        Log.e("DTQ0099", "gotoNaviSearchBean   = " + gotoNaviSearchBean.isGotoNaviSearch());
        if (gotoNaviSearchBean.isGotoNaviSearch()) {
            if (showActivity != null && showActivity != this
                    && EventBus.getDefault().isRegistered(showActivity)) {
                return;
            }
            // A wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when it is acquired. It
            // is held with a 10 ms timeout and released at once, so it only wakes the screen and
            // does not keep it on.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            mWakelock.acquire(10);
            mWakelock.release();
            // isSetDestination is passed on as a boolean extra under that name for SearchActivity
            // to read.
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("isSetDestination", gotoNaviSearchBean.isSetDestination());
            startActivity(intent);
        }
    }

    /**
     * Regaining focus reapplies the immersive flags from onCreate, so bars shown while another
     * window had focus are hidden again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //隐藏虚拟导航栏
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
        }
    }
}
