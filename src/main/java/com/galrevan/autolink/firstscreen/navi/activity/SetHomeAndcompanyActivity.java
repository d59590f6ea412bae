/*
 * Lets the user pick a home or company address, depending on the setType value in the launching
 * intent's "set" bundle. On creation it binds the views, sets up the search box and starts an
 * asynchronous reverse geocode of the current position, whose POIs fill the nearby list. Typed
 * text triggers AMap input tips, and each tip gets city and district names looked up in a local
 * city-code database. Picking an entry opens either a further search screen or an address-detail
 * screen. Any RESULT_OK that comes back is passed up to this screen's caller and ends this screen.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.adapter.AutoSearchAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.MapChooseAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.AddressDetailBean;
import com.galrevan.autolink.firstscreen.navi.interf.SearchCallback;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SetHomeAndcompanyActivity extends BaseActivity implements
    SearchCallback,
    Inputtips.InputtipsListener,
    GeocodeSearch.OnGeocodeSearchListener {

  @BindView(R.id.searchView)
  SearchView searchView;
  @BindView(R.id.layout_collect)
  ConstraintLayout layoutCollect;
  @BindView(R.id.layout_mapchoose)
  ConstraintLayout layoutMapchoose;
  @BindView(R.id.listview)
  ListView autoListView;
  @BindView(R.id.nearby_listview)
  ListView nearby_listview;

  /**
   * Tips from the latest input-tips reply. The adapter holds this same list, so it is cleared and
   * refilled in place, never replaced.
   */
  private List<Tip> list_auto;
  private AutoSearchAdapter autoSearchAdapter;
  private String searchText;
  private CityCodeDbManager cityCodeDbManager;
  private SQLiteDatabase citySqLiteDatabase;
  /**
   * Read once from the launching intent and passed on in every bundle sent to a child screen.
   */
  private int setType;
  /**
   * Stays null if GeocodeSearch construction throws, and then no nearby request is sent.
   */
  private GeocodeSearch mGeoSearch = null;
  /**
   * Rebuilt on every tips reply with one entry per tip, at the same index as list_auto. Tips
   * without an adcode get an empty string, so the positions stay aligned for the adapter.
   */
  private List<String> addressList = new ArrayList<>();
  private List<String> cityNameList = new ArrayList<>();
  private MapChooseAdapter mapChooseAdapter;
  /**
   * Shared with mapChooseAdapter, and clicks on the nearby list index into it.
   */
  private List<PoiItem> poiItem_list = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_home_andcompany);
    ButterKnife.bind(this);
    // initSearch must run first because it creates list_auto and the adapter that input-tips
    // replies fill.
    initSearch();
    initListener();
    initNearbyList();
    // The city database is read only in onGetInputtips, which runs after the user types, so
    // opening it last is enough.
    initCityDB();
    searchView.requestEditFocus();
    // 始终显示软键盘
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  @Override
  protected void onDestroy() {
    if (citySqLiteDatabase != null) {
      citySqLiteDatabase.close();
      citySqLiteDatabase = null;
    }
    super.onDestroy();
  }

  /**
   * Opens the city-code database once; every later lookup reuses this handle.
   */
  private void initCityDB() {
    cityCodeDbManager = new CityCodeDbManager(this);
    citySqLiteDatabase = cityCodeDbManager.getDataBase(getPackageName());
  }

  /**
   * Builds "city-district". The first four characters of the adcode plus "00" form the city-level
   * key, and the full code is the district key. For example, "123456" looks up "123400" and
   * "123456".
   */
  private String queryAddress(String citycode) {
    String city = citycode.substring(0, 4);
    String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
    String district = cityCodeDbManager.query(citySqLiteDatabase, citycode);
    return cityname + "-" + district;
  }

  /**
   * Uses the same city-level key as queryAddress but returns only the city name.
   */
  private String queryCityname(String citycode) {
    String city = citycode.substring(0, 4);
    String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
    return cityname;
  }

  /**
   * 初始化附近推荐列表
   */


  private void initNearbyList() {

    try {
      mGeoSearch = new GeocodeSearch(this);
      mGeoSearch.setOnGeocodeSearchListener(this);
    } catch (AMapException e) {
      e.printStackTrace();
    }

    // Takes the current position from NaviConfig and searches within a 500 radius around it, with
    // the point given in "autonavi" coordinates.
    LatLonPoint latLonPoint = new LatLonPoint(
        NaviConfig.getInstance().getMyLatitude(),
        NaviConfig.getInstance().getMyLongitude());

    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, "autonavi");
    // 搜索全部POI点
    query.setExtensions("all");
    // Without the "all" extension the reply carries no POIs, and onRegeocodeSearched reads only
    // the POIs.
    if (mGeoSearch != null) {
      mGeoSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
    }
  }

  /**
   * Marks the search view as loaded before opening NaviPossibleActivity with request code 19. Its
   * result arrives in onActivityResult.
   */
  private void skipNextActivity(Bundle bundle) {
    searchView.loaded();
    skipActivityForResult(NaviPossibleActivity.class, bundle,
        "searchTxtBundle", 19);
  }

  private void initListener() {
    autoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tip with no point is not a concrete place, so its name is sent to NaviPossibleActivity
        // as a search query instead.
        if (list_auto.get(position).getPoint() == null) {
          Bundle bundle = new Bundle();
          bundle.putInt("setType", setType);
          bundle.putString("searchTxt", list_auto.get(position).getName());
          skipNextActivity(bundle);
        } else {

          Bundle bundle = new Bundle();
          bundle.putInt("setType", setType);
          AddressDetailBean addressDetailBean = new AddressDetailBean();
          addressDetailBean.setName(list_auto.get(position).getName());
          addressDetailBean.setPoiID(list_auto.get(position).getPoiID());
          addressDetailBean.setLatitude(list_auto.get(position).getPoint().getLatitude());
          addressDetailBean.setLongitude(list_auto.get(position).getPoint().getLongitude());
          // City and province are resolved from the tip's adcode through QueryCityManager.
          addressDetailBean.setCity(
              QueryCityManager.getInstance(SetHomeAndcompanyActivity.this)
                  .queryCityName(list_auto.get(position).getAdcode()));
          addressDetailBean.setAmapAddress(list_auto.get(position).getAddress());
          addressDetailBean.setDistrict(list_auto.get(position).getDistrict());
          addressDetailBean.setProvince(
              QueryCityManager.getInstance(SetHomeAndcompanyActivity.this)
                  .queryProvince(list_auto.get(position).getAdcode()));
          bundle.putSerializable("addressDetailBean", addressDetailBean);
          // Request code 15, which is handled the same as the other codes in onActivityResult.
          skipActivityForResult(SetAddressDetailActivity.class, bundle, "SetHomeAndcompanyActivity",
              15);
        }
      }
    });


    nearby_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the same split as the tip list: a POI without a point goes to a text search, and
        // one with a point goes to the detail screen.
        if (poiItem_list.get(position).getLatLonPoint() == null) {
          Bundle bundle = new Bundle();
          bundle.putInt("setType", setType);
          bundle.putString("searchTxt", poiItem_list.get(position).getTitle());
          skipNextActivity(bundle);
        } else {

          Bundle bundle = new Bundle();
          bundle.putInt("setType", setType);
          AddressDetailBean addressDetailBean = new AddressDetailBean();
          addressDetailBean.setName(poiItem_list.get(position).getTitle());
          addressDetailBean.setPoiID(poiItem_list.get(position).getPoiId());
          addressDetailBean.setLatitude(poiItem_list.get(position).getLatLonPoint().getLatitude());
          addressDetailBean.setLongitude(poiItem_list.get(position).getLatLonPoint().getLongitude());
          // City, district and province are the user's current ones from NaviConfig, because these
          // POIs come from the reverse geocode around the current position.
          addressDetailBean.setCity(NaviConfig.getInstance().getMyCity());
          addressDetailBean.setAmapAddress(poiItem_list.get(position).getSnippet());
          addressDetailBean.setDistrict(NaviConfig.getInstance().getMyDistrict());
          addressDetailBean.setProvince(NaviConfig.getInstance().getMyProvince());

          bundle.putSerializable("addressDetailBean", addressDetailBean);
          skipActivityForResult(SetAddressDetailActivity.class, bundle, "SetHomeAndcompanyActivity",
              15);
        }
      }
    });


    layoutMapchoose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("setType", setType);
        // Opens map picking with request code 17.
        skipActivityForResult(MapChooseActivity.class, bundle, "mapchooseBundle", 17);
      }
    });
  }

  private void initSearch() {
    list_auto = new ArrayList<>();
    searchView.setListener(this);

    autoSearchAdapter = new AutoSearchAdapter(list_auto, this, 1);
    autoListView.setAdapter(autoSearchAdapter);

    Bundle bundle = getIntent().getBundleExtra("set");
    setType = bundle.getInt("setType");
    Log.e("DTQ", "setType = " + setType);
    // 1 selects the home icon and hint and 2 the company ones. Any other value leaves the search
    // view unchanged.
    if (setType == 1) {
      searchView.setPic(R.mipmap.icon_home);
      searchView.setHintText("请输入家庭地址");
    } else if (setType == 2) {
      searchView.setPic(R.mipmap.icon_company);
      searchView.setHintText("请输入公司地址");
    }
  }

  @Override
  public void back() {
    finish();
  }

  @Override
  public void autoSearch(String content) {
    searchText = content;
    // Empty text hides the tip list without sending a request. Any other text sends a new request
    // on each change.
    if (TextUtils.isEmpty(content)) {
      autoListView.setVisibility(View.GONE);
    } else {
      autoListView.setVisibility(View.VISIBLE);
      autosearch(content);
    }

  }

  /**
   * Limits the query to the current city and biases it toward the current position. The reply
   * arrives in onGetInputtips while the text is still the latest typed.
   */
  private void autosearch(String content) {
    InputtipsQuery inputquery = new InputtipsQuery(content,
        NaviConfig.getInstance().getMyCity());
    inputquery.setLocation(new LatLonPoint(NaviConfig.getInstance().getMyLatitude(),
        NaviConfig.getInstance().getMyLongitude()));
    Inputtips inputTips = new Inputtips(this, inputquery);
    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
      @Override
      public void onGetInputtips(List<Tip> list, int rCode) {
        if (content.equals(searchText))
          SetHomeAndcompanyActivity.this.onGetInputtips(list, rCode);
      }
    });
    inputTips.requestInputtipsAsyn();
  }

  @Override
  public void search(String content) {
    // Submitting the full text skips the tips and goes straight to NaviPossibleActivity.
    Bundle bundle = new Bundle();
    bundle.putString("searchTxt", content);
    bundle.putInt("setType", setType);
    skipNextActivity(bundle);
  }

  @Override
  public void textChange(String content) {

  }


  @Override
  public void isClickEditTextCallback() {

  }

  @Override
  public void deleteAll() {
    // Shows the nearby list again after onGetInputtips hid it.
    nearby_listview.setVisibility(View.VISIBLE);
  }

  @Override
  public void exitAll() {

  }

  /**
   * 输入提示接口回调
   */
  @Override
  public void onGetInputtips(List<Tip> list, int rCode) {
    // Only rCode 1000 refills the lists; any other code just shows a toast and leaves the previous
    // tips in place. Each address line is "city-district", or "city-district-address" when the tip
    // has its own address. A reply arriving after onDestroy closed the city database is dropped.
    if (citySqLiteDatabase == null) {
      return;
    }
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      if (list_auto != null) {
        list_auto.clear();
      }

      if (addressList != null) {
        addressList.clear();
      }
      if (cityNameList != null) {
        cityNameList.clear();
      }

      // Hides the nearby list so the tip results take its place.
      nearby_listview.setVisibility(View.GONE);
      list_auto.addAll(list);

      for (int i = 0; i < list.size(); i++) {
        if (TextUtils.isEmpty(list.get(i).getAdcode())) {
          addressList.add("");
          cityNameList.add("");
        } else {
          String address = queryAddress(list.get(i).getAdcode());
          String cityName = queryCityname(list.get(i).getAdcode());
          cityNameList.add(cityName);
          if (TextUtils.isEmpty(list.get(i).getAddress())) {
            addressList.add(address);
          } else {
            addressList.add(address + "-" + list.get(i).getAddress());
          }
        }
      }

      autoSearchAdapter.setAddressList(addressList);
      autoSearchAdapter.setCityList(cityNameList);
      autoSearchAdapter.setSearchWord(searchText);
      autoSearchAdapter.notifyDataSetChanged();
      searchView.lianxiangLoaded();
    } else {
      Toast.makeText(this, "暂无收索结果", Toast.LENGTH_SHORT).show();
    }
  }


  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
    if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) {
      return;
    }
    poiItem_list.clear();
    poiItem_list.addAll(regeocodeResult.getRegeocodeAddress().getPois());
    if (regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
      nearby_listview.setVisibility(View.VISIBLE);
      if (mapChooseAdapter == null) {
        mapChooseAdapter = new MapChooseAdapter(poiItem_list, this, 0);
        nearby_listview.setAdapter(mapChooseAdapter);
      } else {
        mapChooseAdapter.notifyDataSetChanged();
      }

    }
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }
}
