/*
 * Drives a Bluetooth phone screen on a secondary display: a dial pad with number search, a list
 * that shows either call history or contacts, and voice lookup of a contact by name or number.
 * Dial requests and connection-state queries go to the car as small JSON messages through
 * BtPhoneManager. onCreate registers a callback that copies the car's Bluetooth state into
 * carBlueConnect and MainPresentation.carBTConnect and reloads call history after dial-state
 * changes. It then checks permissions, wires the keypad and list clicks, and registers a
 * phone-state receiver that dismiss later unregisters. A voice query that arrives before
 * permission is granted is stored and replayed once it is granted; when several contacts match,
 * the user picks one by spoken index through selectNum.
 */
package com.galrevan.autolink.bluetoothphone;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.link.manager.BtPhoneManager;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothPhonePresentation extends BasePresentation {
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.list_addressbook)
    ListView listAddressbook;
    @BindView(R.id.tv_nocontact)
    TextView tv_nocontact;
    @BindView(R.id.list_search)
    ListView listSearch;
    @BindView(R.id.layout_inputNum)
    ConstraintLayout layoutInputNum;
    @BindView(R.id.tv_input)
    EditText tvInput;
    @BindView(R.id.myphonenum_view)
    MyPhoneNumView myPhoneNumView;
    @BindView(R.id.iv_phone_using)
    ImageView iv_phone_using;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.layout_addresslist)
    ConstraintLayout layoutAddresslist;
    @BindView(R.id.addressbook_title)
    ConstraintLayout addressbookTitle;
    @BindView(R.id.clDisconnectBluetooth)
    ConstraintLayout clDisconnectBluetooth;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;

    @BindView(R.id.cl_getAddresslist_fail)
    ConstraintLayout clGetAddresslistFail;
    private AddressBookAdapter addressBookAdapter;
    private CallRecordAdapter callRecordAdapter;
    /**
     * Contacts loaded by getAddresList; the voice search methods reload it when it is null or
     * empty, and handleSearch simply finds nothing while it is null.
     */
    private List<PhoneDto> phoneDtoList;
    private List<CallRecordBean> callRecordBeanList;
    /**
     * Current matches behind listSearch; the search list click and selectNum both index into it,
     * so it must be the same list the search adapter was built from.
     */
    private List<PhoneDto> phoneDtoSearchList = new ArrayList<>();
    private List<PhoneDto> phoneDtoSearchedList = new ArrayList<>();
    private SearchAddressBookAdapter searchAddressBookAdapter;
    private ConstraintLayout backBtn;
    private ConstraintLayout constraintLayout;
    /**
     * Tells which data set listAddressbook is showing: true for contacts, false for call history.
     * The item click handler uses it to choose the list that the clicked position indexes.
     */
    private boolean isTelephonebook = false;
    /**
     * Set only by the permission callbacks in checkPermission; the voice handlers refuse to search
     * while it is false.
     */
    private boolean isHavePermission = false;
    /**
     * This flag and the fields below hold a voice query that came in before permission was
     * granted, so permissionGranted can replay it. They are set but never cleared here.
     */
    private boolean isVoiceSearchName = false;
    private boolean isVoiceSearchNum = false;
    private String voiceSearchName;
    private String voiceSearchNum;
    private String voiceSearchPinyin;
    private String voiceSearchPinyinFirst;
    /**
     * Updated from the car callback in onCreate (status 1 sets it, 0 clears it); voice handlers
     * refuse to dial while it is false.
     */
    public boolean carBlueConnect = false;
    /**
     * True after handleVoiceSearch runs; permissionGranted uses it to speak the not-connected
     * prompt once, then resets it.
     */
    private boolean isFromVoice = false;
    private BluetoothMonitorReceiver bleListenerReceiver = null;
    /**
     * Last number dialed. callPhone falls back to this value when it is passed an empty number, so
     * a dial with empty input re-sends the previous number.
     */
    private String callNum;
    /**
     * Time of the last accepted click on listAddressbook; starting at 0 means the first click
     * always passes the debounce check.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1200;

    public BluetoothPhonePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetoothphone);
        ButterKnife.bind(this, contentView);
        isFromVoice = false;
        // blueStatus 0 marks the car as disconnected and shows the disconnect panel; 1 marks it
        // connected and hides the panel; any other value changes nothing. Visibility is read on
        // the calling thread, but it is changed only after switching to the main thread.
        BtPhoneManager.getInstance().setBluetoothCallBack(new BtPhoneManager.CarBluetoothCallBack() {
            @Override
            public void callBackBtState(int blueStatus) {
                Logcat.e("DTQBt", "callBackBtState   blueStatus = " + blueStatus + "isBTConnected() = " + isBTConnected());
                if (blueStatus == 0) {
                    carBlueConnect = false;
                    MainPresentation.carBTConnect = false;
                    //显示蓝牙未连接组件
                    if (clDisconnectBluetooth.getVisibility() == View.GONE) {
                        Log.e("DTQBt", "蓝牙断开 VISIBLE");
                        ThreadSwitchUtil.switchMainThread(() -> clDisconnectBluetooth.setVisibility(View.VISIBLE));
                    }
                } else if (blueStatus == 1) {
                    carBlueConnect = true;
                    MainPresentation.carBTConnect = true;
                    if (clDisconnectBluetooth.getVisibility() == View.VISIBLE) {
                        Log.e("DTQBt", "蓝牙连接 GONE");
                        ThreadSwitchUtil.switchMainThread(() -> clDisconnectBluetooth.setVisibility(View.GONE));
                    }
                }
            }

            @Override
            public void callBackDialState(int phoneState) {
                // For any dial state except 2 and 3 the call history is reloaded on the main
                // thread, which also switches the list back to call-history mode when records
                // exist.
                if (phoneState != 2 && phoneState != 3) {
                    ThreadSwitchUtil.switchMainThread(() -> {
                        getCallRecordList();
                    });
                }
            }
        });
        try {
            // Asks the car for its current Bluetooth connection state. show() sends the same
            // request each time the screen reappears.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("requestID", "btphone");
            jsonObject.put("action", "btConnState");
            BtPhoneManager.getInstance().sendBluetoothPhoneMessage2Car(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // checkPermission runs first so the lists can be loaded before the keypad, click listeners
        // and phone-state receiver are wired up.
        checkPermission();
        handleKeyborad();
        setClickLisener();
        registerRecevier();
    }



    private void checkBluetoothIsConnect() {
    }

    @OnClick({R.id.backBtn})
    public void onClick(View view) {
        // The view id goes through PluginManager.unTransform before it is compared with
        // R.id.backBtn, matching the transform used on skinned resources elsewhere in this class.
        int viewId = PluginManager.getInstance().unTransform(view.getId());
        switch (viewId) {
            case R.id.backBtn:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * 注册一些手机监听广播
     */
    private void registerRecevier() {
        //监听电话状态
        IntentFilter intentFilter3 = new IntentFilter();
        // Outgoing-call and phone-state broadcasts both reach PhoneRecevier, which attaches the
        // PhoneStateListener; dismiss unregisters this receiver.
        intentFilter3.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        intentFilter3.addAction("android.intent.action.PHONE_STATE");
        //注册广播接收者
        context.registerReceiver(PhoneRecevier, intentFilter3);
    }

    private void setClickLisener() {
        listAddressbook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Debounce: with lastClickTime at 1000, a click at 2100 (1100 ms later) is
                // ignored, while a click at 2300 (1300 ms later) dials and moves lastClickTime to
                // 2300.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Position i indexes whichever list matches the current mode, so the adapter
                    // on listAddressbook must have been built from that same list.
                    if (isTelephonebook) {
                        if (phoneDtoList != null && phoneDtoList.size() > 0) {
                            callPhone(phoneDtoList.get(i).getTelPhone(), false);
                        }
                    } else {
                        if (callRecordBeanList != null && callRecordBeanList.size() > 0) {
                            callPhone(callRecordBeanList.get(i).getNum(), false);
                        }
                    }
                }
            }
        });
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Search results are dialed straight from phoneDtoSearchList at the clicked
                // position, with no debounce.
                if (phoneDtoSearchList != null && phoneDtoSearchList.size() > 0) {
                    callPhone(phoneDtoSearchList.get(i).getTelPhone(), false);
                }
            }
        });
    }

    private void handleKeyborad() {
        myPhoneNumView.setButtonPressed(true);
        myPhoneNumView.setNumClickListener(new MyPhoneNumView.NumClickCallback() {
            @Override
            public void clickNum(int number) {
                // Keypad codes: 10 toggles contacts and call history, 11 types "0", 12 types "#",
                // 99 deletes one character, 100 dials the input, 999 clears it, and any other
                // value is typed as its digits.
                if (number == 10) {
                    //切换通讯录和通话记录
                    isTelephonebook = !isTelephonebook;
                    if (isTelephonebook) {
                        tvInput.setText("");
                        // Turning on contacts mode clears the input first, so the text watcher
                        // switches back from the search view to the list.
                        checkContactsPermission();
                        myPhoneNumView.setRecordListShow(true);
                    } else {
                        checkCallLogPermission();
                        myPhoneNumView.setRecordListShow(false);
                    }
                } else if (number == 11) {
                    //0
                    inputString("0");
                } else if (number == 12) {
                    //#
                    inputString("#");
                } else if (number == 99) {
                    //删除数字
                    if (tvInput.getText().length() > 0) {
                        inputString("");
                    }
                } else if (number == 100) {
                    //拨号
                    callPhone(tvInput.getText().toString(), false);
                } else if (number == 999) {
                    tvInput.setText("");
                } else {
                    inputString("" + number);
                }
            }
        });
        tvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input shows the contact or history list and sets the keypad's pressed
                // state; any text hides the list and runs a substring search of contacts for the
                // typed digits.
                if (tvInput.getText().length() == 0) {
                    layoutInputNum.setVisibility(View.GONE);
                    layoutAddresslist.setVisibility(View.VISIBLE);
                    myPhoneNumView.setButtonPressed(true);
                } else {
                    myPhoneNumView.setButtonPressed(false);
                    layoutAddresslist.setVisibility(View.GONE);
                    layoutInputNum.setVisibility(View.VISIBLE);
                    handleSearch(tvInput.getText().toString());
                }
            }
        });
    }


    /**
     * 输入文本
     *
     * @param stringNum 数字文本
     */
    private void inputString(String stringNum) {
        if (tvInput != null) {
            // Edits at the cursor rather than at the end. With "123" and the cursor at 2,
            // inserting "5" gives "1253"; an empty stringNum deletes the character before the
            // cursor, giving "13", and does nothing at position 0.
            int index = tvInput.getSelectionStart();
            Editable editable = tvInput.getText();
            if (TextUtils.isEmpty(stringNum)) {
                //删除
                if (index > 0) {
                    editable.delete(index - 1, index);
                }
            } else {
                editable.insert(index, stringNum);
            }
        }
    }

    /**
     * 将和电话号码中的空格和-去掉
     */
    private String getNumStr(String number) {
        // Strips spaces and hyphens so numbers compare digit for digit, e.g. "12-34 56" becomes
        // "123456". A null number would throw here.
        if (number.contains(" ")) {
            number = number.replaceAll(" ", "");
        }
        if (number.contains("-")) {
            number = number.replaceAll("-", "");
        }
        return number;
    }

    /**
     * 输入号码进行搜索
     *
     * @param num 输入的数字
     */
    private void handleSearch(String num) {
        // The list is cleared in place rather than replaced, so the existing search adapter, if
        // any, still points at it.
        if (phoneDtoSearchList != null) {
            phoneDtoSearchList.clear();
        } else {
            phoneDtoSearchList = new ArrayList<>();
        }
        if (phoneDtoList != null) {
            for (int i = 0; i < phoneDtoList.size(); i++) {
                // Both sides are normalized, and a match is a substring match: typing "345"
                // matches a contact stored as "12-345-6".
                if (getNumStr(phoneDtoList.get(i).getTelPhone()).contains(getNumStr(num))) {
                    phoneDtoSearchList.add(phoneDtoList.get(i));
                }
            }
        }
        // The adapter is rebuilt on every search, so listSearch always reflects the backing list,
        // even when it is now empty.
        if (phoneDtoSearchList.size() >= 0) {
            searchAddressBookAdapter = new SearchAddressBookAdapter(context, phoneDtoSearchList);
            searchAddressBookAdapter.setSearchWord(num);
            searchAddressBookAdapter.setIsVoice(false);
            listSearch.setAdapter(searchAddressBookAdapter);
        }
    }

    /**
     * 检查是否有通话记录和通讯录权限
     */
    private void checkPermission() {
        // Brings the app task to the front before the permission check or request.
        SystemUtil.moveTaskToFront(context);
        // Both call-log and contacts permission are needed for the fast path, which loads call
        // history and then contacts.
        if (PermissionsUtil.hasPermission(context, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)) {
            isHavePermission = true;
            clGetAddresslistFail.setVisibility(View.GONE);
            //有通讯录权限的情况下获取通电记录和通讯录
            getCallRecordList();
            getAddresList();
        } else {
            // The request needs an Activity, so this presentation's context must be one or the
            // cast fails.
            PermissionsUtil.requestPermission((Activity) context, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    isHavePermission = true;
                    clGetAddresslistFail.setVisibility(View.GONE);
                    // When a name search arrived before permission and the car is not connected,
                    // the user hears a not-connected prompt once, and the voice view closes after
                    // it because no recognition is restarted.
                    if (isFromVoice && !carBlueConnect) {
                        setVoiceShow("未连接蓝牙设备，请连接蓝牙后重试", false);
                        isFromVoice = false;
                    }
                    //有通讯录权限的情况下获取通电记录和通讯录
                    getCallRecordList();
                    getAddresList();
                    // A pending name search takes precedence; a pending number search is replayed
                    // only when no name search is pending.
                    if (isVoiceSearchName) {
                        handleVoiceSearch(voiceSearchName, voiceSearchPinyin, voiceSearchPinyinFirst);
                    } else if (isVoiceSearchNum) {
                        handleVoiceSearchNum(voiceSearchNum);
                    }
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    Log.e("DTQ", "permissionDenied");
                    // Shows the failure panel; the lists stay unloaded and voice searches keep
                    // being refused until permission is granted.
                    clGetAddresslistFail.setVisibility(View.VISIBLE);
                    isHavePermission = false;
                }
            }, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * 检查并申请默认的通话记录权限
     */
    private void checkCallLogPermission() {
        // Call history is loaded directly when the permission is already held, otherwise after a
        // grant; on denial the list is left as it was.
        int selfPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG);
        if (selfPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            PermissionsUtil.requestPermission((Activity) context, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    Log.e("DTQ", "通话记录权限通过");
                    getCallRecordList();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    Log.e("DTQ", "通话记录权限拒绝");

                }
            }, Manifest.permission.READ_CALL_LOG);
        } else {
            getCallRecordList();
        }
    }

    /**
     * 检查并申请默认的通讯录权限
     */
    private void checkContactsPermission() {
        // When contacts permission is already held, showAddressList uses the contacts loaded
        // earlier and does not reload them; a fresh grant reloads first.
        int selfPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        if (selfPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            PermissionsUtil.requestPermission((Activity) context, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    Log.e("DTQ", "通讯录权限通过");
                    getAddresList();
                    showAddressList();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    Log.e("DTQ", "通讯录权限拒绝");

                }
            }, Manifest.permission.READ_CONTACTS);
        } else {
            showAddressList();
        }
    }

    /**
     * 获取联系人
     */
    private void getAddresList() {
        // Replaces phoneDtoList with a fresh query on each call; the size log assumes getPhone
        // returns a non-null list.
        PhoneUtil phoneUtil = new PhoneUtil(context);
        phoneDtoList = phoneUtil.getPhone();
        Log.e("DTQ0099", "phoneDtoList = " + phoneDtoList.size());
    }

    private void showAddressList() {
        // With no contacts the list is hidden and a "no contacts" message is shown, and
        // isTelephonebook keeps its previous value.
        if (phoneDtoList == null || phoneDtoList.size() == 0) {
            listAddressbook.setVisibility(View.GONE);
            tv_nocontact.setText("暂无联系人");
            tv_nocontact.setVisibility(View.VISIBLE);
        } else {
            tv_nocontact.setVisibility(View.GONE);
            // Sets the title icon size in pixels for the contacts icon (25 by 29); the history
            // view uses 28 by 27.
            iv_title.setLayoutParams(new RelativeLayout.LayoutParams(25, 29));
            iv_title.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.pic_addressbook));
            tv_title.setText("通讯录");
            isTelephonebook = true;
            listAddressbook.setVisibility(View.VISIBLE);
            layoutAddresslist.setVisibility(View.VISIBLE);
            addressBookAdapter = new AddressBookAdapter(context, phoneDtoList);
            listAddressbook.setAdapter(addressBookAdapter);
        }
    }

    /**
     * 获取通话记录
     */
    private void getCallRecordList() {
        // Called on start, after dial-state changes and after a call goes idle. Whenever records
        // exist it forces the list into call-history mode, even if contacts were being shown.
        PhoneUtil phoneUtil = new PhoneUtil(context);
        callRecordBeanList = phoneUtil.getContentCallLog();

        if (callRecordBeanList == null || callRecordBeanList.size() == 0) {
            listAddressbook.setVisibility(View.GONE);
            tv_nocontact.setText("暂无通话记录");
            tv_nocontact.setVisibility(View.VISIBLE);
        } else {
            tv_nocontact.setVisibility(View.GONE);
            iv_title.setLayoutParams(new RelativeLayout.LayoutParams(28, 27));
            iv_title.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.pic_callrecords));
            tv_title.setText("通话记录");
            isTelephonebook = false;
            listAddressbook.setVisibility(View.VISIBLE);
            layoutAddresslist.setVisibility(View.VISIBLE);
            callRecordAdapter = new CallRecordAdapter(context, callRecordBeanList);
            Log.e("DTQBT", "获取通话记录");
            listAddressbook.setAdapter(callRecordAdapter);
        }

    }

    /**
     * 检测过滤处理语音
     *
     * @param telName     电话名称 中文
     * @param pinyin      电话拼音
     * @param pinyinFirst 电话拼音首字母
     */
    @Override
    public void handleVoiceSearch(String telName, String pinyin, String pinyinFirst) {
        Log.e("DTQBT", "handleVoiceSearch  telName = " + telName + "   pinyin = " + pinyin + "  pinyinFirst = " + pinyinFirst);
        isFromVoice = true;
        // Checks run in order: permission, car Bluetooth connection, then a non-empty name. Each
        // failure speaks a prompt, closes the voice view when speech ends, and returns.
        if (!isHavePermission) {
            //没有权限时记录检索内容并语音提示
            isVoiceSearchName = true;
            voiceSearchName = telName;
            voiceSearchPinyin = pinyin;
            voiceSearchPinyinFirst = pinyinFirst;
            VoiceHandlerManager.getInstance().speek(new TTSHandler("相关权限未开启,请关注手机端开启权限", "bluetooth", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String utteranceId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
            return;
        }
        if (!carBlueConnect) {
            clDisconnectBluetooth.setVisibility(View.VISIBLE);
            VoiceHandlerManager.getInstance().speek(new TTSHandler("蓝牙未连接，请连接蓝牙后重试", "bluetooth", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String utteranceId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
            return;
        }
        if (TextUtils.isEmpty(telName)) {
            view_line.setVisibility(View.GONE);
            VoiceHandlerManager.getInstance().speek(new TTSHandler("抱歉,未找到此联系人", "bluetooth", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String utteranceId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
            tvInput.setText("");
            return;
        }
        tvInput.setText("");
        layoutInputNum.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);

        // Loads contacts on demand when this runs before any contact list has been loaded.
        if (phoneDtoList == null || phoneDtoList.size() == 0) {
            PhoneUtil phoneUtil = new PhoneUtil(context);
            phoneDtoList = phoneUtil.getPhone();
        }
        phoneDtoSearchList = new ArrayList<>();
        // First pass keeps contacts whose full pinyin contains the spoken pinyin, so "zhang"
        // matches both "zhangsan" and "zhangwei". Only when nothing matches does a second pass
        // require an exact match of the initials, e.g. "zs".
        for (int i = 0; i < phoneDtoList.size(); i++) {
            if (phoneDtoList.get(i).getPinyin().contains(pinyin)) {
                phoneDtoSearchList.add(phoneDtoList.get(i));
            }
        }
        Log.e("DTQBT", "phoneDtoSearchList.size = " + phoneDtoSearchList.size());
        if (phoneDtoSearchList.size() == 0) {
            for (int i = 0; i < phoneDtoList.size(); i++) {
                if (!TextUtils.isEmpty(phoneDtoList.get(i).getPinyinFirst())) {
                    if (phoneDtoList.get(i).getPinyinFirst().equals(pinyinFirst)) {
                        phoneDtoSearchList.add(phoneDtoList.get(i));
                    }
                }
            }
        }
        Log.e("DTQBT", "First  phoneDtoSearchList.size = " + phoneDtoSearchList.size());
        // One match dials at once with hyphens removed. Several matches ask which one and restart
        // recognition so selectNum can take the answer. No match speaks an apology and clears the
        // input.
        if (phoneDtoSearchList.size() == 1) {
            callNum = phoneDtoSearchList.get(0).getTelPhone();
            if (callNum.contains("-")) {
                callNum = callNum.replace("-", "");
            }
            callPhone(callNum, true);
        } else if (phoneDtoSearchList.size() > 1) {
            setVoiceShow("找到多个联系人，请问选择第几个?", true);
        } else {
            view_line.setVisibility(View.GONE);
            VoiceHandlerManager.getInstance().speek(new TTSHandler("抱歉,未找到此联系人", "bluetooth", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String utteranceId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
            tvInput.setText("");
        }
        // Matches are shown in voice mode so the user can see the numbered choices they are asked
        // to pick from.
        if (phoneDtoSearchList.size() > 0) {
            searchAddressBookAdapter = new SearchAddressBookAdapter(context, phoneDtoSearchList);
            searchAddressBookAdapter.setIsVoice(true);
            Log.e("DTQBT", "语音检索联系人");
            listSearch.setAdapter(searchAddressBookAdapter);
        }
    }

    /**
     * 语音提示框
     *
     * @param message    要显示的字符
     * @param isNeedShow 语音播报结束是否检测语音
     */
    private void setVoiceShow(String message, boolean isNeedShow) {
        // When isNeedShow is true, recognition restarts after speaking so the user can answer;
        // otherwise the voice view closes.
        PresentationVoiceViewManager.getInstance().setText(message);
        VoiceHandlerManager.getInstance().speek(new TTSHandler(message, BluetoothPhonePresentation.class.getSimpleName(), new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String utteranceId) {
                if (isNeedShow) {
                    VoiceHandlerManager.getInstance().startRecognition();
                } else {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }
        }));
    }

    /**
     * 语音拨打电话
     */
    @Override
    public void handleVoiceSearchNum(String num) {
        // Unlike the name search this clears isFromVoice, so a later permission grant speaks no
        // not-connected prompt for a pending number search.
        isFromVoice = false;
        if (!isHavePermission) {
            //没有权限时记录检索内容并语音提示
            isVoiceSearchNum = true;
            voiceSearchNum = num;
            VoiceHandlerManager.getInstance().speek(new TTSHandler("相关权限未开启,请关注手机端开启权限", "bluetooth", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String utteranceId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
            return;
        }
        if (!carBlueConnect) {
            clDisconnectBluetooth.setVisibility(View.VISIBLE);
            VoiceHandlerManager.getInstance().speek(new TTSHandler("蓝牙未连接，请连接蓝牙后重试", "bluetooth", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String utteranceId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
            return;
        }
        view_line.setVisibility(View.VISIBLE);
        layoutInputNum.setVisibility(View.VISIBLE);
        if (phoneDtoList == null || phoneDtoList.size() == 0) {
            PhoneUtil phoneUtil = new PhoneUtil(context);
            phoneDtoList = phoneUtil.getPhone();
        }
        phoneDtoSearchList = new ArrayList<>();
        //去除空格和-
        for (int i = 0; i < phoneDtoList.size(); i++) {
            // Only the stored number is normalized, and the match must be exact: a spoken "123456"
            // matches a stored "12-34 56", but a spoken number containing spaces matches nothing.
            if (getNumStr(phoneDtoList.get(i).getTelPhone()).equals(num)) {
                phoneDtoSearchList.add(phoneDtoList.get(i));
            }
        }
        if (phoneDtoSearchList.size() == 1) {
            callNum = phoneDtoSearchList.get(0).getTelPhone();
            if (callNum.contains("-")) {
                callNum = callNum.replace("-", "");
            }
            tvInput.setText(callNum);
            callPhone(callNum, true);
        } else if (phoneDtoSearchList.size() > 1) {
            setVoiceShow("找到多个联系人，请问选择第几个?", true);
        } else {
            // With no matching contact the spoken number is dialed as given.
            callNum = num;
            view_line.setVisibility(View.INVISIBLE);
            callPhone(callNum, true);
        }
        // This branch always runs, so listSearch is reset even when the result list is empty.
        if (phoneDtoSearchList.size() >= 0) {
            searchAddressBookAdapter = new SearchAddressBookAdapter(context, phoneDtoSearchList);
            searchAddressBookAdapter.setIsVoice(true);
            listSearch.setAdapter(searchAddressBookAdapter);
        }
    }

    @Override
    public boolean selectNum(int num) {
        // num is 1-based: with 3 matches, num 2 dials the second entry and 0 or 4 return false. It
        // returns true before the dial, which is posted to the UI thread.
        if (phoneDtoSearchList != null && phoneDtoSearchList.size() > 0) {
            if (num > 0 && num <= phoneDtoSearchList.size()) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callNum = phoneDtoSearchList.get(num - 1).getTelPhone();
                        callPhone(callNum, true);
                    }
                });

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void callPhone(String phone, boolean isVoice) {
        // Voice-triggered dials close the voice view first, even when there is no number to dial.
        if (isVoice) {
            PresentationVoiceViewManager.getInstance().close();
        }
        if (!TextUtils.isEmpty(phone)) {
            callNum = phone;
        }
        // Hyphens are removed before sending; the car receives a dial action carrying the number.
        // With no current or previous number nothing is sent.
        if (!TextUtils.isEmpty(callNum)) {
            if (callNum.contains("-")) {
                callNum = callNum.replace("-", "");
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("requestID", "btphone");
                jsonObject.put("action", "dial");
                jsonObject.put("phonenum", callNum);
                BtPhoneManager.getInstance().sendBluetoothPhoneMessage2Car(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("DTQ", "----------------------------->  callNum = " + callNum);
        }
    }

    /**
     * 设置是否可操作键盘
     *
     * @param enable 是否可以操作键盘
     */
    public void setPhoneViewEnable(boolean enable) {
        myPhoneNumView.setPhoneViewEnable(enable);
    }

    /**
     * 返回上一个界面
     */
    @Override
    public void back() {
        // Back first clears typed input, which returns to the list through the text watcher; only
        // a second back, with the input layout hidden, leaves the screen.
        if (layoutInputNum.getVisibility() == View.VISIBLE) {
            tvInput.setText("");
        } else {
            super.back();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 每次显示时查询蓝牙连接状态
     */
    @Override
    public void show() {
        super.show();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("requestID", "btphone");
            jsonObject.put("action", "btConnState");
            BtPhoneManager.getInstance().sendBluetoothPhoneMessage2Car(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // Only phrases in VoiceFeedback.NOPHONE are handled here: they close the voice view, post
        // back() to the UI thread, and report the result as intercepted and closing. Any other
        // text passes through unintercepted.
        boolean isIntercept = false;
        boolean isCloseVoice = false;
        String text = recognitionResult.getVoiceText();
        Log.e("DTQVoice", "bluethooth   text = " + text);
        if (VoiceFeedback.hitWord(VoiceFeedback.NOPHONE, text)) {
            isIntercept = true;
            isCloseVoice = true;
            Log.e("DTQVoice", "bluethooth   close ");
            PresentationVoiceViewManager.getInstance().close();
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back();
                }
            });

            return new ProcessResult(isIntercept, isCloseVoice);
        }

        return new ProcessResult(isIntercept, isCloseVoice);
    }

    @Override
    public void isShowVoice(boolean isShow) {
        Log.e("DTQVoice", "blueP  isShow = " + isShow);
        // Clearing the input when the voice view hides returns the screen from voice search
        // results to the list.
        ThreadSwitchUtil.switchMainThread(() -> {
            if (!isShow) {
                tvInput.setText("");
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Each receiver is unregistered only when its field is non-null.
        if (bleListenerReceiver != null) {
            context.unregisterReceiver(bleListenerReceiver);
        }
        if (PhoneRecevier != null) {
            context.unregisterReceiver(PhoneRecevier);
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Every phone broadcast calls listen again with the same listener to track call-state changes.
     */
    private BroadcastReceiver PhoneRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TelephonyManager telephonyManager = null;
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    };

    /**
     * Ringing and off-hook are only logged; going idle hides the in-use icon, clears the input,
     * resets the keypad's record toggle and reloads call history on the UI thread.
     */
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e("DTQBT", "CALL_STATE_RINGING");
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.e("DTQBT", "CALL_STATE_OFFHOOK");
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e("DTQBT", "CALL_STATE_IDLE");
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iv_phone_using.setVisibility(View.GONE);
                            tvInput.setText("");
                            myPhoneNumView.setRecordListShow(false);
                            getCallRecordList();
                        }
                    });

                    break;
            }
        }
    };
    /**
     * Reports true when the local adapter has A2DP, headset or health connected, and false when
     * there is no adapter. Here its result is used only in the state-change log.
     */
    public boolean isBTConnected(){
        BluetoothAdapter blueadapter  = BluetoothAdapter.getDefaultAdapter();
        if (blueadapter == null) {
            return false;
        }
        int a2dp = blueadapter.getProfileConnectionState(BluetoothProfile.A2DP);
        int headset = blueadapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int health = blueadapter.getProfileConnectionState(BluetoothProfile.HEALTH);

        if(a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED || health == BluetoothProfile.STATE_CONNECTED){
            return true;
        }
        return false;
    }

}
