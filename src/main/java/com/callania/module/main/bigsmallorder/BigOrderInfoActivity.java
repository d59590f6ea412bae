/*
 * Lets the user customise a car's exterior, wheels, interior and optional packages, and shows the
 * resulting price before ordering. onCreate reads the car type from the route, and getData asks
 * the view model for an order number by series code. When that number arrives, its observer
 * requests the configuration data by car code. The configuration observer picks the first
 * exterior, wheel and interior as defaults, pre-selects required packages, requests a price and
 * opens the first visible tab. Every later selection rewrites the carType id fields and calls
 * initBigOrderCoin again, and each price result rebuilds the detail list and totals, while the
 * bottom button steps through the visible tabs and finally opens the order confirmation page.
 */
package com.callania.module.main.bigsmallorder;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.callania.module.main.R;
import com.callania.module.main.bigsmallorder.viewmodel.BigOrderInfoModel;
import com.callania.module.main.databinding.ActivityBigOrderInfoBinding;
import com.susc.libcommon.ApiConstants;
import com.garlador.commonlib.bean.Banner;
import com.garlador.commonlib.bean.BigOrderCoin;
import com.garlador.commonlib.bean.BigOrderInfo;
import com.garlador.commonlib.bean.BigOrderType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Screen reached through ARouter; the car type arrives as the "carType" extra and is injected into
 * mBigOrderType in onCreate.
 */
@Route(path = "/main/bigsmallorder/BigOrderInfoActivity") /*大订车——个性化订制**/
public class BigOrderInfoActivity extends BaseMVVMActivity<ActivityBigOrderInfoBinding> {

    private BigOrderInfoModel viewModel;
    /**
     * Filled by ARouter inject in onCreate; if it stays null, getData, initBigOrderCoin and the
     * calculator button all do nothing.
     */
    @Autowired(name = "carType")
    BigOrderType mBigOrderType;
    /**
     * Horizontal icon strip shared by the exterior, wheel and interior tabs; its items are plain
     * image URLs, and a click finds their category again by matching the URL.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mBigOrderInfoAdapter;
    private BaseQuickAdapter<BigOrderInfo.CarTypeOptionsDTO, BaseViewHolder> mBigOrderXuanAdapter;
    private BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder> mBigOrderMissAdapter;
    /**
     * Backing list of the icon strip; initBigOrderDone clears and refills it in place with the
     * icons of the tab being shown and then only notifies the adapter, never calling setNewData
     * again.
     */
    private List<String> mBigOrderInfo = new ArrayList<>();
    /**
     * Optional packages from the last configuration response; each item's select flag drives its
     * check icon and is toggled in place by clicks.
     */
    private List<BigOrderInfo.CarTypeOptionsDTO> mBigOrderXuan = new ArrayList<>();
    /**
     * Rows of the price detail panel, refilled from each price response that carries rows.
     */
    private List<BigOrderCoin.CarTypeOptionListDTO> mBigOrderMiss = new ArrayList<>();
    /**
     * Current tab: 0 exterior, 1 wheels, 2 interior, 3 options. The same number is used as the
     * child index in llBigOrderTool, which is how the code searches for the next visible tab.
     */
    private int mPosition;
    /**
     * Order number from the bigOrderOlds response; it stays empty until that arrives, is sent with
     * every price request and is passed on when ordering.
     */
    private String mOldNo = "";
    /**
     * Latest configuration response; null until it arrives, and icon clicks return early while it
     * is null.
     */
    private BigOrderInfo mBigOrderData;
    /**
     * Latest price response; the order button shows an error message instead of continuing while
     * it is null.
     */
    private BigOrderCoin mBigOrderCoin;
    /**
     * URL of the icon currently highlighted in the strip; the strip adapter compares every item
     * with it to pick the selected background.
     */
    private String mItemUrls = "";

    /**
     * Ids of the chosen exterior, wheel and interior. They start empty, are set to the first entry
     * of each list when configuration data arrives, and change on icon clicks; initBigOrderDone
     * finds the entry to display by comparing against these ids.
     */
    private String carTypeExteriorId = "";
    private String carTypeWheelId = "";
    private String carTypeInteriorId = "";
    /**
     * Ids of chosen optional packages, sent as one list in the price request; required packages
     * are added when data arrives and optional ones are added or removed as the user toggles them.
     */
    private List<String> carTypeOptionIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_order_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initView and getData, because both read mBigOrderType.
        ARouter.getInstance().inject(this);
        viewModel = modelProvider.get(BigOrderInfoModel.class);
        setmTitle("个性化定制");
        // Adapters and observers are set up before the first request, so the response chain
        // started by getData finds its lists and views ready.
        initView();
        getData();
    }

    //获取订单id
    private void getData() {
        //bigOrderOlds
        if (mBigOrderType != null) {
            // Parameters go into a SortedMap, so they are kept in key order; this request carries
            // only the series code.
            SortedMap<String, Object> maps = new TreeMap<>();
            maps.put("carSeriesCode", mBigOrderType.getCarSeriesCode());
            // Starts the chain: the getBigOrderOlds observer stores the order number and then
            // requests the configuration data.
            viewModel.bigOrderOlds(maps);
        }
    }

    //提交订单信息
    private void initBigOrderCoin() {
        // Sends the whole current selection each time rather than a change; it runs after data
        // loads, after every icon click and after every option toggle, and the answer comes back
        // through getAddLiveData.
        if (mBigOrderType != null) {
            SortedMap<String, Object> maps = new TreeMap<>();
            // Still empty if the order-number response has not come back or carried no number.
            maps.put("orderNo", mOldNo);
            maps.put("carCode", mBigOrderType.getCarCode());
            maps.put("carTypeExteriorId", carTypeExteriorId);
            maps.put("carTypeWheelId", carTypeWheelId);
            maps.put("carTypeInteriorId", carTypeInteriorId);
            // The option ids go in as a single list value, in the order they were chosen.
            maps.put("carTypeOptionIds", carTypeOptionIds);
            viewModel.bigOrderCoin(maps);
        }
    }

    /**
     * Builds the three lists, registers the view-model observers and wires every click; called
     * once from onCreate.
     */
    private void initView() {
        //基本信息
        mBigOrderInfoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_big_order_info) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The item is the icon URL itself, so the image and the selection key are the same
                // string.
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_big_order_logo), item);
                // With an empty item or no highlight yet, every item gets the normal background;
                // otherwise only the item equal to mItemUrls is highlighted.
                if (isNull(item) || isNull(mItemUrls)) {
                    helper.getView(R.id.ll_root_view).setBackgroundResource(R.drawable.bigorder_info_normal);
                } else {
                    if (item.equals(mItemUrls)) {
                        helper.getView(R.id.ll_root_view).setBackgroundResource(R.drawable.bigorder_info_item_select);
                    } else {
                        helper.getView(R.id.ll_root_view).setBackgroundResource(R.drawable.bigorder_info_normal);
                    }
                }
                // The click scans the exterior, wheel and interior lists of mBigOrderData for this
                // URL. Every list that contains it has its id field, banner, name, price and
                // highlight updated, so if one URL appeared in two lists the later block would
                // decide what is shown.
                helper.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores clicks on empty items and clicks made before configuration data
                        // has arrived.
                        if (isNull(item) || mBigOrderData == null)
                            return;
                        //外观
                        List<BigOrderInfo.CarTypeExteriorsDTO> waisBeen = mBigOrderData.getCarTypeExteriors();
                        if (waisBeen != null && waisBeen.size() != 0) {
                            for (int i = 0; i < waisBeen.size(); i++) {
                                if (item.equals(waisBeen.get(i).getExteriorIcon())) {
                                    BigOrderInfo.CarTypeExteriorsDTO dataBean = waisBeen.get(i);
                                    // Only the exterior id changes here; the wheel and interior
                                    // ids keep their current values for the next price request.
                                    carTypeExteriorId = dataBean.getId();
                                    //banner
                                    if (!isNull(dataBean.getCarExteriorPicture())) {
                                        // The picture field is a comma-separated list of URLs and
                                        // each becomes one banner page, e.g. "a.jpg,b.jpg" gives
                                        // two pages.
                                        String[] temp = dataBean.getCarExteriorPicture().split(",");
                                        List<Banner> banners = new ArrayList<>();
                                        for (String picUrl : temp) {
                                            Banner banner = new Banner();
                                            banner.setPicUrl(picUrl);
                                            banners.add(banner);
                                        }
                                        dataBinding.viewPager.setData(banners, mcontext);
                                    }
                                    //name
                                    dataBinding.tvBigOrderName.setText(dataBean.getCarColorName());
                                    //coin
                                    if (isZero(dataBean.getExteriorPrice())) {
                                        dataBinding.tvBigOrderCoin.setText("价格已包含");
                                    } else {
                                        dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(dataBean.getExteriorPrice())));
                                    }
                                    mItemUrls = dataBean.getExteriorIcon();
                                    // Redraws the strip so the highlight moves to the clicked
                                    // icon.
                                    mBigOrderInfoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        //轮毂
                        List<BigOrderInfo.CarTypeWheelsDTO> lunsBeen = mBigOrderData.getCarTypeWheels();
                        if (lunsBeen != null && lunsBeen.size() != 0) {
                            for (int i = 0; i < lunsBeen.size(); i++) {
                                // Wheels are matched by getWheelPicture, the same field
                                // initBigOrderDone puts into the strip for tab 1.
                                if (item.equals(lunsBeen.get(i).getWheelPicture())) {
                                    BigOrderInfo.CarTypeWheelsDTO dataBean = lunsBeen.get(i);
                                    carTypeWheelId = dataBean.getId();
                                    //banner
                                    if (!isNull(dataBean.getCarWheelPicture())) {
                                        String[] temp = dataBean.getCarWheelPicture().split(",");
                                        List<Banner> banners2 = new ArrayList<>();
                                        for (String picUrl : temp) {
                                            Banner banner2 = new Banner();
                                            banner2.setPicUrl(picUrl);
                                            banners2.add(banner2);
                                        }
                                        dataBinding.viewPager.setData(banners2, mcontext);
                                    }
                                    //name
                                    dataBinding.tvBigOrderName.setText(dataBean.getCarWheelName());
                                    //coin
                                    if (isZero(dataBean.getWheelPrice())) {
                                        dataBinding.tvBigOrderCoin.setText("价格已包含");
                                    } else {
                                        dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(dataBean.getWheelPrice())));
                                    }
                                    mItemUrls = dataBean.getWheelPicture();
                                    mBigOrderInfoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        //内饰
                        List<BigOrderInfo.CarTypeInteriorsDTO> neisBeen = mBigOrderData.getCarTypeInteriors();
                        if (neisBeen != null && neisBeen.size() != 0) {
                            for (int i = 0; i < neisBeen.size(); i++) {
                                // Interiors are matched by getInteriorIcon, the field used to fill
                                // the strip for tab 2.
                                if (item.equals(neisBeen.get(i).getInteriorIcon())) {
                                    BigOrderInfo.CarTypeInteriorsDTO dataBean = neisBeen.get(i);
                                    carTypeInteriorId = dataBean.getId();
                                    //banner
                                    if (!isNull(dataBean.getCarInteriorPicture())) {
                                        String[] temp = dataBean.getCarInteriorPicture().split(",");
                                        List<Banner> banners3 = new ArrayList<>();
                                        for (String picUrl : temp) {
                                            Banner banner3 = new Banner();
                                            banner3.setPicUrl(picUrl);
                                            banners3.add(banner3);
                                        }
                                        dataBinding.viewPager.setData(banners3, mcontext);
                                    }
                                    //name
                                    dataBinding.tvBigOrderName.setText(dataBean.getCarIncolorName());
                                    //coin
                                    if (isZero(dataBean.getInteriorPrice())) {
                                        dataBinding.tvBigOrderCoin.setText("价格已包含");
                                    } else {
                                        dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(dataBean.getInteriorPrice())));
                                    }
                                    mItemUrls = dataBean.getInteriorIcon();
                                    mBigOrderInfoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        //切换完毕请求数据
                        initBigOrderCoin();
                    }
                });
            }
        };
        // Horizontal strip; one adapter serves tabs 0 to 2 and only its data changes between them.
        dataBinding.recycleInfo.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycleInfo.setAdapter(mBigOrderInfoAdapter);
        // Hands the adapter the field list itself; later refreshes mutate mBigOrderInfo and
        // notify.
        mBigOrderInfoAdapter.setNewData(mBigOrderInfo);

        //订单
        viewModel.getBigOrderOlds().observe(this, response -> {
            // A null response leaves mOldNo unchanged, but the configuration request still goes
            // out.
            if (response != null)
                mOldNo = response.getOrderNo();
            if (mBigOrderType != null) {
                // Configuration is requested only after the order-number response, so the first
                // price request can carry the number.
                viewModel.bigOrderInfo(mBigOrderType.getCarCode());
            }
        });

        //数据
        viewModel.getRecordTypeData().observe(this, regularBeans -> {
            // Stored even when null, which makes later icon clicks return early.
            mBigOrderData = regularBeans;
            //外观
            if (regularBeans != null) {
                List<BigOrderInfo.CarTypeExteriorsDTO> waisBeen = regularBeans.getCarTypeExteriors();
                if (waisBeen != null && waisBeen.size() != 0) {
                    dataBinding.tvBigOrderWais.setVisibility(View.VISIBLE);
                    // Defaults the selection to the first exterior; the wheel and interior blocks
                    // below do the same. An empty list hides its tab, and the tab searches skip
                    // hidden tabs.
                    BigOrderInfo.CarTypeExteriorsDTO dataBean = waisBeen.get(0);
                    carTypeExteriorId = dataBean.getId();
                } else {
                    dataBinding.tvBigOrderWais.setVisibility(View.GONE);
                }
                //轮毂
                List<BigOrderInfo.CarTypeWheelsDTO> lunsBeen = mBigOrderData.getCarTypeWheels();
                if (lunsBeen != null && lunsBeen.size() != 0) {
                    dataBinding.tvBigOrderLuns.setVisibility(View.VISIBLE);
                    BigOrderInfo.CarTypeWheelsDTO dataBean = lunsBeen.get(0);
                    carTypeWheelId = dataBean.getId();
                } else {
                    dataBinding.tvBigOrderLuns.setVisibility(View.GONE);
                }
                //内饰
                List<BigOrderInfo.CarTypeInteriorsDTO> neisBeen = mBigOrderData.getCarTypeInteriors();
                if (neisBeen != null && neisBeen.size() != 0) {
                    dataBinding.tvBigOrderNeis.setVisibility(View.VISIBLE);
                    BigOrderInfo.CarTypeInteriorsDTO dataBean = neisBeen.get(0);
                    carTypeInteriorId = dataBean.getId();
                } else {
                    dataBinding.tvBigOrderNeis.setVisibility(View.GONE);
                }
                //选装
                List<BigOrderInfo.CarTypeOptionsDTO> xuanBeen = mBigOrderData.getCarTypeOptions();
                if (xuanBeen != null && xuanBeen.size() != 0) {
                    dataBinding.tvBigOrderXuan.setVisibility(View.VISIBLE);
                    // Refilled in place because the options adapter was given this same list.
                    mBigOrderXuan.clear();
                    mBigOrderXuan.addAll(xuanBeen);

                    //默认必选
                    for (BigOrderInfo.CarTypeOptionsDTO xuanBean : mBigOrderXuan) {
                        // A package with isRequired 1 is pre-selected and its id added to
                        // carTypeOptionIds; the click handler never lets it be turned off.
                        if (xuanBean.getIsRequired() == 1) {
                            xuanBean.setSelect(true);
                            carTypeOptionIds.add(xuanBean.getId());
                        }

                    }

                    // mBigOrderXuanAdapter is assigned further down in initView; using it here
                    // works because LiveData only delivers to this observer once the activity is
                    // started, after initView has returned.
                    mBigOrderXuanAdapter.notifyDataSetChanged();
                } else {
                    dataBinding.tvBigOrderXuan.setVisibility(View.GONE);
                }
                //显示第一个可见的选项卡
                initBigOrderCoin();
                // Shows tab 3 first so the layout has a defined state, then moves to the first
                // visible child of llBigOrderTool. Example: with the exterior tab hidden and the
                // wheel tab shown, the loop stops at child 1 and opens the wheel tab; if no tab is
                // visible, tab 3 stays.
                mPosition = 3;
                initBigOrderDone(3);
                for (int i = 0; i < dataBinding.llBigOrderTool.getChildCount(); i++) {
                    if (((View) dataBinding.llBigOrderTool.getChildAt(i)).getVisibility() == View.VISIBLE) {
                        mPosition = i;
                        initBigOrderDone(i);
                        break;
                    }
                }
            }
        });

        //选装
        mBigOrderXuanAdapter = new BaseQuickAdapter<BigOrderInfo.CarTypeOptionsDTO, BaseViewHolder>(R.layout.item_big_order_xuan) {
            @Override
            protected void convert(BaseViewHolder helper, BigOrderInfo.CarTypeOptionsDTO item) {
                // Each row shows the package picture, name and price, plus a check icon chosen
                // from item.isSelect().
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_big_order_logo), item.getOptionalPackPicture());
                helper.setText(R.id.tv_big_order_name, item.getOptionalPackCn());
                if (isZero(item.getOptionalPackPrice())) {
                    helper.setText(R.id.tv_big_order_coin, "价格已包含");
                } else {
                    helper.setText(R.id.tv_big_order_coin, String.format("%s%s", "¥", formatCoin(item.getOptionalPackPrice())));
                }
                //选中状态
                if (item.isSelect()) {
                    ((ImageView) helper.getView(R.id.iv_big_order_xuan)).setImageResource(R.mipmap.ic_bigorder_xuan_select);
                } else {
                    ((ImageView) helper.getView(R.id.iv_big_order_xuan)).setImageResource(R.mipmap.ic_bigorder_xuan_normal);
                }

                // A click toggles the package in place on the shared list, keeps carTypeOptionIds
                // in step, redraws and asks for a new price.
                helper.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否必选
                        if (item.getIsRequired() == 1)
                            return;

                        // Required packages have already returned above, so only optional ones are
                        // toggled.
                        item.setSelect(!item.isSelect());
                        if (!item.isSelect()) {
                            // Removes only the first matching id and breaks at once, so the loop
                            // never continues over the list it has just changed.
                            for (String optionId : carTypeOptionIds) {
                                if (optionId.equals(item.getId())) {
                                    carTypeOptionIds.remove(optionId);
                                    break;
                                }
                            }
                        } else {
                            // New ids go to the end, so the request order follows the order of
                            // clicks.
                            carTypeOptionIds.add(item.getId());
                        }
                        mBigOrderXuanAdapter.notifyDataSetChanged();

                        //提交信息
                        initBigOrderCoin();
                    }
                });
            }
        };
        // Vertical package list, shown only while tab 3 is active.
        dataBinding.recycleXuan.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleXuan.setAdapter(mBigOrderXuanAdapter);
        mBigOrderXuanAdapter.setNewData(mBigOrderXuan);

        //明细
        mBigOrderMissAdapter = new BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder>(R.layout.item_big_order_miss) {
            @Override
            protected void convert(BaseViewHolder helper, BigOrderCoin.CarTypeOptionListDTO item) {
                // Detail rows show only name and price; a zero or empty price reads as included.
                helper.setText(R.id.tv_big_order_name, item.getOptionalPackCn());
                if (isZero(item.getOptionalPackPrice())) {
                    helper.setText(R.id.tv_big_order_coin, "价格已包含");
                } else {
                    helper.setText(R.id.tv_big_order_coin, String.format("%s%s", "¥", formatCoin(item.getOptionalPackPrice())));
                }
            }
        };
        dataBinding.recycleMiss.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleMiss.setAdapter(mBigOrderMissAdapter);
        // Same in-place list pattern as the other two adapters: responses refill mBigOrderMiss and
        // notify.
        mBigOrderMissAdapter.setNewData(mBigOrderMiss);

        viewModel.getAddLiveData().observe(this, response -> {
            // Stored even when null, which makes the order button show its error message.
            mBigOrderCoin = response;
            if (response != null) {

                // Extra rows are inserted at index 0 of the response's own option list, or of a
                // new list when it has none, in the
                // order interior, wheel, exterior, publicity, guide price, each pushing the
                // earlier ones down. The final order is guide price, publicity, exterior, wheel,
                // interior, then the packages from the response.
                List<BigOrderCoin.CarTypeOptionListDTO> dataBeen = response.getCarTypeOptionList();
                if (dataBeen == null)
                    dataBeen = new ArrayList<>();
                //添加选装
                if (!isNull(mBigOrderCoin.getCarIncolorName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    // Type 3 marks the interior row; the wheel row uses 2 and the exterior row 1,
                    // while the two header rows set no type.
                    dataBean.setType(3);
                    dataBean.setOptionalPackPicture(mBigOrderCoin.getInteriorIcon());
                    dataBean.setOptionalPackCn(mBigOrderCoin.getCarIncolorName());
                    dataBean.setOptionalPackPrice(mBigOrderCoin.getInteriorPrice());
                    dataBeen.add(0, dataBean);
                }
                if (!isNull(mBigOrderCoin.getCarWheelName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setType(2);
                    dataBean.setOptionalPackPicture(mBigOrderCoin.getWheelPicture());
                    dataBean.setOptionalPackCn(mBigOrderCoin.getCarWheelName());
                    dataBean.setOptionalPackPrice(mBigOrderCoin.getWheelPrice());
                    dataBeen.add(0, dataBean);
                }
                if (!isNull(mBigOrderCoin.getCarColorName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setType(1);
                    dataBean.setOptionalPackPicture(mBigOrderCoin.getExteriorIcon());
                    dataBean.setOptionalPackCn(mBigOrderCoin.getCarColorName());
                    dataBean.setOptionalPackPrice(mBigOrderCoin.getExteriorPrice());
                    dataBeen.add(0, dataBean);
                }
                //车辆公告
                if (!isNull(mBigOrderCoin.getGuidePrice())) {
                    // The publicity row is added only when a guide price exists, and its price "0"
                    // makes the detail adapter show the included-in-price text.
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setOptionalPackCn(mBigOrderCoin.getCarPublicityName());
                    dataBean.setOptionalPackPrice("0");
                    dataBeen.add(0, dataBean);
                }
                //指导价
                if (!isNull(mBigOrderCoin.getGuidePrice())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    // Inserted last, so this retail price row ends up at the top of the panel.
                    dataBean.setOptionalPackCn("全国统一零售价");
                    dataBean.setOptionalPackPrice(mBigOrderCoin.getGuidePrice());
                    dataBeen.add(0, dataBean);
                }

                // An empty list leaves the previous detail rows in place.
                if (dataBeen != null && dataBeen.size() != 0) {
                    mBigOrderMiss.clear();
                    mBigOrderMiss.addAll(dataBeen);
                    mBigOrderMissAdapter.notifyDataSetChanged();
                }
                // The same total price fills both price labels, and the deposit line below uses
                // getBigBuyPrise.
                dataBinding.tvBigOrderGous.setText(String.format("%s%s", "¥", formatCoin(mBigOrderCoin.getCountPrice())));
                dataBinding.tvBigOrderZong.setText(String.format("%s%s", "¥", formatCoin(mBigOrderCoin.getCountPrice())));
                dataBinding.tvBigOrderDins.setText(String.format("%s%s", "含订金¥", formatCoin(mBigOrderCoin.getBigBuyPrise())));
            }
        });
        //点击事件
        dataBinding.tvBigOrderWais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab ignores a click on the tab already shown; otherwise it stores its index
                // in mPosition before calling initBigOrderDone, which reads the field for its
                // next-tab search.
                if (mPosition == 0)
                    return;
                mPosition = 0;
                initBigOrderDone(mPosition);
            }
        });
        dataBinding.tvBigOrderLuns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wheel tab, index 1, same pattern.
                if (mPosition == 1)
                    return;
                mPosition = 1;
                initBigOrderDone(mPosition);
            }
        });
        dataBinding.tvBigOrderNeis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interior tab, index 2, same pattern.
                if (mPosition == 2)
                    return;
                mPosition = 2;
                initBigOrderDone(mPosition);
            }
        });
        dataBinding.tvBigOrderXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options tab, index 3, same pattern.
                if (mPosition == 3)
                    return;
                mPosition = 3;
                initBigOrderDone(mPosition);
            }
        });
        // The empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        dataBinding.llBigOrderMiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //展开明细
        dataBinding.llBigOrderZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When open, the panel slides down 1000 pixels over 200 ms while the arrow turns
                // from 180 back to 0 degrees, and it is set GONE after 200 ms so the slide
                // finishes first. When closed, it is made visible before sliding up from 1000 to
                // 0, since a GONE view would not show the animation.
                if (dataBinding.llBigOrderMiss.getVisibility() == View.VISIBLE) {
                    doTranslation(dataBinding.llBigOrderMiss, 0, 1000);
                    doRotation(dataBinding.ivBigOrderZong, 180, 0);
                    dataBinding.llBigOrderMiss.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.llBigOrderMiss.setVisibility(View.GONE);
                        }
                    }, 200);
                } else {
                    dataBinding.llBigOrderMiss.setVisibility(View.VISIBLE);
                    doTranslation(dataBinding.llBigOrderMiss, 1000, 0);
                    doRotation(dataBinding.ivBigOrderZong, 0, 180);
                }
            }
        });
        dataBinding.ivBigOrderMiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only closes the panel; tapping it while the panel is closed does
                // nothing.
                if (dataBinding.llBigOrderMiss.getVisibility() == View.VISIBLE) {
                    doTranslation(dataBinding.llBigOrderMiss, 0, 1000);
                    doRotation(dataBinding.ivBigOrderZong, 180, 0);
                    dataBinding.llBigOrderMiss.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.llBigOrderMiss.setVisibility(View.GONE);
                        }
                    }, 200);
                }
            }
        });
        //购车精算
        dataBinding.tvBigOrderJing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBigOrderType == null)
                    return;
                LogUtil.e("carSeriesCode", mBigOrderType.getCarSeriesCode());
                // Opens the calculator web page for the current series on the host from
                // ApiConstants.getHost(), with an empty title and the back button requested.
                String url = ApiConstants.getHost() + "app-h5/#/calculator?carSeriesCode=" + mBigOrderType.getCarSeriesCode();
                ARouter.getInstance().build("/main/view/WebViewActivity")
                        .withString("url", url)
                        .withString("title", "")
                        .withString("ifshowBack", "yes")
                        .navigation();
            }
        });
        //定制
        dataBinding.tvBigOrderDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the detail panel first if it is open, with the same animation as the
                // summary toggle.
                if (dataBinding.llBigOrderMiss.getVisibility() == View.VISIBLE) {
                    doTranslation(dataBinding.llBigOrderMiss, 0, 1000);
                    doRotation(dataBinding.ivBigOrderZong, 180, 0);
                    dataBinding.llBigOrderMiss.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.llBigOrderMiss.setVisibility(View.GONE);
                        }
                    }, 200);
                }
                // On tabs 0 to 2 the button advances to the next visible child after the current
                // one. Because initBigOrderDone already sets mPosition to 3 when no later tab is
                // visible, a value of 0 to 2 normally has a successor to go to.
                if (mPosition == 0 || mPosition == 1 || mPosition == 2) {
                    for (int i = mPosition + 1; i < dataBinding.llBigOrderTool.getChildCount(); i++) {
                        if (((View) dataBinding.llBigOrderTool.getChildAt(i)).getVisibility() == View.VISIBLE) {
                            mPosition = i;
                            initBigOrderDone(mPosition);
                            return;
                        }
                    }
                } else if (mPosition == 3) {
                    // Ordering needs a price response; the confirmation page is opened for a
                    // result with request code 2001, which onActivityResult uses to close this
                    // screen.
                    if (mBigOrderCoin == null) {
                        showToastMsg("数据异常");
                    } else {
                        ARouter.getInstance().build("/main/bigsmallorder/BigOrderDoneActivity")
                                .withSerializable("oldNo", mOldNo)
                                .withSerializable("dataBean", mBigOrderCoin)
                                .navigation(mcontext, 2001);
                    }
                }
            }
        });
    }

    //切换操作
    private void initBigOrderDone(int mPosition) {
        // The parameter hides the field of the same name: this if-chain tests the parameter, while
        // the next-tab search and the jump to 3 use this.mPosition. Every caller sets the field to
        // the same value first, so both agree.
        if (mPosition == 0) {
            dataBinding.llBigOrderInfo.setVisibility(View.VISIBLE);
            dataBinding.recycleInfo.setVisibility(View.VISIBLE);
            dataBinding.recycleXuan.setVisibility(View.GONE);
            // The active tab gets the home_title colour and the selected background; the other
            // three are reset to gray and normal.
            dataBinding.tvBigOrderWais.setTextColor(getResources().getColor(R.color.home_title));
            dataBinding.tvBigOrderWais.setBackgroundResource(R.drawable.bigorder_info_select);
            dataBinding.tvBigOrderLuns.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderLuns.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderNeis.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderNeis.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderXuan.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderXuan.setBackgroundResource(R.drawable.bigorder_info_normal);
            // Looks for the first visible tab after the current one and labels the button "定制"
            // plus that tab's text. If none is found, the field jumps to 3 and the button reads
            // 立即订购, so the next press orders even though the panel still shows this tab.
            boolean iszhong = true;
            for (int i = this.mPosition + 1; i < dataBinding.llBigOrderTool.getChildCount(); i++) {
                if (((View) dataBinding.llBigOrderTool.getChildAt(i)).getVisibility() == View.VISIBLE) {
                    iszhong = false;
                    dataBinding.tvBigOrderDone.setText(String.format("定制%s >", ((TextView) dataBinding.llBigOrderTool.getChildAt(i)).getText().toString()));
                    break;
                }
            }
            if (iszhong) {
                this.mPosition = 3;
                dataBinding.tvBigOrderDone.setText("立即订购");
            }
            //外观
            if (mBigOrderData != null) {
                List<BigOrderInfo.CarTypeExteriorsDTO> dataBeen = mBigOrderData.getCarTypeExteriors();
                if (dataBeen != null && dataBeen.size() != 0) {
                    for (int i = 0; i < dataBeen.size(); i++) {
                        if (carTypeExteriorId.equals(dataBeen.get(i).getId())) {
                            BigOrderInfo.CarTypeExteriorsDTO dataBean = dataBeen.get(i);
                            //banner
                            if (!isNull(dataBean.getCarExteriorPicture())) {
                                String[] temp = dataBean.getCarExteriorPicture().split(",");
                                List<Banner> banners = new ArrayList<>();
                                for (String picUrl : temp) {
                                    Banner banner = new Banner();
                                    banner.setPicUrl(picUrl);
                                    banners.add(banner);
                                }
                                dataBinding.viewPager.setData(banners, mcontext);
                            }
                            //name
                            dataBinding.tvBigOrderName.setText(dataBean.getCarColorName());
                            //coin
                            if (isZero(dataBean.getExteriorPrice())) {
                                dataBinding.tvBigOrderCoin.setText("价格已包含");
                            } else {
                                dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(dataBean.getExteriorPrice())));
                            }
                            mItemUrls = dataBean.getExteriorIcon();
                            // The strip is rebuilt inside the match branch, so it changes only
                            // when the selected id is found.
                            mBigOrderInfo.clear();
                            for (
                                    BigOrderInfo.CarTypeExteriorsDTO listBean : dataBeen) {
                                mBigOrderInfo.add(listBean.getExteriorIcon());
                            }
                            mBigOrderInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (mPosition == 1) {
            // Same layout as tab 0 but highlights the wheel tab; the block below shows the wheel
            // matching carTypeWheelId and lists every wheel picture.
            dataBinding.llBigOrderInfo.setVisibility(View.VISIBLE);
            dataBinding.recycleInfo.setVisibility(View.VISIBLE);
            dataBinding.recycleXuan.setVisibility(View.GONE);
            dataBinding.tvBigOrderWais.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderWais.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderLuns.setTextColor(getResources().getColor(R.color.home_title));
            dataBinding.tvBigOrderLuns.setBackgroundResource(R.drawable.bigorder_info_select);
            dataBinding.tvBigOrderNeis.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderNeis.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderXuan.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderXuan.setBackgroundResource(R.drawable.bigorder_info_normal);
            //邻下个位置文字
            //中心文字
            boolean iszhong = true;
            for (int i = this.mPosition + 1; i < dataBinding.llBigOrderTool.getChildCount(); i++) {
                if (((View) dataBinding.llBigOrderTool.getChildAt(i)).getVisibility() == View.VISIBLE) {
                    iszhong = false;
                    dataBinding.tvBigOrderDone.setText(String.format("定制%s >", ((TextView) dataBinding.llBigOrderTool.getChildAt(i)).getText().toString()));
                    break;
                }
            }
            if (iszhong) {
                this.mPosition = 3;
                dataBinding.tvBigOrderDone.setText("立即订购");
            }

            if (mBigOrderData != null) {
                //轮毂
                List<BigOrderInfo.CarTypeWheelsDTO> dataBeen = mBigOrderData.getCarTypeWheels();
                if (dataBeen != null && dataBeen.size() != 0) {
                    for (int i = 0; i < dataBeen.size(); i++) {
                        if (carTypeWheelId.equals(dataBeen.get(i).getId())) {
                            BigOrderInfo.CarTypeWheelsDTO dataBean = dataBeen.get(i);
                            //banner
                            if (!isNull(dataBean.getCarWheelPicture())) {
                                String[] temp = dataBean.getCarWheelPicture().split(",");
                                List<Banner> banners2 = new ArrayList<>();
                                for (String picUrl : temp) {
                                    Banner banner2 = new Banner();
                                    banner2.setPicUrl(picUrl);
                                    banners2.add(banner2);
                                }
                                dataBinding.viewPager.setData(banners2, mcontext);
                            }
                            //name
                            dataBinding.tvBigOrderName.setText(dataBean.getCarWheelName());
                            //coin
                            if (isZero(dataBean.getWheelPrice())) {
                                dataBinding.tvBigOrderCoin.setText("价格已包含");
                            } else {
                                dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(dataBean.getWheelPrice())));
                            }
                            mItemUrls = dataBean.getWheelPicture();
                            mBigOrderInfo.clear();
                            for (
                                    BigOrderInfo.CarTypeWheelsDTO listBean : dataBeen) {
                                mBigOrderInfo.add(listBean.getWheelPicture());
                            }
                            mBigOrderInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (mPosition == 2) {
            // Same layout again, highlighting the interior tab; the entry shown is the one
            // matching carTypeInteriorId.
            dataBinding.llBigOrderInfo.setVisibility(View.VISIBLE);
            dataBinding.recycleInfo.setVisibility(View.VISIBLE);
            dataBinding.recycleXuan.setVisibility(View.GONE);
            dataBinding.tvBigOrderWais.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderWais.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderLuns.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderLuns.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderNeis.setTextColor(getResources().getColor(R.color.home_title));
            dataBinding.tvBigOrderNeis.setBackgroundResource(R.drawable.bigorder_info_select);
            dataBinding.tvBigOrderXuan.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderXuan.setBackgroundResource(R.drawable.bigorder_info_normal);
            //邻下个位置文字
            //中心文字
            boolean iszhong = true;
            for (int i = this.mPosition + 1; i < dataBinding.llBigOrderTool.getChildCount(); i++) {
                if (((View) dataBinding.llBigOrderTool.getChildAt(i)).getVisibility() == View.VISIBLE) {
                    iszhong = false;
                    dataBinding.tvBigOrderDone.setText(String.format("定制%s >", ((TextView) dataBinding.llBigOrderTool.getChildAt(i)).getText().toString()));
                    break;
                }
            }
            if (iszhong) {
                this.mPosition = 3;
                dataBinding.tvBigOrderDone.setText("立即订购");
            }
            if (mBigOrderData != null) {

                //内饰
                List<BigOrderInfo.CarTypeInteriorsDTO> dataBeen = mBigOrderData.getCarTypeInteriors();
                if (dataBeen != null && dataBeen.size() != 0) {
                    for (int i = 0; i < dataBeen.size(); i++) {
                        if (carTypeInteriorId.equals(dataBeen.get(i).getId())) {
                            BigOrderInfo.CarTypeInteriorsDTO dataBean = dataBeen.get(i);
                            //banner
                            if (!isNull(dataBean.getCarInteriorPicture())) {
                                String[] temp = dataBean.getCarInteriorPicture().split(",");
                                List<Banner> banners3 = new ArrayList<>();
                                for (String picUrl : temp) {
                                    Banner banner3 = new Banner();
                                    banner3.setPicUrl(picUrl);
                                    banners3.add(banner3);
                                }
                                dataBinding.viewPager.setData(banners3, mcontext);
                            }
                            //name
                            dataBinding.tvBigOrderName.setText(dataBean.getCarIncolorName());
                            //coin
                            if (isZero(dataBean.getInteriorPrice())) {
                                dataBinding.tvBigOrderCoin.setText("价格已包含");
                            } else {
                                dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(dataBean.getInteriorPrice())));
                            }
                            mItemUrls = dataBean.getInteriorIcon();
                            mBigOrderInfo.clear();
                            for (
                                    BigOrderInfo.CarTypeInteriorsDTO listBean : dataBeen) {
                                mBigOrderInfo.add(listBean.getInteriorIcon());
                            }
                            mBigOrderInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (mPosition == 3) {
            //隐藏基本信息，显示选装
            dataBinding.llBigOrderInfo.setVisibility(View.GONE);
            // Tab 3 hides the name, price and icon strip and shows the package list; the button
            // always reads 立即订购 because no tab follows it.
            dataBinding.recycleInfo.setVisibility(View.GONE);
            dataBinding.recycleXuan.setVisibility(View.VISIBLE);
            dataBinding.tvBigOrderWais.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderWais.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderLuns.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderLuns.setBackgroundResource(R.drawable.bigorder_info_normal);
            dataBinding.tvBigOrderNeis.setTextColor(getResources().getColor(R.color.gray));
            dataBinding.tvBigOrderNeis.setBackgroundResource(R.drawable.bigorder_info_normal);

            dataBinding.tvBigOrderXuan.setTextColor(getResources().getColor(R.color.home_title));
            dataBinding.tvBigOrderXuan.setBackgroundResource(R.drawable.bigorder_info_select);

            //邻下个位置文字
            //中心文字
            dataBinding.tvBigOrderDone.setText("立即订购");
        }
    }


    //    是否为空
    public static boolean isNull(String value) {
        boolean flag = false;
        // True for null, for text that is blank after trimming, and for the literal text "null";
        // e.g. "  " and "null" both count as empty.
        if (value == null || value.trim().length() == 0 || isEqual(value, "null")) {
            flag = true;
        }
        return flag;
    }

    //    是否为0
    public static boolean isZero(String value) {
        boolean flag = false;
        // The checks short-circuit in order, so parseDouble only sees text that is neither empty
        // nor a lone "."; "0.00" and "-5" count as zero, "12.5" does not. Other non-numeric text
        // makes parseDouble throw NumberFormatException.
        if (isNull(value) || isEqual(value, ".") || Double.parseDouble(value) <= 0) {
            flag = true;
        }
        return flag;
    }

    //    是否值相等
    public static boolean isEqual(String value, String value2) {
        boolean flag = false;
        // Null-aware equality: two nulls are equal, a null and a non-null are not.
        if ((value != null && value.equals(value2)) || (value == null && value2 == null)) {
            flag = true;
        }
        return flag;
    }

    //    规定小数点位数
    public static String formatCoin(String value) {
        // Groups thousands with commas and keeps at most two decimals, dropping trailing zeros;
        // e.g. "1234567.891" gives "1,234,567.89" and "1000.50" gives "1,000.5". The input must be
        // numeric text, since Double.parseDouble throws on null or anything else.
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        return df.format(Double.parseDouble(value));
    }

    //    动画展开收起
    public void doTranslation(View view, int start, int end) {
        //translationY从起始位置-> 结束位置
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", start, end);
        //定义时长
        translationY.setDuration(200);
        // Runs asynchronously; the callers' 200 ms postDelayed matches this duration so the view
        // is hidden only after the slide ends.
        translationY.start();
    }

    //    动画旋转度
    public void doRotation(View view, int start, int end) {
        //rotation从起始角度-> 结束角度
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "rotation", start, end);
        //定义时长
        translationY.setDuration(200);
        // Turns the summary arrow; callers pass 0 to 180 when opening the detail panel and 180 to
        // 0 when closing it.
        translationY.start();
    }

    //    返回操作
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen whenever the page opened with request code 2001 returns any data,
        // whatever the result code.
        if (requestCode == 2001 && data != null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-scrolling runs only while the screen is in the foreground; onPause stops it
        // again.
        dataBinding.viewPager.autoloop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner loop that onResume started, so it does not keep running while the
        // screen is paused.
        dataBinding.viewPager.stoploop();
    }

}
