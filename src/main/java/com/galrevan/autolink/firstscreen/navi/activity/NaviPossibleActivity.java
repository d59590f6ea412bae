/*
 * Searches AMap POIs for a text passed in by the caller and lets the user pick one match from a
 * list. onCreate binds the views and calls getData, which reads the caller's bundle, starts
 * keySearch and attaches an adapter over searchResultList. The asynchronous onPoiSearched callback
 * appends results to that same list and then refreshes either the adapter or the empty-state text.
 * When routing, a tap returns the chosen place straight to the caller as a NaviEndInfo. Otherwise
 * it opens SetAddressDetailActivity, and this screen closes once that screen reports RESULT_OK.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.adapter.MayBeChooseAddressAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.AddressDetailBean;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class NaviPossibleActivity extends BaseActivity implements
        PoiSearch.OnPoiSearchListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.tv_noresult)
    TextView tv_noresult;

    private PoiSearch mPoiSearch = null;

    /**
     * Only one page is ever requested: keySearch sends pageSize 20 and searchPage, which nothing
     * in this class changes from 0, so at most 20 results are listed.
     */
    private int pageSize = 20;
    private MayBeChooseAddressAdapter mayBeChooseAddressAdapter;

    int searchPage = 0;

    /**
     * Shared by onPoiSearched, which appends to it, and by the adapter and click handler, which
     * read it by index. It is never cleared, so results accumulate if more search answers arrive.
     */
    private List<PoiItem> searchResultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(NaviPossibleActivity.this, R.color.white);
        setContentView(R.layout.activity_navi_possible);
        ButterKnife.bind(this);

        // getData must run after ButterKnife.bind because it attaches the adapter and click
        // listener to the bound listview.
        getData();

        titlebar.setCenterTxt("您要找的是:");
        titlebar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                finish();
            }
        });
    }

    private void getData() {
        // The caller must supply a bundle under "searchTxtBundle" holding the query text, the
        // setType forwarded to the detail screen, and the isSetRoute flag that decides what a tap
        // does.
        Bundle bundle = getIntent().getBundleExtra("searchTxtBundle");
        String searchTxt = bundle.getString("searchTxt");
        int setType = bundle.getInt("setType");
        boolean isSetRoute = bundle.getBoolean("isSetRoute");

        Log.e("DTQ", "setType = " + setType);

        keySearch(searchTxt);

        // The adapter wraps the same list instance that onPoiSearched fills, so
        // notifyDataSetChanged is enough to show new results.
        mayBeChooseAddressAdapter = new MayBeChooseAddressAdapter(searchResultList, NaviPossibleActivity.this);
        listview.setAdapter(mayBeChooseAddressAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (isSetRoute) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // In this branch the clicked position is lowered by one before indexing,
                        // as in the other branch, to skip the pull-to-refresh header. An index outside the
                        // list throws, and the empty catch below leaves the tap without effect.
                        int ps = position - 1;
                        NaviEndInfo naviEndInfo = new NaviEndInfo();
                        naviEndInfo.setPoiID(searchResultList.get(ps).getPoiId());
                        naviEndInfo.setPoiName(searchResultList.get(ps).getTitle());
                        naviEndInfo.setEndLatitude(searchResultList.get(ps).getLatLonPoint().getLatitude());
                        naviEndInfo.setEndLongitude(searchResultList.get(ps).getLatLonPoint().getLongitude());
                        naviEndInfo.setAddress(searchResultList.get(ps).getSnippet());
                        naviEndInfo.setProvince(searchResultList.get(ps).getProvinceName());
                        naviEndInfo.setCity(searchResultList.get(ps).getCityName());
                        bundle.putSerializable("selectedNaviInfo", naviEndInfo);
                        intent.putExtra("selectedNaviBundle", bundle);
                        // Hands the chosen place back under "selectedNaviBundle" with result code
                        // 66 and closes, skipping the detail screen entirely.
                        NaviPossibleActivity.this.setResult(NaviConstant.PossibleResultCode, intent);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("setType", setType);
                        position = position - 1;
                        AddressDetailBean addressDetailBean = new AddressDetailBean();
                        addressDetailBean.setName(searchResultList.get(position).getTitle());
                        addressDetailBean.setPoiID(searchResultList.get(position).getPoiId());
                        addressDetailBean.setLatitude(searchResultList.get(position).getLatLonPoint().getLatitude());
                        addressDetailBean.setLongitude(searchResultList.get(position).getLatLonPoint().getLongitude());
                        // Here the city name is looked up from the POI's adCode through
                        // QueryCityManager, whereas the routing branch takes getCityName directly.
                        addressDetailBean.setCity(QueryCityManager.getInstance(NaviPossibleActivity.this).queryCityName(searchResultList.get(position).getAdCode()));
                        addressDetailBean.setAmapAddress(searchResultList.get(position).getSnippet());
                        addressDetailBean.setDistrict(searchResultList.get(position).getAdName());
                        addressDetailBean.setProvince(searchResultList.get(position).getProvinceName());
                        bundle.putSerializable("addressDetailBean", addressDetailBean);
                        // A RESULT_OK coming back from this detail screen is forwarded to this
                        // screen's caller by onActivityResult below.
                        skipActivityForResult(SetAddressDetailActivity.class, bundle, "NaviPossibleActivity", 11);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void keySearch(String searchTxt) {
        String city = NaviConfig.getInstance().getMyCity();
        PoiSearch.Query query = null;
        if (TextUtils.isEmpty(city)) {
            query = new PoiSearch.Query(searchTxt, "", city);
        } else {
            query = new PoiSearch.Query(searchTxt, "", city);
        }
        // Results are not sorted by distance, even though the query carries the saved location
        // from NaviConfig.
        query.setDistanceSort(false);//是否按距离排序
        query.requireSubPois(true);
        query.setExtensions("all");
        query.setLocation(new LatLonPoint(NaviConfig.getInstance().getMyLatitude(),
                NaviConfig.getInstance().getMyLongitude()));
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(searchPage);

        try {
            // If construction throws AMapException, no search starts and the list stays empty
            // without the empty-state text being shown.
            mPoiSearch = new PoiSearch(NaviPossibleActivity.this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();// 异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only code 1000 is handled; any other code leaves both the list and the empty-state text
        // as they were. Results are appended, not replaced, so a zero-item answer after earlier
        // results keeps the old ones on screen.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            for (PoiItem poiItem1 : poiResult.getPois()) {
                searchResultList.add(poiItem1);
            }
            if (searchResultList.size() == 0) {
                tv_noresult.setVisibility(View.VISIBLE);
            } else {
                mayBeChooseAddressAdapter.notifyDataSetChanged();
                if (tv_noresult.getVisibility() == View.VISIBLE) {
                    tv_noresult.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK: a successful detail screen is passed up to this screen's
        // caller, and both screens close together.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
