/*
 * Shows a nearby-search screen on a secondary display: seven category tabs each pick one keyword
 * array, which becomes the only entry of detailList and is rendered by Second_MoreListAdapter in
 * list_nearby. Tapping a keyword in the list calls back clickText, which passes it with the stored
 * coordinates to SearchResultPresentation. setLocationPoint should therefore run before any
 * keyword is tapped, or the search gets 0.0, 0.0. Voice text containing one of four
 * navigation-ending phrases re-adds the map on the main thread and pops every presentation.
 */
package com.galrevan.autolink.navi.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.navi.adapter.Second_MoreListAdapter;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:周边搜主页
 */
public class NearbyMainPresentation extends NaviBasePresentation implements Second_MoreListAdapter.ClickTextCallback {

    @BindView(R.id.list_nearby)
    RecyclerView list_nearby;

    private Second_MoreListAdapter listAdapter;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_eat)
    TextView tv_eat;
    @BindView(R.id.tv_accommodation)
    TextView tv_accommodation;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_traval)
    TextView tv_traval;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_life)
    TextView tv_life;
    /**
     * Set only by setLocationPoint and passed unchanged as the search point in clickText; both
     * stay 0.0 until then.
     */
    private double chooseLatitude, chooseLongitude;

    /**
     * Keyword arrays, one per tab; a tab shows exactly one array, placed alone in detailList for
     * the adapter.
     */
    private String[] recommond = {"美食", "酒店", "景点", "加油站",
            "充电站", "停车场", "银行", "超市", "商场"
    };

    private String[] eat = {"快餐", "中餐", "火锅", "咖啡厅",
            "美食", "小吃", "自助餐", "茶餐厅", "肯德基", "糕饼店",
            "鲁菜", "川菜", "粤菜", "淮扬菜", "闽菜", "浙江菜", "湘菜",
            "西北菜", "海鲜", "东北菜", "素食", "创意菜", "新疆菜", "蒙菜",
            "烤肉", "西餐", "茶艺馆", "日本料理", "韩国料理", "清真", "糕点房",
            "甜品店", "冷饮店"
    };
    private String[] live = {"宾馆", "星级酒店", "酒店", "快捷酒店", "招待所", "钟点房", "如家", "汉庭",
            "旅馆", "三星级", "四星级", "五星级", "速8", "布丁", "莫泰", "格林豪泰", "锦江之星", "7天"};

    private String[] go = {"加油站", "充电站", "地铁站", "汽车站", "火车站", "公交站", "客运站", "汽车维修",
            "火车票代售", "停车场", "中石化", "修车", "洗车", "驾校", "飞机场", "4S店", "加气站",
            "公交卡充值", "自行车租赁", "服务区"
    };

    private String[] travel = {"景点", "游乐园", "公园", "博物馆", "动物园", "植物园", "广场",
            "展览馆", "农家乐", "温泉"};
    private String[] shopping = {"超市", "商场", "药店", "步行街", "便利店", "建材市场", "五金店",
            "书店", "花店", "服装城", "批发市场", "花卉市场", "菜市场", "水果批发市场",
            "母婴", "家具城", "花鸟市场", "体育用品", "文具店", "眼镜店"};
    private String[] life = {
            "医院", "银行", "快递", "诊所", "美容美发", "电讯营业厅", "厕所", "ATM", "照相馆",
            "理发店", "学校", "宠物", "移动营业厅", "联通营业厅", "邮局", "电信营业厅",
            "人才市场", "幼儿园", "圆通", "申通", "顺丰", "工商银行",
            "农业银行", "建设银行", "韵达", "旅行社", "邮政储蓄", "中国银行",
            "健身房",
            "中通", "派出所", "图书馆"
    };


    /**
     * Selected tab, 0 for recommend through 6 for life, matching positions in textViewList so that
     * setButtonSelected(index) highlights the right tab.
     */
    private int index = 0;

    /**
     * Handed to listAdapter in initClickList; the click handlers clear and refill this same list
     * in place and then call notifyDataSetChanged.
     */
    private List<String[]> detailList = new ArrayList<>();
    /**
     * Tabs in index order; filled only when Param.VIDEO_WIDTH is not 1024, otherwise it stays
     * empty and setButtonSelected changes nothing.
     */
    private List<TextView> textViewList = new ArrayList<>();

    @BindView(R.id.statusFrame)
    ConstraintLayout statusFrame;

    public NearbyMainPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_morenearby_main);
        // Binding must come before initClickList, which dereferences tv_recommend and list_nearby.
        ButterKnife.bind(this, contentView);
        detailList.add(recommond);
        // The category arrays added below do not last, because initClickList clears detailList
        // back to recommond alone; what persists from this block is the textViewList filling.
        if (Param.VIDEO_WIDTH != 1024) {
            detailList.add(eat);
            detailList.add(live);
            detailList.add(go);
            detailList.add(travel);
            detailList.add(shopping);
            detailList.add(life);
            textViewList.add(tv_recommend);
            textViewList.add(tv_eat);
            textViewList.add(tv_accommodation);
            textViewList.add(tv_go);
            textViewList.add(tv_traval);
            textViewList.add(tv_shop);
            textViewList.add(tv_life);
        }

        initClickList();
    }

    /**
     * 设置选择的经纬度
     *
     * @param latitude
     * @param longitude
     */
    public void setLocationPoint(double latitude, double longitude) {
        this.chooseLatitude = latitude;
        this.chooseLongitude = longitude;
    }

    /**
     * Resets the list to the recommend keywords and highlights the recommend tab directly, so the
     * highlight appears even when textViewList is empty. It then attaches the adapter and a
     * vertical LinearLayoutManager.
     */
    private void initClickList() {
        detailList.clear();
        detailList.add(recommond);
        // The background id goes through PluginManager.transform, the same lookup
        // setButtonSelected uses for the highlighted tab.
        tv_recommend.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.pic_surrounding_p));
        listAdapter = new Second_MoreListAdapter(context, detailList, this);
        list_nearby.setAdapter(listAdapter);
        list_nearby.setLayoutManager(new LinearLayoutManager(context));
    }

    @OnClick({R.id.tv_recommend, R.id.tv_eat, R.id.tv_accommodation, R.id.tv_go, R.id.tv_traval,
            R.id.tv_shop, R.id.tv_life, R.id.btn_back_nearby})
    public void onViewClicked(View view) {
        // Button lookups elsewhere go through PluginManager.transform, so the clicked id is mapped
        // back with unTransform before being compared with the plain R.id constants below.
        int id = PluginManager.getInstance().unTransform(view.getId());

        // Each tab branch sets index, highlights that tab, swaps detailList to hold just its
        // array, and notifies the adapter. The highlight and the data change are independent, so
        // their order differs between branches without changing the result.
        if (id == R.id.tv_recommend) {
            index = 0;
            setButtonSelected(0);
            detailList.clear();
            detailList.add(recommond);
            listAdapter.notifyDataSetChanged();

        } else if (id == R.id.tv_eat) {
            index = 1;
            detailList.clear();
            detailList.add(eat);
            listAdapter.notifyDataSetChanged();
            setButtonSelected(index);

        } else if (id == R.id.tv_accommodation) {
            index = 2;
            detailList.clear();
            detailList.add(live);
            listAdapter.notifyDataSetChanged();
            setButtonSelected(index);

        } else if (id == R.id.tv_go) {
            index = 3;
            setButtonSelected(3);
            detailList.clear();
            detailList.add(go);

            listAdapter.notifyDataSetChanged();

        } else if (id == R.id.tv_traval) {
            index = 4;
            setButtonSelected(4);

            detailList.clear();
            detailList.add(travel);
            listAdapter.notifyDataSetChanged();


        } else if (id == R.id.tv_shop) {
            index = 5;
            setButtonSelected(5);
            detailList.clear();
            detailList.add(shopping);
            listAdapter.notifyDataSetChanged();

        } else if (id == R.id.tv_life) {
            index = 6;
            setButtonSelected(6);

            detailList.clear();
            detailList.add(life);
            listAdapter.notifyDataSetChanged();

        } else if (id == R.id.btn_back_nearby) {


            // The back button only calls back(); the list and selected tab are left as they are.
            back();

        }
    }

    /**
     * Gives the tab at position the selected background and removes the background from all
     * others. For example, position 3 highlights tv_go and clears the six other tabs. With an
     * empty textViewList it does nothing.
     */
    private void setButtonSelected(int position) {
        for (int i = 0; i < textViewList.size(); i++) {
            if (i == position) {
                textViewList.get(i).setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.pic_surrounding_p));
            } else {
                textViewList.get(i).setBackground(null);
            }
        }
    }

    private void scrollToPosition() {
        list_nearby.smoothScrollToPosition(index);
    }

    /**
     * Called by the adapter with the tapped keyword; it fetches the SearchResultPresentation
     * instance and calls getdata(1, txt, false) with the chosen latitude and longitude.
     */
    @Override
    public void clickText(String txt) {
        returnPresentation(SearchResultPresentation.class).getdata(1, txt, false, chooseLatitude, chooseLongitude);

    }

    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // Matches by substring, so any utterance containing one of the four phrases counts.
        // addMapView(true) is posted to the main thread, while popAllPresentation runs at once on
        // the calling thread, so the pop can take place before the map view is re-added.
        if (recognitionResult.getVoiceText().contains("退出导航") || recognitionResult.getVoiceText().contains("结束导航") || recognitionResult.getVoiceText().contains("关闭导航") || recognitionResult.getVoiceText().contains("取消导航")) {
            ThreadSwitchUtil.switchMainThread(() -> returnPresentation(NaviPresentation.class).addMapView(true));
            NaviPresentationManager.getInstance().popAllPresentation();
            return new ProcessResult(true, true);
        }
        // Returns ProcessResult(false, false) for any other text, and ProcessResult(true, true)
        // when a phrase matched.
        return new ProcessResult(false, false);
    }
}
