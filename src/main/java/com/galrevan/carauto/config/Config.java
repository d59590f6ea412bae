/*
 * Holds process-wide static configuration: package-name keys for car-side apps and their icons,
 * preference key prefixes, the bound car's app id and version, the desktop theme and the wake
 * word. Static initializers run in textual order, so the car app id set is loaded before
 * cacheSPUtils is assigned, which is why every cache accessor creates the "remote_cache" store
 * when the field is still null. Per-car values live in that cache under a prefix joined with
 * CAASSISTANT_APPID. initSp must run before mWakeupWord is read, because initSp creates it. The
 * version predicates compare CAASSISTANT_APPVERSION by exact match or by prefix to select
 * car-specific behaviour.
 */
package com.galrevan.carauto.config;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.StringDef;
import androidx.lifecycle.MutableLiveData;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.carauto.fragment.link.main.bean.CarThemeBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.logging.Logcat;
import com.helper.utils.SPStaticUtils;
import com.helper.utils.SPUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

/**
 * 配置数据类
 */
public class Config {
    // 控制debug版/live版
    public final static boolean inLive = false;

    /**
     * Lint-time constraint on theme strings: a value annotated with CarTheme must be ICON or CARD,
     * and SOURCE retention means none of this remains at runtime.
     */
    @StringDef({CarTheme.ICON, Config.CarTheme.CARD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CarTheme {
        String ICON = "ICON";
        String CARD = "CARD";
    }

    /**
     * Package names act as keys for mCarIconMaps and for the isMirror and isMirrorApp checks.
     */
    public static final String APP_FM = "com.galrevan.carauto.fm";
    public static final String APP_GAME = "com.galrevan.carauto.game";
    public static final String APP_BTPHONE = "com.galrevan.carauto.btphone";
    public static final String APP_WXDESTN = "com.galrevan.carauto.exit";
    public static final String APP_EXIT = "com.galrevan.carauto.exit";
    public static final String APP_NEWS = "com.galrevan.carauto.news";
    public static final String APP_WEATHER = "com.galrevan.carauto.weather";
    public static final String APP_WX = "com.galrevan.carauto.wx";

    public static final String APP_NAVI = "com.galrevan.carauto.navi";
    public static final String APP_MUSIC = "com.galrevan.carauto.music";
    public static final String APP_VIDEO = "com.galrevan.carauto.video";
    public static final String APP_RADIO = "com.galrevan.carauto.radio";
    public static final String APP_TV = "com.galrevan.carauto.tv";
    public static final String APP_MIRROR = "com.galrevan.carauto.mirror";
    public static final String APP_MIRROR_APP = "com.galrevan.carauto.mirror.app";
    public static final String APP_ARCADE = "com.galrevan.carauto.arcade";
    public static final String APP_YUETING = "com.galrevan.carauto.audio";

    // 手机是否连接登录车主上面 key 判断标识
    public static final String spKey_BindUserCar = "bindUserCar";
    public static String spKey_LinkMainBean = "LinkMainBean";

    /**
     * These prefixes are joined with a car app id, e.g. spKey_CarTheme + "DEFAULT-CAR" gives
     * "CarTheme_DEFAULT-CAR", so each bound car keeps its own cached value.
     */
    public static String spKey_ConnectHelpBean = "ConnectHelpBean_";
    public static String spKey_FuncIntroBean = "FuncIntroBean_";
    public static String spKey_WakeupWord = "WakeupWord_";
    public static String spKey_CarTheme = "CarTheme_";


    public static final String spKey_CarAppId = "CarAppId";

    /**
     * With this initial value every exact check (isC211, isS203, isS3118666, is1024) is false, and
     * both isUseMediaCodecCar and inMp4 return true.
     */
    public static String CAASSISTANT_APPVERSION = "EY.0000";

    /**
     * Starts as CARD and is overwritten by getCarDesktopTheme during initSp.
     */
    public static String mCarTheme = CarTheme.CARD;
    public static final String DEFAULTCAR = "DEFAULT-CAR";
    /**
     * Read once at class initialization from the default preference store under bindUserCar; when
     * nothing is stored it becomes DEFAULTCAR, which checkAPPID treats as unbound.
     */
    public static String CAASSISTANT_APPID = SPStaticUtils.getString(spKey_BindUserCar, DEFAULTCAR);

    // 保存到cache
    public static Set<String> mCarAppIdSet;

    public static MutableLiveData<String> mWakeupWord;

    static {
        // This runs before cacheSPUtils gets its value at its declaration below, so getCarAppIdSet
        // sees null and creates the store itself; the declaration then assigns the instance again.
        mCarAppIdSet = getCarAppIdSet();
        Logcat.i("mCarAppIdSet: " + mCarAppIdSet.toString());
    }

    public static SPUtils cacheSPUtils = SPUtils.getInstance("remote_cache");

    public static void putRemoteCache(String key, String value) {
        if (cacheSPUtils == null) {
            cacheSPUtils = SPUtils.getInstance("remote_cache");
        }
        SPStaticUtils.put(key, value, cacheSPUtils);
    }

    public static String getRemoteCache(String key, String defaultValue) {
        if (cacheSPUtils == null) {
            cacheSPUtils = SPUtils.getInstance("remote_cache");
        }
        return SPStaticUtils.getString(key, defaultValue, cacheSPUtils);
    }

    /**
     * Adds to the in-memory set and then writes the whole set back; adding an id already present
     * leaves the set unchanged but still rewrites it.
     */
    public static void putCarAppIdSet(String carAppId) {
        if (cacheSPUtils == null) {
            cacheSPUtils = SPUtils.getInstance("remote_cache");
        }
        mCarAppIdSet.add(carAppId);
        SPStaticUtils.put(spKey_CarAppId, mCarAppIdSet, cacheSPUtils);
    }

    /**
     * Persists mCarAppIdSet as it stands, for callers that changed the set directly.
     */
    public static void putCarAppIdSet() {
        if (cacheSPUtils == null) {
            cacheSPUtils = SPUtils.getInstance("remote_cache");
        }
        SPStaticUtils.put(spKey_CarAppId, mCarAppIdSet, cacheSPUtils);
    }

    public static Set<String> getCarAppIdSet() {
        if (cacheSPUtils == null) {
            cacheSPUtils = SPUtils.getInstance("remote_cache");
        }
        // The stored set is copied into a new HashSet, so later add calls on mCarAppIdSet change
        // this copy and not the instance returned by the store.
        return new HashSet<>(SPStaticUtils.getStringSet(spKey_CarAppId, cacheSPUtils));
    }

    public static ArrayMap<String, Integer> mCarIconMaps;

    static {
        mCarIconMaps = new ArrayMap<>();
        mCarIconMaps.put(APP_NAVI, R.drawable.icon_navi);
        mCarIconMaps.put(APP_TV, R.drawable.icon_tv);
        mCarIconMaps.put(APP_VIDEO, R.drawable.icon_mtv);
        // The logo is picked by exact, case-sensitive comparison of Build.MANUFACTURER, and any
        // unlisted spelling falls to the default phone icon. Only APP_MIRROR_APP receives this
        // logo; APP_MIRROR always uses the default phone icon.
        int mirrorLogo;
        switch (Build.MANUFACTURER) {
            case "Xiaomi":
                mirrorLogo = R.drawable.icon_xiaomi;
                break;
            case "HONOR":
            case "Huawei":
            case "HUAWEI":
                mirrorLogo = R.drawable.icon_huawei;
                break;
            case "OPPO":
                mirrorLogo = R.drawable.icon_oppo;
                break;
            case "vivo":
            case "VIVO":
                mirrorLogo = R.drawable.icon_vivo;
                break;
            case "samsung":
                mirrorLogo = R.drawable.icon_samsung;
                break;
            default:
                mirrorLogo = R.drawable.icon_default_phone;
                break;
        }
        mCarIconMaps.put(APP_MIRROR, R.drawable.icon_default_phone);
        mCarIconMaps.put(APP_MIRROR_APP, mirrorLogo);
        mCarIconMaps.put(APP_MUSIC, R.drawable.icon_music);
        mCarIconMaps.put(APP_ARCADE, R.drawable.icon_arcade);
        mCarIconMaps.put(APP_RADIO, R.drawable.icon_radio);
        mCarIconMaps.put(APP_NEWS, R.drawable.icon_news);
        mCarIconMaps.put(APP_WEATHER, R.drawable.icon_weather_main);
    }

    /**
     * 初始化车机桌面主题和唤醒词
     */
    public static void initSp() {
        // Sets mCarTheme first so that the callbacks below use the theme for this car.
        getCarDesktopTheme(CAASSISTANT_APPID);
        // This branch runs only when isOpenDesktopTheme returns true; both callbacks ignore the
        // result or error and re-apply the theme already held in mCarTheme.
        if (isOpenDesktopTheme()) {
            HttpRequestManager.getInstance().getCarTheme(PersonalInfoUtil.getInstance().userId, CAASSISTANT_APPID, new HttpRequestManager.HttpCallBack<CarThemeBean>() {
                @Override
                public void onSuccess(CarThemeBean result) {
                    showNew(mCarTheme.equals(CarTheme.ICON));
                }

                @Override
                public void onFailure(Throwable e) {
                    showNew(mCarTheme.equals(CarTheme.ICON));
                }
            });
        }
        // A new LiveData is created on every call, so observers attached to an earlier instance
        // stop getting updates after initSp runs again.
        mWakeupWord = new MutableLiveData<>();
        // Seeds the wake word synchronously from the per-car cache under spKey_WakeupWord + app
        // id, with a fixed default when nothing is cached; the request on the next line passes no
        // callback.
        mWakeupWord.setValue(getRemoteCache(spKey_WakeupWord + CAASSISTANT_APPID, "小C"));
        HttpRequestManager.getInstance().getWakeupWord(PersonalInfoUtil.getInstance().userId, CAASSISTANT_APPID, null);
    }

    private static void showNew(boolean hide) {
        // Does nothing unless the link is connected and a MainPresentation exists; hide is true
        // for the ICON theme, e.g. mCarTheme "ICON" leads to showSmallCard(true).
        if (Constant.isConnect && null != PresentationManager.getInstance() && null != PresentationManager.getInstance().getPresentation(MainPresentation.class)) {
            PresentationManager.getInstance().getPresentation(MainPresentation.class).showSmallCard(hide);
        }
    }

    /**
     * 是否是手机镜像应用
     */
    public static boolean isMirror(String packageName) {
        return APP_MIRROR.equals(packageName);
    }

    /**
     * 是否是手机app应用
     */
    public static boolean isMirrorApp(String packageName) {
        return APP_MIRROR_APP.equals(packageName);
    }

    public static ArrayMap<String, Integer> mCarCoverMaps;

    static {
        mCarCoverMaps = new ArrayMap<>();
        // Maps CAASSISTANT_APPVERSION values to car cover images; several versions share one
        // image, and the EY.0000 key matches the initial version value.
        mCarCoverMaps.put("C0.0601", R.mipmap.car_35);
        mCarCoverMaps.put("C0.0301", R.mipmap.car_55);
        mCarCoverMaps.put("C0.0101", R.mipmap.car_75);
        mCarCoverMaps.put("C0.0102", R.mipmap.car_75);
        mCarCoverMaps.put("C0.0103", R.mipmap.car_85);
        mCarCoverMaps.put("C0.0201", R.mipmap.car_yd);
        mCarCoverMaps.put("C0.0202", R.mipmap.car_yd);
        mCarCoverMaps.put("EY.0000", R.mipmap.pic_car_all);
    }

    public static boolean isC211() {
        // These are exact string comparisons, unlike the startsWith checks in isUseMediaCodecCar
        // and inMp4, and TextUtils.equals also accepts a null version.
        return TextUtils.equals("C0.0201", CAASSISTANT_APPVERSION) || TextUtils.equals("C0.0202", CAASSISTANT_APPVERSION);
    }

    public static boolean isS203() {
        return TextUtils.equals("C0.0301", CAASSISTANT_APPVERSION);
    }

    public static boolean isS3118666() {
        return TextUtils.equals("C0.0104", CAASSISTANT_APPVERSION) || TextUtils.equals("C0.0106", CAASSISTANT_APPVERSION);
    }

    public static boolean is1024() {
        return TextUtils.equals("C0.0401", CAASSISTANT_APPVERSION);
    }

    public static boolean isResolution() {
        return false;
    }

    public static void setCarDesktopTheme(String carId, String capp) {
        // Updates the in-memory theme and caches it under spKey_CarTheme + carId, so a later
        // getCarDesktopTheme for the same car can read it back.
        mCarTheme = capp;
        Config.putRemoteCache(Config.spKey_CarTheme + carId, mCarTheme);
    }

    public static void getCarDesktopTheme(String carId) {
        // An isVW car is forced to ICON, an open desktop theme reads the cached choice with ICON
        // as default, and otherwise CARD is forced. Since isOpenDesktopTheme returns false, car id
        // DEFAULT-CAR ends up with CARD stored under CarTheme_DEFAULT-CAR.
        if (isVW()) {
            setCarDesktopTheme(carId, CarTheme.ICON);
        } else if (isOpenDesktopTheme()) {
            mCarTheme = getRemoteCache(spKey_CarTheme + carId, CarTheme.ICON);
        } else {
            setCarDesktopTheme(carId, CarTheme.CARD);
        }
    }

    public static boolean isOpenDesktopTheme() {
        return false;
    }

    public static boolean checkAPPID() {
        boolean b = false;
        // True only when an id is present and differs from the DEFAULTCAR fallback, so "" and
        // "DEFAULT-CAR" both give false.
        if (!TextUtils.isEmpty(CAASSISTANT_APPID) && !TextUtils.equals(CAASSISTANT_APPID, DEFAULTCAR)) {
            b = true;
        }
        return b;
    }

    public static boolean isVW() {
        return TextUtils.equals("YOUR_VW_CAR_APP_ID", CAASSISTANT_APPID);
    }

    /**
     * true:使用mediacodec解码
     */
    public static boolean isUseMediaCodecCar() {
        // An empty version counts as MediaCodec-capable; otherwise a version starting with any
        // listed prefix is excluded, e.g. "C0.0502" or "C0.0502-x" give false while "C0.0601"
        // gives true.
        return TextUtils.isEmpty(CAASSISTANT_APPVERSION) ||
                !(CAASSISTANT_APPVERSION.startsWith("C0.0501")
                        || CAASSISTANT_APPVERSION.startsWith("C0.0502")
                        || CAASSISTANT_APPVERSION.startsWith("C0.0503")
                        || CAASSISTANT_APPVERSION.startsWith("C0.0504")
                        || CAASSISTANT_APPVERSION.startsWith("W0.0101")
                        || CAASSISTANT_APPVERSION.startsWith("SD.0101")
                        || CAASSISTANT_APPVERSION.startsWith("B1.0101"));
    }

    public static boolean inMp4() {
        // Same shape as isUseMediaCodecCar with its own prefix list: empty or unlisted versions
        // give true, while "D0.0302" gives false.
        return TextUtils.isEmpty(CAASSISTANT_APPVERSION) ||
                !(CAASSISTANT_APPVERSION.startsWith("C0.0401")
                        || CAASSISTANT_APPVERSION.startsWith("C0.0402")
                        || CAASSISTANT_APPVERSION.startsWith("D0.0301")
                        || CAASSISTANT_APPVERSION.startsWith("D0.0302")
                        || CAASSISTANT_APPVERSION.startsWith("D0.0303")
                        || CAASSISTANT_APPVERSION.startsWith("D0.0401")
                        || CAASSISTANT_APPVERSION.startsWith("S0.0101")
                        || CAASSISTANT_APPVERSION.startsWith("L0.0101"));
    }
}
