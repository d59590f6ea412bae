/*
 * Builds the recommendation feed screen. It is a RecyclerView whose adapter carries a
 * banner-and-search header and an optional three-slot shortcut header above a list of HomeModel
 * rows. onViewCreated gets the view model, starts the EryaSDK session when logged in, and wires
 * listeners and observers in initView before initData fires the first requests. The observers fill
 * the shared banners, adamantine and homeModels lists that the pager and adapter read.
 * Pull-to-refresh reruns initData, load-more requests the page held in pageNum, shortcut taps are
 * routed by gotoPage, and scan results can start an EryaSDK connection.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMFragment;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentRecomendBinding;
import com.callania.module.main.discover.model.HomeModel;
import com.callania.module.main.discover.viewmodel.RecommendViewModel;
import com.callania.module.main.util.WXUtils;
import com.callania.module.main.view.MyViewPager;
import com.galrevan.carauto_dongfeng.EryaSDK;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.susc.libcommon.ApiConstants;
import com.garlador.commonlib.bean.Adamantine;
import com.garlador.commonlib.bean.Banner;
import com.garlador.commonlib.bean.Information;
import com.garlador.commonlib.bean.LoadMore;
import com.garlador.commonlib.bean.QueryPublish;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RecommendFragment extends BaseMVVMFragment<FragmentRecomendBinding> {

    public static final int REQUEST_CODE_CAMERA = 1234;

    /**
     * Returns a new fragment whose arguments bundle holds an empty string under the key "str".
     */
    public static RecommendFragment newInstance(String text) {
        RecommendFragment f = new RecommendFragment();
        Bundle b = new Bundle();
        b.putString("str", "");
        f.setArguments(b);
        return f;
    }

    /**
     * Backing list for the banner pager; refilled by the banner observer and cleared by initData.
     * onPause and onResume check it to decide whether the pager loop runs.
     */
    ArrayList<Banner> banners = new ArrayList<>();
    /**
     * Collects shortcut entries as the shortcut observer reads them; only initData empties it,
     * before each new request.
     */
    ArrayList<Adamantine.LinkListDTO> adamantine = new ArrayList<>();
    private MyViewPager myviewpager;
    /**
     * Current shortcut header view, kept so that a later emission can remove the old header before
     * adding a new one.
     */
    private View adamantineview;
    private RecommendViewModel viewModel;
    private RelativeLayout rlmyviewpager;
    private List<Information.TopsDTO> tops;
    private List<Information.AftersDTO> afters;

   /**
    * Shared with homeAdapter. The information observer appends first-page rows, the load observer
    * appends type-4 rows, and initData empties it before re-requesting.
    */
   ArrayList<HomeModel> homeModels = new ArrayList<>();

    private HomeAdapter homeAdapter;
    /**
     * Page number sent with load-more requests; initData resets it to 1, and the load observer
     * adds one for every non-null result.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recomend;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before initView and initData, which both register with or call into the view
        // model.
        viewModel = modelProvider.get(RecommendViewModel.class);
        initErya();
        initView();
        initData();
    }

    private void initErya() {
        // When logged out nothing is started; the "login" bus observer in initView calls this
        // method again once a login event arrives.
        if (BaseApplication.isLogin) {
            LogUtil.i("erya", "erya初始化:"+BaseApplication.getInstance().getUser_2().getNickName()+":"+BaseApplication.getInstance().getUser_2().getPhone());
            // The listener only logs each connection and mirror state change; no fragment state
            // depends on these callbacks.
            EryaSDK.init(BaseApplication.getInstance(), BaseApplication.getInstance().getUser_2().getNickName(), BaseApplication.getInstance().getUser_2().getPhone(), new EryaSDK.ConnectStatusListener() {
                @Override
                public void onConnectSuccess() {
                    LogUtil.i("erya", "onConnectSuccess");
                }

                @Override
                public void onDisConnect() {
                    LogUtil.i("erya", "onDisConnect");
                }

                @Override
                public void mirrorOn() {
                    LogUtil.i("erya", "mirrorOn");
                }

                @Override
                public void mirrorOff() {
                    LogUtil.i("erya", "mirrorOff");
                }
            });
            // Runs after init on every call, so each login event reinitializes and restarts the
            // session.
            EryaSDK.started();
        }
    }

    private void initData() {
        // Each list is cleared before its request so that new results are not merged with those of
        // an earlier load.
        banners.clear();
        viewModel.getbannerData();
        adamantine.clear();
        viewModel.getadamantineData();
        // Resets paging so a refresh starts over; homeModels is emptied here and refilled by the
        // information observer.
        pageNum = 1;
        homeModels.clear();
        homeAdapter.notifyDataSetChanged();

        // TreeMap keeps the parameters sorted by key, and the values are sent as strings, e.g.
        // pageNum "1" and pageSize "20", plus isBest "1", which only this first-page request
        // carries.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("isBest", "1");
        viewModel.information(map);


    }

    private void initView() {
        // Tied to this fragment's view lifecycle, so every "login" event reaches initErya while
        // the view is active.
        LiveDataBus.get("login", String.class).observe(getViewLifecycleOwner(), aString -> {
            initErya();
        });
        // Hides itself and scrolls back to the top; the scroll listener below shows it again once
        // the list moves away from position 0.
        dataBinding.toTop.setOnClickListener(v -> {
            dataBinding.toTop.setVisibility(View.GONE);
            dataBinding.recycle.smoothScrollToPosition(0);
        });

        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params while the adapter attaches it as a header.
        rlmyviewpager = (RelativeLayout) LayoutInflater.from(mcontext).inflate(R.layout.layout_myviewpager, (ViewGroup) dataBinding.recycle.getParent(), false);
        myviewpager = rlmyviewpager.findViewById(R.id.myviewpager);
        rlmyviewpager.findViewById(R.id.search).setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(),HotSearchActivity.class);
            startActivity(intent);
        });
        rlmyviewpager.findViewById(R.id.qr).setOnClickListener(v -> {
            // Scanning requires login. Logged-out users are sent to the login route with type 1
            // and request code 123, and the scanner is not opened.
            if (!BaseApplication.isLogin){
                ARouter.getInstance().build("/login/LoginActivity")
                        .withInt("type",1)
                        .navigation(getActivity(),123);
                return;
            }

            Intent intent = new Intent(mcontext, CaptureActivity.class);
            // Uses the ZXing IntentIntegrator request code so that onActivityResult can parse the
            // scan through IntentIntegrator.
            startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
        });

        // Reloads everything from page 1; the refresh spinner is stopped by the information
        // observer.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        // The spinner is closed at once, before the request. The next page is then asked for with
        // the current pageNum and pageSize but without isBest.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "" + pageSize);
            viewModel.loadMoreData(map);
        });
        // These observers use the fragment view as lifecycle owner, so they stay registered only
        // for this fragment view's lifetime.
        viewModel.getBannerLiveData().observe(getViewLifecycleOwner(), mbanners -> {
            Log.i("test", "mbanners: " + mbanners.size());
            banners.clear();
            // The pager is shown and given data only for a non-empty list. On empty, banners stays
            // cleared, so onPause and onResume skip the loop.
            if (!Tools.ListisNull(mbanners)) {
                myviewpager.setVisibility(View.VISIBLE);
                banners.addAll(mbanners);
                myviewpager.setData(banners, mcontext);
            }
        });

        // Rebuilds the shortcut header from the link list, filling up to three cards whose taps
        // route through gotoPage.
        viewModel.getAdamantineLiveData().observe(getViewLifecycleOwner(), madamantine -> {
            if (!Tools.ListisNull(madamantine.getLinkList())) {
                //有数据
                if (adamantineview != null) {
                    homeAdapter.removeHeaderView(adamantineview);
                }

                adamantineview = LayoutInflater.from(mcontext).inflate(R.layout.layout_adamantine, (ViewGroup) dataBinding.recycle.getParent(), false);
                homeAdapter.addHeaderView(adamantineview);
                // The adapter is set again after the header change.
                dataBinding.recycle.setAdapter(homeAdapter);

                Log.i("test", "金刚位: " + madamantine.getLinkList().size());
                // Entries fill fixed slots by index: 0 to card1, 1 to card2 and 2 to card3. A null
                // entry is skipped but still uses its index, so [a, null, c] leaves the second
                // card unfilled.
                for (int i = 0; i < madamantine.getLinkList().size(); i++) {
                    if (madamantine.getLinkList().get(i) == null) {
                        continue;
                    }
                    // Each click lambda captures its own dto, so every card routes to the entry it
                    // displays.
                    Adamantine.LinkListDTO dto = madamantine.getLinkList().get(i);
                    adamantine.add(dto);
                    switch (i) {
                        case 0:
                            TextView tv1 = adamantineview.findViewById(R.id.tv1);
                            tv1.setText(dto.getTitle());
                            ImageView iv1 = adamantineview.findViewById(R.id.iv1);
                            ImageLoaderUtils.display(mcontext, iv1, dto.getPicUrl());
                            adamantineview.findViewById(R.id.card1).setOnClickListener(v -> {
                                gotoPage(dto);
                            });
                            break;
                        case 1:
                            TextView tv2 = adamantineview.findViewById(R.id.tv2);
                            tv2.setText(dto.getTitle());
                            ImageView iv2 = adamantineview.findViewById(R.id.iv2);
                            ImageLoaderUtils.display(mcontext, iv2, dto.getPicUrl());
                            adamantineview.findViewById(R.id.card2).setOnClickListener(v -> {
                                gotoPage(dto);
                            });
                            break;
                        case 2:
                            TextView tv3 = adamantineview.findViewById(R.id.tv3);
                            tv3.setText(dto.getTitle());
                            ImageView iv3 = adamantineview.findViewById(R.id.iv3);
                            ImageLoaderUtils.display(mcontext, iv3, dto.getPicUrl());
                            adamantineview.findViewById(R.id.card3).setOnClickListener(v -> {
                                gotoPage(dto);
                            });
                            break;
                        // An index past 2 returns from the whole observer, so entries from the
                        // fourth onward are never added to adamantine.
                        default:
                            return;
                    }
                }


            } else {
                // On an empty list the previous header, if any, stays in place.
                Log.i("test", "金刚位为空");
            }
        });
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter holds the same homeModels list the observers append to, which is why later
        // changes only need setNewData or notifyDataSetChanged.
        homeAdapter = new HomeAdapter(getActivity(), homeModels, viewModel);
        // The pager header goes in first so it always sits above the shortcut header.
        homeAdapter.addHeaderView(rlmyviewpager);
        if (adamantineview != null) {
            homeAdapter.addHeaderView(adamantineview);
        }
        dataBinding.recycle.setAdapter(homeAdapter);
        dataBinding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //第一个可见条目的位置
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 0 is the pager header, so the to-top button shows only after that
                // header has scrolled past the top.
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    //置顶
                    dataBinding.toTop.setVisibility(View.GONE);
                } else {
                    dataBinding.toTop.setVisibility(View.VISIBLE);
                }

            }
        });

        viewModel.getInfoLiveData().observe(getViewLifecycleOwner(), information -> {
            // Both spinners are stopped before the null check, so a null result still ends the
            // refresh or load animation.
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            if (information == null)
                return;
            // Rows are appended in a fixed order: each top as type 2, all brands as one type-0
            // row, each after as type 3, then all news as one type-1 row. For example, 2 tops, 5
            // brands, 1 after and 3 news give 2 + 1 + 1 + 1 = 5 rows.
            tops = information.getTops();
            if (!Tools.ListisNull(tops)) {
                for (Information.TopsDTO top : tops) {
                    HomeModel homeModel = new HomeModel();
                    homeModel.setObject(top);
                    homeModel.setItemType(2);
                    homeModels.add(homeModel);
                }
                LogUtil.i("test", "tops" + tops.size());
            }

            List<Information.BrandsDTO> brands = information.getBrands();
            if (!Tools.ListisNull(brands)) {
                HomeModel homeModel = new HomeModel();
                homeModel.setObject(brands);
                homeModel.setItemType(0);
                homeModels.add(homeModel);
                LogUtil.i("test", "brands" + brands.size());
            }
            afters = information.getAfters();
            if (!Tools.ListisNull(afters)) {
                for (Information.AftersDTO after : afters) {
                    HomeModel afterhomeModel = new HomeModel();
                    afterhomeModel.setObject(after);
                    afterhomeModel.setItemType(3);
                    homeModels.add(afterhomeModel);
                }
                LogUtil.i("test", "afters" + afters.size());
            }
            List<Information.NewsDTO> news = information.getNews();
            if (!Tools.ListisNull(news)) {
                HomeModel newshomeModel = new HomeModel();
                newshomeModel.setObject(news);
                newshomeModel.setItemType(1);
                homeModels.add(newshomeModel);
                LogUtil.i("test", "news" + news.size());
            }

            // Hands the shared list back to the adapter after the appends so it redraws the new
            // rows.
            homeAdapter.setNewData(homeModels);
        });
        viewModel.getLoadLiveData().observe(getViewLifecycleOwner(), loadMore -> {
            dataBinding.refreshLayout.finishLoadMore();
            if (loadMore != null) {
                // Advances on any non-null result, so even an empty page moves the counter on.
                pageNum++;
                if (!Tools.ListisNull(loadMore.getList())) {

                    for (LoadMore.ListDTO listDTO : loadMore.getList()) {
                        HomeModel homeModel = new HomeModel();
                        homeModel.setObject(listDTO);
                        homeModel.setItemType(4);
                        homeModels.add(homeModel);
                    }
                    LogUtil.i("test", "loadmore" + loadMore.getList());
                } else {
                    // An empty page adds no rows and shows a "no more content" toast instead.
                    MyToast.INSTANCE.showToast("暂无更多内容");
                }
                // A full refresh is needed because rows were appended straight to the list the
                // adapter shares.
                homeAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // The loop is only stopped or started when banners exist, since the pager only receives
        // data in that case.
        if (!Tools.ListisNull(banners)) {
            myviewpager.stoploop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Tools.ListisNull(banners)) {
            myviewpager.autoloop();

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A non-null parse result is handled here as a scan; only otherwise does the superclass
        // see the activity result.
        IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
        if (result != null) {
            //处理扫描结果（在界面上显示）
            if (!Tools.isNull(result.getContents())) {
            MyToast.INSTANCE.showToast(result.getContents());
            if (result.getContents().contains("EYDF01=")) {
                EryaSDK.startConnect(result.getContents());
            }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 按金刚位配置跳转：linkType 0.H5链接 1.内部页面 3.小程序
     *
     * @param dto
     */
    public void gotoPage(Adamantine.LinkListDTO dto) {
        // A rapid second tap is ignored before any other check.
        if (Tools.isDoubleClick() == true) {
            return;
        }

        if (dto == null) {
            return;
        }
        // linkType 0 opens the link in the web view, 1 routes to an in-app page by appPage, and 3
        // opens a mini program; any other value does nothing.
        String link = dto.getLink();
        int linkType = dto.getLinkType();
        LogUtil.i("test", "linkType:" + linkType);
        switch (linkType) {
            case 0://H5链接
                LogUtil.i("test", "h5-link:" + link);
                // Concatenating with "" means a null link is passed as the text "null".
                ARouter.getInstance().build("/main/view/WebViewActivity")
                        .withString("url", "" + link)
                        .navigation();
                break;
            case 1://内部页面
                String appPage = dto.getAppPage();
                LogUtil.i("test", "内部页面:" + appPage);
                String appItemId = dto.getAppItemId();
                String appItemName = dto.getAppItemName();
                LogUtil.i("test", "appPage:" + appPage);
                LogUtil.i("test", "appItemId:" + appItemId);
                LogUtil.i("test", "appItemName:" + appItemName);
                // Maps appPage to a type code used by the second switch; the numbers follow that
                // switch, not the order of these cases. An unlisted appPage keeps -1 and falls to
                // its default, doing nothing.
                int type = -1;
                switch (appPage == null ? "" : appPage) {
                    case "community_topics":
                        type = 0;
                        break;
                    case "use_car":
                        type = 1;
                        break;
                    case "driver_apply":
                        type = 3;
                        break;
                    case "show_car":
                        type = 2;
                        break;
                    case "buy_car":
                        type = 4;
                        break;
                    case "small_order":
                        type = 6;
                        break;
                    case "blind_order":
                        type = 5;
                        break;


                }

                switch (type) {
                    case 0://社区话题
                        // A community topic opens the detail screen with appItemId as its id.
                        Intent intent = new Intent(mcontext,InformationDetailActivity.class);
                        intent.putExtra("id",""+appItemId);
                        mcontext.startActivity(intent);
                        break;
                    case 1://用车

                        ARouter.getInstance().build("/main/vehicleservice/CarCarefreeActivity")
                                .withString("id_str",""+appItemId)
                                .navigation();


                        break;
                    case 2://看车
                        String showcarParams = dto.getExtraParams();
                        // Builds an H5 address from the API host, with extraParams as the data
                        // value and type=3; host H and params P give H +
                        // "app-h5/#/carDetails?data=P&type=3".
                        String url = ApiConstants.getHost()+"app-h5/#/carDetails?data="+showcarParams+"&type=3";
                        ARouter.getInstance().build("/main/CarSelectWebViewActivity")
                                .withString("url",""+url)
                                .navigation();
                        break;

                    case 3://试驾
                        // Types 3 to 6 need login; logged-out users go to the login route with
                        // type 1 but no request code, and the tap ends there.
                        if (!BaseApplication.isLogin){
                            ARouter.getInstance().build("/login/LoginActivity")
                                    .withInt("type",1)
                                    .navigation();
                            return;
                        }
                        String extraParams = dto.getExtraParams();
                        LogUtil.i("test","extraParams:"+extraParams);
                        Gson gson=new Gson();
                        // extraParams is parsed as a JSON QueryPublish and passed to the
                        // test-drive page as the serializable "carseries"; params that are not
                        // JSON open the page without a series, as missing ones do.
                        QueryPublish queryPublish = null;
                        try {
                            queryPublish = gson.fromJson(extraParams, QueryPublish.class);
                        } catch (JsonSyntaxException e) {
                            LogUtil.i("test", "extraParams not parsed");
                        }
                        ARouter.getInstance().build("/main/TestDriveActivity")
                                .withSerializable("carseries",queryPublish)
                                .navigation();
                        break;


                    case 4://大定
                        if (!BaseApplication.isLogin){
                            ARouter.getInstance().build("/login/LoginActivity")
                                    .withInt("type",1)
                                    .navigation();
                            return;
                        }


                        // Unlike the other order types, this one builds its QueryPublish from
                        // appItemId as the car series code rather than parsing extraParams.
                        String bigParams = dto.getAppItemId();
                        LogUtil.i("test","bigParams:"+bigParams);
                        QueryPublish bigPublish=new QueryPublish();
                        bigPublish.setCarSeriesCode(bigParams);
                        ARouter.getInstance().build("/main/bigsmallorder/BigOrderListActivity")
                                .withSerializable("carseries",bigPublish)
                                .navigation();

                        break;


                    case 5://盲订
                        if (!BaseApplication.isLogin){
                            ARouter.getInstance().build("/login/LoginActivity")
                                    .withInt("type",1)
                                    .navigation();
                            return;
                        }

                        String blindParams = dto.getExtraParams();
                        LogUtil.i("test","smallParams:"+blindParams);
                        Gson blindgson=new Gson();
                        QueryPublish blindPublish = null;
                        try {
                            blindPublish = blindgson.fromJson(blindParams, QueryPublish.class);
                        } catch (JsonSyntaxException e) {
                            LogUtil.i("test", "blindParams not parsed");
                        }
                        if (blindPublish == null) {
                            break;
                        }
                        // Flag "0" marks a blind order. Nothing is navigated to here; the object
                        // is only posted on the "queryPublish" bus for its observers.
                        blindPublish.setOnlineBuyFlag("0");//0==》盲订

                        LiveDataBus.get("queryPublish").post(blindPublish);

                        break;



                    case 6://小订
                        if (!BaseApplication.isLogin){
                            ARouter.getInstance().build("/login/LoginActivity")
                                    .withInt("type",1)
                                    .navigation();
                            return;
                        }

                        String smallParams = dto.getExtraParams();
                        LogUtil. i("test","smallParams:"+smallParams);
                        Gson gsonsmall=new Gson();
                        QueryPublish smallPublish = null;
                        try {
                            smallPublish = gsonsmall.fromJson(smallParams, QueryPublish.class);
                        } catch (JsonSyntaxException e) {
                            LogUtil.i("test", "smallParams not parsed");
                        }
                        if (smallPublish == null) {
                            break;
                        }
                        // Same path as the blind order, but with the flag "small_buy" on the
                        // posted QueryPublish.
                        smallPublish.setOnlineBuyFlag("small_buy");//small_buy==》小订

                        LiveDataBus.get("queryPublish").post(smallPublish);

                        break;



                    default:
                        //未找到
                        break;

                }
                break;
            case 3://小程序

                LogUtil.i("test", "小程序:" + link);
                // The raw link is handed to WXUtils.start with the fragment's context.
                WXUtils.start(mcontext, link);

                break;


            default:
                break;
        }


    }
}
