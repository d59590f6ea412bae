/*
 * Lets the user pick one of two desktop themes, "CARD" or "ICON", for the current car (carId). It
 * keeps three things in step: the on-screen selection, the value cached in Config and any
 * connected MainPresentation. doBusiness first shows the cached theme, then asks the server for
 * the saved one, and a successful reply overrides it through the same setTheme path. Clicks also
 * go through setTheme, the single place that writes Config and toggles the selected state of the
 * two frames and their images. When the fragment detaches, the theme left in Config.mCarTheme is
 * sent back to the server.
 */
package com.galrevan.carauto.fragment.link.set.desktop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.WithoutBottomFragment;
import com.galrevan.carauto.fragment.link.main.bean.CarThemeBean;
import com.galrevan.carauto.http.GalrevanApiService;
import com.galrevan.carauto.http.GalrevanHttpHelper;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.https.base.BaseObserver;
import com.helper.https.utils.RxSchedulers;
import com.helper.logging.Logcat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 桌面风格设置
 */
public class DesktopFragment extends WithoutBottomFragment {

    /**
     * The selected state of the first frame marks "CARD" as active, while clicks for that option
     * arrive on fl_desktop_a.
     */
    @BindView(R.id.fl_desktop_1)
    FrameLayout fl_desktop_1;
    @BindView(R.id.fl_desktop_2)
    FrameLayout fl_desktop_2;
    @BindView(R.id.iv_desktop_1_a)
    ImageView iv_desktop_1_a;
    @BindView(R.id.iv_desktop_2_a)
    ImageView iv_desktop_2_a;

    /**
     * The title is stored under the "title" argument key, so it is kept in the fragment's
     * arguments Bundle rather than in a field.
     */
    public static DesktopFragment newInstance(String title) {
        DesktopFragment desktopFragment = new DesktopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        desktopFragment.setArguments(bundle);
        return desktopFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_desktop;
    }

    @Override
    protected void setBar() {
        super.setBarColor(Color.WHITE);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBarColor(true, Color.WHITE, false);
        }
    }

    @Override
    public void doBusiness() {
        // The return value of Config.getCarDesktopTheme is unused. The next line shows whatever
        // Config.mCarTheme holds, and getCarTheme may later replace it with the server's value.
        Config.getCarDesktopTheme(carId);
        setTheme(Config.mCarTheme);
        getCarTheme(PersonalInfoUtil.getInstance().userId, carId);
    }

    @OnClick({R.id.fl_desktop_a, R.id.fl_desktop_b})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // fl_desktop_a selects "CARD" and fl_desktop_b selects "ICON"; any other id only reaches
        // super.onClick.
        if (id == R.id.fl_desktop_a) {
            setTheme("CARD");
        } else if (id == R.id.fl_desktop_b) {
            setTheme("ICON");
        }
    }

    /**
     * 设置主题
     */
    private void setTheme(@NonNull String theme) {
        // Only "CARD" and "ICON" have an effect; any other string leaves Config and the views
        // unchanged. A null theme would throw on the switch, hence @NonNull.
        switch (theme) {
            case "CARD":
                Config.setCarDesktopTheme(carId, theme);
                fl_desktop_1.setSelected(true);
                fl_desktop_2.setSelected(false);
                iv_desktop_1_a.setSelected(true);
                iv_desktop_2_a.setSelected(false);

                // CARD tells the presentation showSmallCard(false), while ICON below passes true.
                showNew(false);
                break;
            case "ICON":
                Config.setCarDesktopTheme(carId, theme);
                fl_desktop_1.setSelected(false);
                fl_desktop_2.setSelected(true);
                iv_desktop_1_a.setSelected(false);
                iv_desktop_2_a.setSelected(true);

                showNew(true);
                break;
        }
    }

    private void showNew(boolean isNew) {
        // Does nothing unless Constant.isConnect is set and a MainPresentation is registered, so
        // choosing a theme while disconnected only updates Config and the views.
        if (Constant.isConnect) {
            if (PresentationManager.getInstance() != null
                    && PresentationManager.getInstance().getPresentation(MainPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(MainPresentation.class).showSmallCard(isNew);
            }
        }
    }

    private void getCarTheme(String userId, String terminalId) {
        // With no user id or car id the request is skipped and no loading indicator is shown;
        // carId is sent as the terminalId field.
        if (TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(terminalId)) {
            return;
        }
        // Both onSuccess and onFailure clear this indicator.
        loading(true);

        Logcat.d("userId: " + userId);
        Logcat.d("terminalId: " + terminalId);

        RequestBody body = null;
        JSONObject pJson = new JSONObject();
        try {
            pJson.put("userId", userId);
            pJson.put("terminalId", terminalId);
            body = RequestBody.create(MediaType.parse("application/json"), pJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).getCarTheme(body)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new BaseObserver<CarThemeBean>() {
                    @Override
                    public void onSuccess(CarThemeBean o) {
                        loading(false);

                        // Example: statusCode 200 with theme "ICON" selects the second frame and
                        // calls showSmallCard(true). Any other status leaves the cached theme
                        // displayed.
                        if (o != null && 200 == o.getStatusCode()) {
                            setTheme(o.getData().getTheme());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loading(false);

                        // A failed fetch keeps the presentation in step with the cached theme
                        // and leaves the on-screen selection as it was.
                        showNew(!"CARD".equals(Config.mCarTheme));

                        Logcat.e("onFailure: " + e.toString());
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The final theme is uploaded only when Config.isOpenDesktopTheme() returns true, using
        // the same user id and carId as the fetch.
        if (Config.isOpenDesktopTheme()) {
            HttpRequestManager.getInstance().modifyCarTheme(PersonalInfoUtil.getInstance().userId, carId, Config.mCarTheme);
        }
    }
}
