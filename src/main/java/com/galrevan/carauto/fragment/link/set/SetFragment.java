/*
 * Builds the settings list for the link screen and routes taps on its rows. The constructor
 * decides which rows appear from device-model checks in Config and from the terminal record in the
 * application's InitializedBean, whose matching entry also sets wakeup. doBusiness then builds the
 * RecyclerView. Only when the wake-word row exists does it observe Config.mWakeupWord to refresh
 * that row and request the word from the server. Toggling full-function mode through the adapter
 * adds or removes the home/company row, updates DefaultCardBeanManager and stores its JSON under
 * "openFunStr".
 */
package com.galrevan.carauto.fragment.link.set;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.DefaultCardBeanManager;
import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.WithoutBottomFragment;
import com.galrevan.carauto.fragment.link.set.adapter.SetRecycleViewAdapter;
import com.galrevan.carauto.fragment.link.set.app.AppAddFragment;
import com.galrevan.carauto.fragment.link.set.app.AppOrderFragment;
import com.galrevan.carauto.fragment.link.set.bean.SetBean;
import com.galrevan.carauto.fragment.link.set.desktop.DesktopFragment;
import com.galrevan.carauto.fragment.link.set.word.WordFragment;
import com.galrevan.carauto.fragment.link.set.word.bean.WakeupWordBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.activity.HomeCompanyActivity;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetFragment extends WithoutBottomFragment {

    @BindView(R2.id.rv_normal)
    RecyclerView mRecyclerView;

    /**
     * Index of the wake-word row; this holds because that row is always the first one added, and
     * both adding it and observing it require the same isOpenVoice && wakeup != 2 condition.
     */
    private int WakeupWordPosition = 0;
    private int AllfucWordPosition = 6;
    /**
     * Set as a side effect of isOpenVoice() from the matching terminal's vr block; stays 0 when no
     * terminal matches or vr is null.
     */
    private int wakeup;
    /**
     * One shared instance, so the contains and remove calls in the switch callback find exactly
     * the row added here.
     */
    private SetBean homeSetBean = new SetBean("home_company", "[家]  [公司]常用地址设置", "设置家与公司的常用地址，便于一键开启导航");
    private SetRecycleViewAdapter setAdapter;
    private List<SetBean> setList;
    private boolean isOpenVoice;
    private boolean isOpenDesktopTheme;

    public SetFragment() {
        // Must run before the wakeup check below, because isOpenVoice() is what fills wakeup.
        isOpenVoice = isOpenVoice();
        isOpenDesktopTheme = Config.isOpenDesktopTheme();
        boolean allSwitchStatus;
        Logcat.i(String.format(Locale.US, "%s, %s, isOpenVoice %s, isOpenDesktopTheme %s", Config.CAASSISTANT_APPVERSION, carId, isOpenVoice, isOpenDesktopTheme));
        setList = new ArrayList<>();
        // A wakeup value of 2 hides the wake-word row even when voice is open.
        if (isOpenVoice && wakeup != 2) {
            setList.add(new SetBean("wakeup_word", "唤醒词设置", "自定义车机语音唤醒指令").setWord(Config.mWakeupWord.getValue()));
        }
        if (!Config.isC211() && !Config.is1024()) {
            setList.add(new SetBean("app_order_preset", "桌面应用顺序管理", "调整车机桌面应用顺序"));
        }
        if (isOpenDesktopTheme) {
            setList.add(new SetBean("desktop_theme", "桌面样式切换", "自定义桌面呈现形式"));
        }
        setList.add(new SetBean("app_add", "手机投屏应用添加", "自定义添加手机应用到车机"));
        setList.add(new SetBean("app_order", "手机投屏应用顺序管理", "调整手机投屏应用顺序"));

        // VehicleDate is compared as a string, so the order is lexicographic, character by
        // character.
        if ((Config.isC211() && Constant.VehicleDate.compareTo("2111.0101") < 0) || Config.isS203()) {
            setList.add(new SetBean("all_fuc", "全功能体验模式", "开启后可体验更多丰富精彩内容"));
        }

        // && binds tighter than ||, so each model check is paired only with its own stored status;
        // navigation being open, or any one paired term being true, shows the home/company row.
        allSwitchStatus = isOpenNavi()
                || Config.isC211() && DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.C211AllFuc)
                || Config.isS203() && DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.S203AllFuc)
                || Config.isS3118666() && DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.S3118666);

        if (allSwitchStatus) {
            setList.add(homeSetBean);
        }
    }

    /**
     * The title travels in the arguments Bundle rather than in a field of the instance.
     */
    public static SetFragment newInstance(String title) {
        SetFragment fragment = new SetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scans terminals in order and lets the first one whose model is a prefix of
     * CAASSISTANT_APPVERSION decide; with models "A" then "AB" and version "AB2", "A" matches
     * first and "AB" is never read. Returns false when the bean, the list or the version string is
     * missing, and true only when vr's open value is 1.
     */
    private boolean isOpenVoice() {
        InitializedBean mInitializedBean = MyApplication.getInstance().getInitializedBean();
        if (mInitializedBean != null) {
            List<InitializedBean.TerminalsBean> terminals = mInitializedBean.getTerminals();
            if (terminals == null) {
                return false;
            }
            if (!TextUtils.isEmpty(Config.CAASSISTANT_APPVERSION)) {
                for (int i = 0; i < terminals.size(); i++) {
                    InitializedBean.TerminalsBean terminalsBean = terminals.get(i);
                    if (terminalsBean != null && Config.CAASSISTANT_APPVERSION.startsWith(terminalsBean.getModel())) {
                        InitializedBean.TerminalsBean.VrBean vr = terminalsBean.getVr();
                        if (vr != null) {
                            wakeup = vr.getWakeUp();
                        }
                        return vr != null && vr.getOpen() == 1;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same matching rule as isOpenVoice(), reading the navi block instead and leaving wakeup
     * unchanged.
     */
    private boolean isOpenNavi() {
        InitializedBean mInitializedBean = MyApplication.getInstance().getInitializedBean();
        if (mInitializedBean != null) {
            List<InitializedBean.TerminalsBean> terminals = mInitializedBean.getTerminals();
            if (terminals == null) {
                return false;
            }
            if (!TextUtils.isEmpty(Config.CAASSISTANT_APPVERSION)) {
                for (int i = 0; i < terminals.size(); i++) {
                    InitializedBean.TerminalsBean terminalsBean = terminals.get(i);
                    if (terminalsBean != null && Config.CAASSISTANT_APPVERSION.startsWith(terminalsBean.getModel())) {
                        InitializedBean.TerminalsBean.NaviBean navi = terminalsBean.getNavi();
                        return navi != null && navi.getOpen() == 1;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_set;
    }

    @Override
    protected void setBar() {
        // Colours the fragment's own bar, then, when hosted by MainActivity, asks the activity to
        // match it.
        super.setBarColor(Color.WHITE);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBarColor(true, Color.WHITE, false);
        }
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // The adapter has to exist before obWakeupWord runs, since its observer reads setAdapter's
        // data.
        initRecycleView();
        // Same condition as in the constructor, so observing and fetching only happen when the
        // wake-word row sits at index 0.
        if (isOpenVoice && wakeup != 2) {
            obWakeupWord();
            getWakeupWord(PersonalInfoUtil.getInstance().userId, carId);
        }
    }

    private void initRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        setAdapter = new SetRecycleViewAdapter(R.layout.item_set, setList);
        // Rows are dispatched by tag: most open a child fragment inside MainActivity, "app_order"
        // and "app_order_preset" share AppOrderFragment with the boolean telling them apart, and
        // "home_company" starts an activity. Taps do nothing when the host is not MainActivity,
        // and "all_fuc" has no case here.
        setAdapter.setOnItemClickListener((adapter, view, position) -> {
            SetBean bean = (SetBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (getActivity() instanceof MainActivity) {
                switch (bean.getTag()) {
                    case "wakeup_word":
                        ((MainActivity) getActivity()).showFragmentWithoutBottom(WordFragment.newInstance(bean.getTitle()));
                        break;
                    case "app_order":
                        ((MainActivity) getActivity()).showFragmentWithoutBottom(AppOrderFragment.newInstance(bean.getTitle(), false));
                        break;
                    case "app_order_preset":
                        ((MainActivity) getActivity()).showFragmentWithoutBottom(AppOrderFragment.newInstance(bean.getTitle(), true));
                        break;
                    case "app_add":
                        ((MainActivity) getActivity()).showFragmentWithoutBottom(AppAddFragment.newInstance(bean.getTitle()));
                        break;
                    case "desktop_theme":
                        ((MainActivity) getActivity()).showFragmentWithoutBottom(DesktopFragment.newInstance(bean.getTitle()));
                        break;
                    case "home_company":
                        Intent intent = new Intent(getActivity(), HomeCompanyActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL
        );
        dividerDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.main_rv_decoration));
        mRecyclerView.addItemDecoration(dividerDecoration);
        mRecyclerView.setAdapter(setAdapter);
        // On each isOpenAll call the list is updated first, then the current model's map is
        // changed and saved, so the stored JSON follows the latest state.
        setAdapter.setAllSwitch(new AllFucSwitch() {
            @Override
            public void isOpenAll(boolean isAllOpen) {
                if (isAllOpen) {
                    Dialog dialog = new CustomDialog.Builder(getActivity())
                            .setTitle("全功能模式已开启")
                            .setMessage("请将手机与车机重新连接")
                            .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    // Not cancelable, so the dialog closes only through its button.
                    dialog.setCancelable(false);
                    dialog.show();
                    // The contains checks keep the row from being added twice, or removed when
                    // absent, if the same state is reported repeatedly.
                    if (!setList.contains(homeSetBean)) {
                        setList.add(homeSetBean);
                        setAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(mActivity, "全功能体验已关闭", Toast.LENGTH_SHORT).show();
                    if (setList.contains(homeSetBean)) {
                        setList.remove(homeSetBean);
                        setAdapter.notifyDataSetChanged();
                    }
                }
                String openFunStr = buildJson(isAllOpen);
                MSharePreferenceUtil.getInstance().putString(getActivity(), "openFunStr", openFunStr);
            }
        });
    }

    /**
     * Updates the map only for the model Config reports, checked in the order C211, S203,
     * S3118666; on any other model the map is left as is but its current JSON is still returned.
     */
    private String buildJson(boolean isAllOpen) {
        if (Config.isC211()) {
            DefaultCardBeanManager.getInstance().setC211tMap(isAllOpen);
        } else if (Config.isS203()) {
            DefaultCardBeanManager.getInstance().setS203tMap(isAllOpen);
        } else if (Config.isS3118666()) {
            DefaultCardBeanManager.getInstance().setS3118666tMap(isAllOpen);
        }
        return DefaultCardBeanManager.getInstance().getMapJsonStr();
    }

    private void obWakeupWord() {
        // Returns early when isDetached is set; getViewLifecycleOwner() throws when the fragment
        // has no view.
        if (isDetached) {
            return;
        }
        // Bound to the view lifecycle, so the observer stops with the view; each new word is
        // written into the row at WakeupWordPosition.
        Config.mWakeupWord.observe(getViewLifecycleOwner(), (word) -> {
            if (isOpenVoice) {
                SetBean bean;
                bean = setAdapter.getData().get(WakeupWordPosition);
                bean.setWord(word);
                setAdapter.getData().set(WakeupWordPosition, bean);
                // Passing a payload lets the adapter rebind only that row instead of the whole
                // list.
                setAdapter.notifyItemChanged(WakeupWordPosition, SetRecycleViewAdapter.WORD_PAYLOAD);
            }
        });
    }

    /**
     * Does nothing when either id is empty.
     */
    private void getWakeupWord(String userId, String termial_id) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(termial_id)) {
            return;
        }
        HttpRequestManager.getInstance().getWakeupWord(userId,
                termial_id, new HttpRequestManager.HttpCallBack<WakeupWordBean>() {
                    @Override
                    public void onSuccess(WakeupWordBean result) {
                        // A null result or any status other than 200 is ignored; a successful
                        // response is only logged.
                        if (result != null && 200 == result.getStatusCode()) {
                            Logcat.i("onSuccess: " + result.toString());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logcat.e("onFailure: " + e.toString());
                    }
                });
    }

    /**
     * Implemented in initRecycleView and handed to SetRecycleViewAdapter.setAllSwitch;
     * isOpenAll(true) adds the home/company row and false removes it.
     */
    public interface AllFucSwitch {
        void isOpenAll(boolean isAllOpen);
    }
}
