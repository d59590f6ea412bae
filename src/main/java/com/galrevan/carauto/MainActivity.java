/*
 * The car-link app's main screen: bottom tabs (the link settings, and the profile, which opens its
 * own screen), child pages shown over the tabs with showFragmentWithoutBottom and closed by back,
 * the mini play bar of the listening part, a cover asking for the permissions the car link needs,
 * and a slide-to-unlock cover shown while the linked phone comes back from its lock screen. Its
 * statics hold the music account's sign-in state and switches and the car's display, which the
 * car-side screens read.
 */
package com.galrevan.carauto;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.view.LockView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting.view.RoundImageView4dp;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.link.set.SetFragment;
import com.galrevan.carauto.fragment.link.set.app.AppOrderFragment;
import com.galrevan.carauto.fragment.yt.bean.SendYuetingControl;
import com.galrevan.carauto.mine.activity.PersonalInformationActivity;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.carauto.permission.PermissionActivity;
import com.galrevan.helper.widget.bottomnavigation.BottomNavigationBar;
import com.galrevan.helper.widget.bottomnavigation.BottomNavigationItem;
import com.galrevan.link.constant.Global;
import com.helper.logging.Logcat;
import com.helper.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    /** The live main screen, from onCreate until onDestroy. */
    public static MainActivity instance;
    /** The car's display, handed over when the link applies it (see EryaSDK and DisplayHolder). */
    public static Display mirrorDisply;

    // sign-in state of the music account (set by the listening part's sign-in screens)
    public static boolean isKugouLogin = false;
    public static int kugouLoginType = 0;
    public static String loginPhone = "";
    // the music vendor's partner id and key for this app
    public static String pid = "YOUR_KUGOU_PID";
    public static String secret = "YOUR_KUGOU_SECRET";
    // the music account's switches, as the backend reports them for the app and car
    public static boolean haveFreeVip = false;
    public static boolean haveVBox = false;
    public static boolean haveCarBox = false;
    public static boolean haveFlow = false;
    public static boolean haveCover = false;

    BottomNavigationBar mBottomNavigationBar;
    View coverView;
    LockView lockView;
    ConstraintLayout lockLayout;
    ConstraintLayout rootLayout;
    ConstraintLayout fullVideoLayout;
    TextView tvFront1;
    TextView tvFront2;
    Button btnGo;
    ConstraintLayout clPlaybar;
    RoundImageView4dp imgCover;
    ImageView imgCoverDefault;
    MarqueeTextView barPlayInfo;
    Button imgVip;
    RelativeLayout barList;
    ImageView barPause;
    RelativeLayout rlPause;
    MySeekBar barSeekbar;
    ConstraintLayout clBackground;
    ImageView barCoverDefault;
    RelativeLayout rlClick;

    /** Set by the listening part when a list should load its next page on the next play. */
    public boolean isRequestMore = false;

    private static final int TAB_SET = 0;
    private static final int TAB_MINE = 1;
    private SetFragment setFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // the wake word and desktop theme of the bound car, which the settings rows read
        Config.initSp();
        PersonalInfoUtil.getInstance().setUserId(UserManager.getInstance().getUserID());
        // the layout is wrapped in the base frame, which also binds the fields (MainActivity_ViewBinding)
        setContentView(R.layout.activity_carauto_main);
        setTitltVisible(false);
        initBottomNavigation();
        initCovers();
        loadPersonalInfo();
    }

    private void initBottomNavigation() {
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.tab_carauto_set, getString(R.string.carauto_tab_set)))
                .addItem(new BottomNavigationItem(R.drawable.tab_carauto_mine, getString(R.string.carauto_tab_mine)))
                .setFirstSelectedPosition(TAB_SET)
                .setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        if (position == TAB_SET) {
                            showSetFragment();
                        } else if (position == TAB_MINE) {
                            // the profile is a screen of its own; the tabs stay on the settings
                            startActivity(new Intent(MainActivity.this, PersonalInformationActivity.class));
                            mBottomNavigationBar.selectTab(TAB_SET);
                        }
                    }

                    @Override
                    public void onTabUnselected(int position) {
                    }

                    @Override
                    public void onTabReselected(int position) {
                    }
                })
                .initialise();
    }

    private void showSetFragment() {
        if (setFragment == null) {
            setFragment = SetFragment.newInstance(getString(R.string.carauto_tab_set));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, setFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(setFragment).commitAllowingStateLoss();
        }
    }

    private void initCovers() {
        lockView.setLockerListener(() -> lockLayout.setVisibility(View.GONE));
        lockLayout.setVisibility(View.GONE);
        fullVideoLayout.setVisibility(View.GONE);
        imgVip.setVisibility(haveFreeVip ? View.VISIBLE : View.GONE);
        // the link needs storage and location (as EryaSDK asks for them); offer the permission steps
        boolean granted = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        showFrontCover(!granted);
    }

    private void showFrontCover(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        coverView.setVisibility(visibility);
        tvFront1.setVisibility(visibility);
        tvFront2.setVisibility(visibility);
        btnGo.setVisibility(visibility);
        findViewById(R.id.btn_refuse).setVisibility(visibility);
    }

    private void loadPersonalInfo() {
        String userId = PersonalInfoUtil.getInstance().getUserId();
        if (userId == null || userId.isEmpty()) {
            return;
        }
        PersonalInfoUtil.getInstance().getDetailInfo(userId, result -> Logcat.i("getDetailInfo " + result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the phone's lock screen while linked: the cover asks for a slide first
        if (BaseActivity.lockScreen && Global.isConnect) {
            lockLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Shows a child page over the tabs; back closes it again. */
    public void showFragmentWithoutBottom(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_without_bottom, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /** Whether the page on top is the car app order page. */
    public boolean isAppOrderFragment() {
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.fl_without_bottom);
        return top instanceof AppOrderFragment && getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * The full-screen video advert of the free VIP offer: the advert SDK is not part of this app's
     * sources (as in WelcomeActivity.loadAd), so the layer stays hidden.
     */
    public void showFullVideoAd() {
        fullVideoLayout.setVisibility(View.GONE);
    }

    /** Playback stopped: the play bar shows its play state again. */
    public void updatePause() {
        if (barPause != null) {
            barPause.setSelected(false);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_go) {
            showFrontCover(false);
            Intent intent = new Intent(this, PermissionActivity.class);
            intent.putExtra("needLocation", true);
            startActivity(intent);
        } else if (id == R.id.btn_refuse) {
            showFrontCover(false);
        } else if (id == R.id.rl_pause) {
            // the player of the listening part follows the play bar's state
            barPause.setSelected(!barPause.isSelected());
            EventBus.getDefault().post(new SendYuetingControl(barPause.isSelected() ? "play" : "pause"));
        } else if (id == R.id.rl_click || id == R.id.bar_list) {
            Logcat.i("play bar " + getResources().getResourceEntryName(id));
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
