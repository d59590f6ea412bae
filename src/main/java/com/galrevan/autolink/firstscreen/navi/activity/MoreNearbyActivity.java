/*
 * Shows a list of nearby-search categories, each with a keyword list, and opens SearchActivity
 * with the keyword the user picks. name, pic and the ss2 to ss8 arrays are parallel: row i of the
 * list pairs name[i] and pic[i] with the (i+1)-th array added in setdata. The search centre and
 * searchAim come from the intent, and a zero coordinate is replaced by the current location only
 * when a search starts.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.adapter.MoreNearbyAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.MoreNearbyBean;
import com.galrevan.autolink.firstscreen.navi.interf.NearbyCallback;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MoreNearbyActivity extends BaseActivity implements NearbyCallback {
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.ll_morenearby)
    ListView llMorenearby;
    private MoreNearbyAdapter moreAdapter;

    /**
     * Seven categories, in the same order as pic and as the keyword arrays added in setdata;
     * adding a category means extending all three together.
     */
    private String[] name = {"美食", "酒店", "景点", "出行", "购物", "生活", "娱乐"};

    private String[] ss2 = {"快餐", "中餐", "火锅", "烤肉", "咖啡厅", "小吃", "自助餐", "西餐", "糕饼店", "韩国料理", "日本料理", "东南亚菜"};
    private String[] ss3 = {"宾馆", "星级酒店", "酒店", "快捷酒店", "三星酒店", "主题酒店", "招待所", "青年旅舍", "度假公寓", "民宿", "钟点房", "旅馆"};
    private String[] ss4 = {"著名景点", "游乐园", "公园", "博物馆", "动物园", "植物园", "温泉", "展览馆", "农家乐", "步行街", "度假村", "广场"};
    private String[] ss5 = {"加油站", "加气站", "停车场", "地铁站", "机场", "客运站", "火车站", "公交站", "火车票代售", "洗车店", "汽车维修", "高速口收费站"};
    private String[] ss6 = {"超市", "商场", "药店", "步行街", "便利店", "建材市场", "五金店", "书店", "花店", "菜市场", "花鸟市场", "家具城"};
    private String[] ss7 = {"医院", "银行", "快递", "诊所", "美容美发", "营业厅", "厕所", "ATM", "照相馆", "理发店", "宠物", "图书馆"};
    private String[] ss8 = {"网吧", "洗浴", "足疗", "KTV", "夜店", "电影院", "酒吧", "体育馆", "游泳馆", "台球", "棋牌室", "桌游"};

    private int[] pic = {R.mipmap.icon_eat, R.mipmap.icon_live, R.mipmap.icon_travel, R.mipmap.icon_go, R.mipmap.icon_shopping, R.mipmap.icon_life, R.mipmap.icon_entertainment};

    private String searchAim;
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_nearby_more);

        ButterKnife.bind(this);

        title_bar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                finish();
            }
        });

        title_bar.setCenterTxt("更多");

        setdata();

        getData();
    }

    private void getData() {
        Bundle data = getIntent().getBundleExtra("moreNearbyBundle");
        if (null != data) {
            latitude = data.getDouble("latitude");
            longitude = data.getDouble("longitude");
            searchAim = data.getString("searchAim");
        }
    }

    /**
     * Runs before getData because building the list needs none of the intent values.
     */
    private void setdata() {
        MoreNearbyBean moreNearbyBean = new MoreNearbyBean();
        moreNearbyBean.setNameListStr(name);
        moreNearbyBean.setPic(pic);
        List<String[]> ss = new ArrayList<>();
        ss.add(ss2);
        ss.add(ss3);
        ss.add(ss4);
        ss.add(ss5);
        ss.add(ss6);
        ss.add(ss7);
        ss.add(ss8);
        moreNearbyBean.setListContentStr(ss);

        moreAdapter = new MoreNearbyAdapter(this, moreNearbyBean, this);

        llMorenearby.setAdapter(moreAdapter);

    }

    /**
     * Called back from MoreNearbyAdapter when a keyword is tapped. The activity is not finished,
     * so going back returns here.
     */
    @Override
    public void nearbySearch(String searchTxt) {
        Bundle b = new Bundle();
        b.putString("nearbySearchTxt", searchTxt);

        // An exact 0 is treated as unset, whether the bundle was missing or carried 0. A missing
        // bundle therefore searches around the stored current location.
        if (latitude == 0) {
            latitude = NaviConfig.getInstance().getMyLatitude();
        }
        if (longitude == 0) {
            longitude = NaviConfig.getInstance().getMyLongitude();
        }

        b.putDouble("latitude", latitude);
        b.putDouble("longitude", longitude);
        // searchAim is passed through unchanged and is null if the bundle did not supply it.
        b.putString("searchAim", searchAim);
        //跳转到搜索结果页面
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("searchResultBundle", b);
        startActivity(intent);
    }
}
