/*
 * Builds a status strip that shows connection-mode, GPS, mobile-signal, battery, Bluetooth and
 * clock indicators, and passes every drawable through PluginManager.transform so a skin can
 * replace it. On construction, initView inflates the layout and binds the views, then starts a
 * one-second poller that redraws the icons from the static fields and the Constant flags. It also
 * registers a Bluetooth-state callback, asks the car for its Bluetooth state, and starts a
 * five-second clock refresh. Both pollers skip their work while Constant.isConnect is false.
 * release disposes the two polling subscriptions; until it is called they keep ticking.
 */
package com.galrevan.autolink.status;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.BtPhoneManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.google.android.exoplayer2.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses ConstraintLayout only as a container: the inflated layout is added as its single child.
 */
public class StatusView extends ConstraintLayout {

    @BindView(R.id.bluetoothView)
    ImageView bluetoothView;
    @BindView(R.id.connectModeView)
    ImageView connectModeView;
    @BindView(R.id.gpsView)
    ImageView gpsView;
    @BindView(R.id.signalView)
    ImageView signalView;
    @BindView(R.id.batteryView)
    ImageView batteryView;
    @BindView(R.id.timeTV)
    TextView timeTV;

    private Context context;
    /**
     * Shared by every instance and read on each poll tick. The values 0 through 5 pick a signal
     * icon in the switch below; the default 5 shows icon_net_n.
     */
    public static int signal = 5;
    /**
     * Shared by every instance and read on each poll tick: 0 shows the red GPS icon, 1 the normal
     * one, and any other value the none icon.
     */
    public static int gpsAccuracy = 1;
    /**
     * Reused by setTime, so each refresh only resets its milliseconds instead of allocating a new
     * Calendar.
     */
    private Calendar mTime = Calendar.getInstance();
    /**
     * disposable drives the one-second icon poll and timeDisposable drives the five-second clock
     * poll; release disposes both.
     */
    private Disposable disposable, timeDisposable;
    private BroadcastReceiver timeReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setTime();
        }
    };

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor funnels here, so initView runs once per instance whichever
     * constructor is used.
     */
    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }


    /**
     * The order matters. The views must be bound before startMonitor and setTime touch them, and
     * the final setTime shows the clock at once instead of after the first five-second tick. Any
     * exception, including a failed inflate or bind, is logged and leaves this view without its
     * child.
     */
    private void initView() {
        try {
            // The layout id goes through PluginManager.transform so a skin can swap the layout.
            // Inflating with a null root drops the root's own layout attributes, so addView below
            // gives it this container's default params.
            View v = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.view_status), null);
            // Fills the @BindView fields from the inflated tree through StatusView_ViewBinding; an
            // id missing from the layout throws here.
            ButterKnife.bind(this, v);
            addView(v);
            startMonitor();
            registerReceiver();
            setTime();
        } catch (Exception e) {
            Log.e("linan", "StatusView initView Exception=" + e.getMessage());
        }
    }


    /**
     * Sets up three things: a one-second tick that redraws the connection, GPS, signal and battery
     * icons; the Bluetooth callback that toggles bluetoothView and MainPresentation.carBTConnect;
     * and a request asking the car for its Bluetooth state.
     */
    public void startMonitor() {
        // observeOn the main thread is needed because each tick changes view backgrounds. The
        // first tick fires one second after subscribing.
        disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            // While not connected the tick returns early, so every icon keeps
                            // whatever it last showed.
                            if (!Constant.isConnect) return;
                            // USB wins when both flags are set; when neither is set, the
                            // connection-mode icon is left as it is.
                            if (Constant.isUsbConnect) {
                                connectModeView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_usb_s));
                            } else if (Constant.isWifiConnect) {
                                connectModeView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_wifi_n));
                            }
                            if (gpsAccuracy == 0) {
                                gpsView.setBackgroundResource(PluginManager.getInstance().transform(
                                        R.drawable.icon_gps_red));
                            } else if (gpsAccuracy == 1) {
                                gpsView.setBackgroundResource(PluginManager.getInstance().transform(
                                        R.drawable.icon_gps_n));
                            } else {
                                gpsView.setBackgroundResource(PluginManager.getInstance().transform(
                                        R.drawable.icon_gps_none));
                            }
                            // The mapping runs downward: 1 picks icon_net4 and 4 picks icon_net1,
                            // while 0 shows no network and 5 shows icon_net_n. Values outside 0 to
                            // 5 leave the icon unchanged.
                            switch (signal) {
                                case 0:
                                    signalView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_net_none));
                                    break;
                                case 1:
                                    signalView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_net4));
                                    break;
                                case 2:
                                    signalView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_net3));
                                    break;
                                case 3:
                                    signalView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_net2));
                                    break;
                                case 4:
                                    signalView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_net1));
                                    break;
                                case 5:
                                    signalView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_net_n));
                                    break;
                            }
                            // getBattery returns only 0, 1 or 2, so every case is covered. For
                            // example, 15 percent while charging yields 2 and shows the charging
                            // icon, because charging is checked first.
                            switch (getBattery()) {
                                case 0:
                                    batteryView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_battery_red));
                                    break;
                                case 1:
                                    batteryView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_battery_n));
                                    break;
                                case 2:
                                    batteryView.setBackgroundResource(PluginManager.getInstance().transform(
                                            R.drawable.icon_charging));
                                    break;
                            }
                        } catch (Exception e) {
                            // A failure in one tick, such as a view left unbound after initView
                            // failed, is logged, and the next tick tries again.
                            Log.e("linan", "StatusView Exception=" + e.getMessage());
                        }

                    }
                });
                //蓝牙状态监听
        BtPhoneManager.getInstance().setBluetoothCallBack(new BtPhoneManager.CarBluetoothCallBack() {
            // Per the inline comments, blueStatus 0 means not connected and 1 means connected; any
            // other value changes nothing. Visibility is changed through
            // ThreadSwitchUtil.switchMainThread because view changes must happen on the main
            // thread, and this callback is not moved onto it here.
            @Override
            public void callBackBtState(int blueStatus) {
                Log.e("DTQBt","callBackBtState   blueStatus = " + blueStatus);
                // On a disconnect, bluetoothView is shown, but only when it is currently GONE, and
                // carBTConnect is cleared either way.
                if (blueStatus == 0) {//未连接
                    if (bluetoothView.getVisibility() == View.GONE) {
                        Log.e("DTQBt","蓝牙断开 VISIBLE" );
                        ThreadSwitchUtil.switchMainThread(() -> bluetoothView.setVisibility(VISIBLE));
                    }
                    MainPresentation.carBTConnect = false;

                } else if (blueStatus == 1) {//已连接
                    // A connected report is acted on only if this device also has an A2DP, headset
                    // or health profile connected; otherwise the icon and carBTConnect stay as
                    // they were.
                    if (isBTConnected()) {
                        if (bluetoothView.getVisibility() == VISIBLE) {
                            Log.e("DTQBt","蓝牙连接 GONE" );
                            ThreadSwitchUtil.switchMainThread(() -> bluetoothView.setVisibility(GONE));
                        }
                        MainPresentation.carBTConnect = true;
                    }
                }

            }

            @Override
            public void callBackDialState(int phoneState) {
            }

        });
        // The callback above is installed before this request is sent, so a state report that
        // comes back through it has a receiver. A JSONException from put is only printed, and then
        // nothing is sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("requestID", "btphone");
            jsonObject.put("action", "btConnState");
            BtPhoneManager.getInstance().sendBluetoothPhoneMessage2Car(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets the mode icon right away, even when not connected, instead of waiting a second for
        // the first tick.
        if (Constant.isUsbConnect) {
            connectModeView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_usb_s));
        } else if (Constant.isWifiConnect) {
            connectModeView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_wifi_n));
        }
    }

    /**
     * Returns true when the default adapter reports any of A2DP, HEADSET or HEALTH as
     * STATE_CONNECTED; with no adapter it returns false. flag only records whether a match was
     * found, because nothing reads it beyond the -1 check.
     */
    public  boolean isBTConnected() {
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
        if (blueadapter == null) return false;
        int a2dp = blueadapter.getProfileConnectionState(BluetoothProfile.A2DP); // 可操控蓝牙设备，如带播放暂停功能的蓝牙耳机
        int headset = blueadapter.getProfileConnectionState(BluetoothProfile.HEADSET); // 蓝牙头戴式耳机，支持语音输入输出
        int health = blueadapter.getProfileConnectionState(BluetoothProfile.HEALTH); // 蓝牙穿戴式设备
        // 查看是否蓝牙是否连接到三种设备的一种，以此来判断是否处于连接状态还是打开并没有连接的状态
        int flag = -1;
        if (a2dp == BluetoothProfile.STATE_CONNECTED) {
            flag = a2dp;
        } else if (headset == BluetoothProfile.STATE_CONNECTED) {
            flag = headset;
        } else if (health == BluetoothProfile.STATE_CONNECTED) {
            flag = health;
        }
        return flag != -1;
    }

    private int getMobileDbm(Context context) {
        int dbm = -150;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            List<CellInfo> cellInfoList = manager.getAllCellInfo();
            if (cellInfoList != null) {
                for (final CellInfo info : cellInfoList) {
                    if (info instanceof CellInfoGsm) {
                        final CellSignalStrengthGsm gsm =
                                ((CellInfoGsm) info).getCellSignalStrength();
                        dbm = Math.max(gsm.getDbm(), dbm);
                    }
                    else if (info instanceof CellInfoCdma) {
                        final CellSignalStrengthCdma cdma =
                                ((CellInfoCdma) info).getCellSignalStrength();
                        dbm = Math.max(cdma.getDbm(), dbm);
                    }
                    else if (info instanceof CellInfoWcdma) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            final CellSignalStrengthWcdma wcdma =
                                    ((CellInfoWcdma) info).getCellSignalStrength();
                            dbm = Math.max(wcdma.getDbm(), dbm);
                        }
                    }
                    else if (info instanceof CellInfoLte) {
                        final CellSignalStrengthLte lte =
                                ((CellInfoLte) info).getCellSignalStrength();
                        dbm = Math.max(lte.getDbm(), dbm);
                    }
                }
            }
        }
        return dbm;
    }

    private int getGps() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
        int maxSatellites = gpsStatus.getMaxSatellites();
        Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
        int count = 0;
        while (iters.hasNext() && count <= maxSatellites) {
            GpsSatellite satellite = iters.next();
            count++;
        }
        return count;
    }

    private int getWifi() {
        int level = 0;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        //获取wifi强度
        if (wifiInfo != null) {
            int ss = wifiInfo.getRssi();
            level = WifiManager.calculateSignalLevel(ss, 5);
        }
        return level;
    }

    //0 低电量  1 电量 2充电
    private int getBattery() {
        // Reads the charging status first and then the capacity percentage, so a charging device
        // reports 2 at any level. Below 20 percent gives 0: for example, 19 gives 0 and 20 gives
        // 1.
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS) == BatteryManager.BATTERY_STATUS_CHARGING) {
            return 2;
        } else if (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 20) {
            return 0;
        } else
            return 1;
    }

    /**
     * Polls the clock every five seconds on the main thread instead of listening for time
     * broadcasts, so the shown minute can lag by up to five seconds.
     */
    private void registerReceiver() {
        timeDisposable = Observable.interval(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The update is skipped while disconnected, so the clock stays frozen
                        // until Constant.isConnect is true again.
                        if (Constant.isConnect) {
                            setTime();
                        }
                    }
                });
    }

    private void unregisterReceiver() {
        try{
            MyApplication.getInstance().unregisterReceiver(timeReceive);
        }catch (Exception e){
            android.util.Log.e("linan", "unregisterReceiver "+e.getMessage());
        }
    }

    /**
     * Can be called from outside to force a refresh, but it must run on the main thread because it
     * sets timeTV's text. The pattern gives a 24-hour time with a space after the colon, for
     * example 09: 05.
     */
    public void setTime() {
        mTime.setTimeInMillis(System.currentTimeMillis());
        timeTV.setText(DateFormat.format("HH: mm", mTime));
    }

    /**
     * Disposes both polling subscriptions; a second call does nothing, because each subscription
     * is checked with isDisposed first.
     */
    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
    }
}
