/*
 * Drives the vehicle-service screen. Once a location is known, it asks VehicleServiceViewModel for
 * service data, and every result that arrives through its LiveData rebuilds the nearest-dealer
 * card, the horizontal article list and all click handlers in initView. initLocalInfo runs again
 * on resume, or when the fragment is shown, until a dealer has loaded; it restarts
 * GetLocalInfoService and polls once a second for a location. The dealer held in dealerSite is
 * shared by the click handlers and by the navigation popup, which is built once in
 * popupWindowInitView and lists only the map apps found installed. Most actions first send
 * logged-out users to the login route.
 */
package com.callania.module.main.vehicleservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMFragment;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentVehicleserviceBinding;
import com.callania.module.main.discover.view.InformationDetailActivity;
import com.callania.module.main.service.GetLocalInfoService;
import com.callania.module.main.util.DonwloadSaveImg;
import com.callania.module.main.util.MapUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.susc.libcommon.ApiConstants;
import com.garlador.commonlib.bean.VehicleServiceBean;

import java.util.ArrayList;
import java.util.List;

public class VehicleServiceFragment extends BaseMVVMFragment<FragmentVehicleserviceBinding> implements View.OnClickListener {

    private VehicleServiceViewModel vehicleServiceViewModel;
    /**
     * Assigned in initView, so it stays null until the first result arrives. The observer stops
     * the spinner only after initView has set it.
     */
    private SwipeRefreshLayout srlRefresh;

    public static VehicleServiceFragment newInstance(String param) {
        VehicleServiceFragment fragment = new VehicleServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vehicleServiceViewModel = modelProvider.get(VehicleServiceViewModel.class);
        // Each emission rebuilds the whole view and then stops the refresh spinner. This covers
        // the first load, a polling retry and a pull-to-refresh alike.
        vehicleServiceViewModel.getVehicleServiceLiveData().observe(getViewLifecycleOwner(), vehicleServiceBean -> {
            initView(vehicleServiceBean);
            srlRefresh.setRefreshing(false);
        });
        // The popup is created once per view here, so its rows already exist when navigationFun
        // toggles them.
        popupWindowInitView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again only while no dealer has arrived yet, or after the location retries ran out
        // and set isGotoSetting.
        if (dealerSite == null || isGotoSetting == 1) {
            initLocalInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show get this callback instead of onResume, so the same
        // reload rule runs when the fragment becomes visible again.
        if (!hidden && (dealerSite == null || isGotoSetting == 1)) {
            initLocalInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicleservice;
    }

    private PopupWindow ppw;
    private View ppwView;
    private LayoutInflater inflater;

    private LinearLayout llPpwGaode, llPpwBaidu, llPpwCancle, ll_ppw_tengxun;

    /**
     * Set by navigationFun: 0 means that map package was found installed, 1 means it was not.
     */
    private int code_gaode = 0, code_baidu = 0, code_tengxun = 0;

    /**
     * Last dealer received from the server, and null until data arrives. The navigation and phone
     * handlers return early while it is null.
     */
    private VehicleServiceBean.DealerSite dealerSite;

    private BaseQuickAdapter baseQuickAdapter;

    /**
     * Holds the last non-empty QR image URL. It is not cleared when a later result has none, but
     * the QR layout is then made invisible and cannot be tapped.
     */
    private String imageurl = "";
    /**
     * 1 means a location fetch should be retried. It is set when no location is cached or when the
     * polling counter reaches zero.
     */
    private int isGotoSetting = 0;
    /**
     * Remaining one-second polls for a location. It counts down across calls and is reset to 10
     * once it reaches zero.
     */
    private int mGoodNums = 10;
    /**
     * The pending location poll, if any.
     */
    private Runnable pollTask;

    /**
     * Chooses between requesting data now and polling for a location. With a cached location it
     * requests at once. Without one it restarts the location service and counts down from
     * mGoodNums 10: the call at 10 sends a request without coordinates and schedules a retry, the
     * calls at 9 down to 1 only schedule retries, and the call at 0 stops polling and sets
     * isGotoSetting so the next resume or show tries again.
     */
    private void initLocalInfo() {
        dataBinding.outletName.removeCallbacks(pollTask);
        if (BaseApplication.getInstance().getLocalInfoEvent() != null) {
            isGotoSetting = 0;
        } else {
            isGotoSetting = 1;
        }

        // No location yet: restart the location service
        if (isGotoSetting == 1) {
            isGotoSetting = 0;
            Intent intent = new Intent(getActivity(), GetLocalInfoService.class);
            // Stopping before starting makes the service be created anew, instead of only
            // receiving another start command.
            getActivity().stopService(intent);
            Intent intent1 = new Intent(getActivity(), GetLocalInfoService.class);
            getActivity().startService(intent1);
        }

        if (BaseApplication.getInstance().getLocalInfoEvent() != null) {
            initdata();
        } else {
            // Retry once per second until the location arrives or the attempts run out
            if (mGoodNums == 0) {
                isGotoSetting = 1;
                mGoodNums = 10;
            } else {
                if (mGoodNums == 10) {
                    // Only the first attempt asks without coordinates, so the screen is filled at
                    // once. That request carries no lat, lng or cityCode.
                    initdata();
                }
                // Each delayed run calls this method again, which checks the cache and decrements
                // the counter once more; a run after the fragment has left its activity ends the
                // polling.
                dataBinding.outletName.postDelayed(pollTask = new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            initLocalInfo();
                        }
                    }
                }, 1000);
                mGoodNums--;
            }
        }
    }

    private void initdata() {
        vehicleServiceViewModel.getServiceInfo();
    }

    /**
     * Runs for every result: it caches the dealer, builds a new list adapter and re-registers
     * every click listener, so the listeners always capture the latest bean.
     */
    private void initView(final VehicleServiceBean vehicleServiceBean) {

        dealerSite = vehicleServiceBean.getDealerSite();

        srlRefresh = dataBinding.srlRefresh;

        // A missing or empty list hides the whole section, including the three info views. Nothing
        // here shows them again if a later result has items.
        if (vehicleServiceBean.getUseCar() == null || vehicleServiceBean.getUseCar().size() == 0) {
            dataBinding.ycwyLayout.setVisibility(View.GONE);
            dataBinding.recycle.setVisibility(View.GONE);
            dataBinding.ycwyInfo1.setVisibility(View.GONE);
            dataBinding.ycwyInfo2.setVisibility(View.GONE);
            dataBinding.ycwyInfo3.setVisibility(View.GONE);
        }

        // Each item shows its title and thumbnail. Tapping it opens InformationDetailActivity with
        // the item id passed as a string extra.
        baseQuickAdapter = new BaseQuickAdapter<VehicleServiceBean.UserCar, BaseViewHolder>(R.layout.item_ycwy) {

            @Override
            protected void convert(BaseViewHolder helper, VehicleServiceBean.UserCar item) {
                helper.setText(R.id.xstv_title, item.getTitle());
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.xs_iv), item.getStandThumb());
                helper.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mcontext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    startActivity(intent);
                });
            }
        };
        baseQuickAdapter.setNewData(vehicleServiceBean.getUseCar());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recycle.setLayoutManager(linearLayoutManager);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        if (vehicleServiceBean.getDealerSite() != null) {
            dataBinding.outletName.setText(vehicleServiceBean.getDealerSite().getDealerName());
            dataBinding.outletAddress.setText(vehicleServiceBean.getDealerSite().getDealerAddr());
            dataBinding.outletAddress.setText(vehicleServiceBean.getDealerSite().getDealerAddr());
            dataBinding.navigation.setText(vehicleServiceBean.getDealerSite().getDistance());

            // The QR entry is shown only for a non-empty image URL. INVISIBLE, rather than GONE,
            // keeps its space in the layout.
            if (vehicleServiceBean.getDealerSite().getSqrImgUrl() != null && !"".equals(vehicleServiceBean.getDealerSite().getSqrImgUrl())) {
                imageurl = vehicleServiceBean.getDealerSite().getSqrImgUrl();
                dataBinding.qrcodeLayout.setVisibility(View.VISIBLE);
            } else {
                dataBinding.qrcodeLayout.setVisibility(View.INVISIBLE);
            }
            // A distance of "--" is treated as no usable position: the navigate button is hidden
            // and both navigation handlers return early.
            if (dealerSite.getDistance().equals("--")) {
                dataBinding.outletBt.setVisibility(View.INVISIBLE);
            } else {
                dataBinding.outletBt.setVisibility(View.VISIBLE);
            }
        }
        // Pull-to-refresh reuses the currently cached location. The spinner stops when the next
        // result reaches the observer.
        srlRefresh.setOnRefreshListener(() -> {
            vehicleServiceViewModel.getServiceInfo();
        });

        dataBinding.outletBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login route with type 1, and nothing else
                // happens. The same gate precedes most handlers below.
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }
                if (dealerSite == null || dealerSite.getDistance().equals("--")) {
                    return;
                }
                navigationFun();
            }
        });

        dataBinding.navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }
                if (dealerSite == null || dealerSite.getDistance().equals("--")) {
                    return;
                }
                navigationFun();
            }
        });

        dataBinding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }
                if (dealerSite == null) {
                    return;
                }
                // ACTION_DIAL only fills in the dialer and does not place the call. A fixed
                // hotline is used when the dealer's sales phone is empty according to
                // Tools.isNull.
                if (Tools.isNull(dealerSite.getSalePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:400-000-0000");
                    intent.setData(data);
                    mcontext.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + dealerSite.getSalePhone());
                    intent.setData(data);
                    mcontext.startActivity(intent);
                }
            }
        });

        dataBinding.qrcodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }
                if (dealerSite == null) {
                    return;
                }
                // The dialog reads imageurl when it is shown. Its save button downloads that image
                // through DonwloadSaveImg and closes the dialog, and tapping outside does not
                // close it.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_erweima_dialog)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                ImageView imageview = holder.getView(R.id.image);
                                ImageLoaderUtils.display(getContext(), imageview, imageurl);

                                holder.setOnClickListener(R.id.submit_bt, v -> {
                                    DonwloadSaveImg.donwloadImg(getContext(), imageurl);
                                    dialog.dismiss();
                                });

                                holder.setOnClickListener(R.id.quit_bt, view -> dialog.dismiss());

                            }
                        })
                        .setWidth(250)
                        .setOutCancel(false)
                        .setGravity(Gravity.CENTER)
                        .show(getActivity().getSupportFragmentManager());

            }
        });

        dataBinding.outletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }

                // Requires login but not a loaded dealer.
                ARouter.getInstance().build("/main/dealerquery/DealerqueryActivity").navigation();
            }
        });


        dataBinding.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }
                // Opens a fixed web address in whichever app handles VIEW for it; mapImg below
                // does the same.
                Intent intents = new Intent();
                intents.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://qr.alipay.com/s6x04082xwqdvjzamu795ad");
                intents.setData(content_url);
                startActivity(intents);
            }
        });

        dataBinding.mapImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }
                Intent intents = new Intent();
                intents.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://qr.alipay.com/s6x04082xwqdvjzamu795ad");
                intents.setData(content_url);
                startActivity(intents);
            }
        });

        dataBinding.yjfkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }

                ARouter.getInstance().build("/main/feedback/FeedbackActivity").navigation();
            }
        });

        dataBinding.ycwyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the first item's specialId, or an empty string when the list is empty.
                // Unlike most handlers, it requires no login.
                String id_str = "";
                if (vehicleServiceBean.getUseCar().size() > 0) {
                    id_str = vehicleServiceBean.getUseCar().get(0).getSpecialId();
                }
                ARouter.getInstance().build("/main/vehicleservice/CarCarefreeActivity").withString("id_str", id_str).navigation();
            }
        });

        dataBinding.kfrxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                    return;
                }

                // Builds the questionnaire page address from the API host plus the logged-in
                // user's token, phone and nickname as query parameters. It opens the page in
                // WebViewActivity with an empty title and ifshowBack set to "no".
                String url = ApiConstants.getHost() + "app-h5/#/questionnaire?" + "&token=" + BaseApplication.getInstance().getUser_2().getToken()
                        + "&phone=" + BaseApplication.getInstance().getUser_2().getPhone() + "&nickName=" + Uri.encode(BaseApplication.getInstance().getUser_2().getNickName());

                ARouter.getInstance().build("/main/view/WebViewActivity")
                        .withString("url", url)
                        .withString("title", "")
                        .withString("ifshowBack", "no").navigation();
            }
        });

        dataBinding.llFuwuMobi.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Dials the fixed hotline directly, with no login or dealer check.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400-000-0000");
                intent.setData(data);
                mcontext.startActivity(intent);
            }
        });
    }

    /**
     * Checks each of the three map packages, shows only the popup rows whose app is installed and
     * records each result in the code_* flags.
     */
    private void navigationFun() {
        // Show only the map apps that are installed
        if (isAvilible(getContext(), "com.autonavi.minimap")) {
            llPpwGaode.setVisibility(View.VISIBLE);
            code_gaode = 0;
        } else {
            llPpwGaode.setVisibility(View.GONE);
            code_gaode = 1;
        }

        if (isAvilible(getContext(), "com.baidu.BaiduMap")) {
            llPpwBaidu.setVisibility(View.VISIBLE);
            code_baidu = 0;
        } else {
            llPpwBaidu.setVisibility(View.GONE);
            code_baidu = 1;
        }

        if (isAvilible(getContext(), "com.tencent.map")) {
            ll_ppw_tengxun.setVisibility(View.VISIBLE);
            code_tengxun = 0;
        } else {
            ll_ppw_tengxun.setVisibility(View.GONE);
            code_tengxun = 1;
        }

        // All three flags at 1 means no map app was found, so a toast replaces the popup.
        if (code_gaode == 1 && code_baidu == 1 && code_tengxun == 1) {
            showToastMsg("\u8bf7\u5b89\u88c5\u5730\u56fe\u540e\u91cd\u8bd5");
        } else {
            // Dims the window to alpha 0.3 behind the popup; the dismiss listener restores it to
            // 1.
            backgroundAlpha(0.3f, getActivity());
            ppw.showAtLocation(dataBinding.getRoot(), Gravity.BOTTOM, 0, -50);
            ppw.setFocusable(true);
        }
    }

    /**
     * Collects the names of all installed packages returned by getInstalledPackages and checks
     * whether packageName is among them. A null list gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }


    /**
     * Sets the alpha of the activity window, used to dim it behind the popup.
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha, Activity context) {
        // Alpha applies to the whole activity window: 0.3 dims it behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * Inflates the popup once. It spans the full width, wraps its content height, takes focus and
     * is dismissed by touches outside it. Each row reports to this fragment's onClick.
     */
    private void popupWindowInitView() {
        inflater = LayoutInflater.from(getContext());
        ppwView = inflater.inflate(R.layout.popup_explorefind_daohang, null);
        ppw = new PopupWindow(ppwView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        ppw.setFocusable(true);
        ppw.setOutsideTouchable(true);

        llPpwGaode = ppwView.findViewById(R.id.ll_ppw_gaode);
        llPpwBaidu = ppwView.findViewById(R.id.ll_ppw_baidu);
        ll_ppw_tengxun = ppwView.findViewById(R.id.ll_ppw_tengxun);
        llPpwCancle = ppwView.findViewById(R.id.ll_ppw_cancle);

        llPpwGaode.setOnClickListener(this);
        llPpwBaidu.setOnClickListener(this);
        ll_ppw_tengxun.setOnClickListener(this);
        llPpwCancle.setOnClickListener(this);

        // Any dismissal, including an outside touch, restores full window alpha. Without this the
        // screen would stay dimmed.
        ppw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, getActivity());
                ppw.dismiss();
                ppw.setFocusable(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each map row builds a route request to dealerSite's coordinates and name, so dealerSite
        // must be set. Cancel restores the window and closes the popup.
        int id = v.getId();
        if (id == R.id.ll_ppw_gaode) {
            Intent intents = new Intent();
            // The dealer's lat and lng are passed exactly as the server sent them.
            intents.setData(Uri.parse("androidamap://route?sourceApplication=" + "amap" + "&sname=\u6211\u7684\u4f4d\u7f6e&" + "dlat=" + dealerSite.getLat()
                    + "&dlon=" + dealerSite.getLng() + "&dname=" + Uri.encode(dealerSite.getDealerName()) +
                    "&dev=0&t=0"));
            startActivity(intents);
        } else if (id == R.id.ll_ppw_baidu) {
            // Lat and lng are parsed as doubles and converted with MapUtils.gd2bd before building
            // an intent: URI. A parse failure or a malformed URI is caught, shown as a toast and
            // logged.
            try {
                // Baidu Maps expects BD-09 coordinates
                double[] newPoint = MapUtils.gd2bd(Double.parseDouble(dealerSite.getLat()), Double.parseDouble(dealerSite.getLng()));
                String url = "intent://map/direction?" +
                        "destination=latlng:" + newPoint[0] + "," + newPoint[1] + "|name:" + Uri.encode(dealerSite.getDealerName())
                        + "&mode=driving&region=\u6b66\u6c49&src=exampleapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                Intent intent4 = Intent.getIntent(url);
                startActivity(intent4);
            } catch (Exception e) {
                showToastMsg("\u6570\u636e\u6709\u8bef");
                Log.e("intent", e.getMessage());
            }
        } else if (id == R.id.ll_ppw_tengxun) {
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.VIEW");
            intent2.addCategory("android.intent.category.DEFAULT");
            // The coordinates go unconverted into tocoord as "lat,lng".
            Uri uri2 = Uri.parse("qqmap://map/routeplan?type=drive" +
                    "&to=" + Uri.encode(dealerSite.getDealerName()) + "&tocoord=" + dealerSite.getLat()
                    + "," + dealerSite.getLng());
            intent2.setData(uri2);
            startActivity(intent2);
        } else if (id == R.id.ll_ppw_cancle) {
            // Restores the window alpha and closes the popup. The dismiss listener then repeats
            // the same steps.
            backgroundAlpha(1f, getActivity());
            ppw.dismiss();
            ppw.setFocusable(false);
        }
    }
}
