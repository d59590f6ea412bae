/*
 * Drives a destination search screen shown as a presentation on a display. Typed text becomes an
 * asynchronous input-tip query, and the results are enriched with city and district names from a
 * local city-code database and shown in one list. A second list shows local history, or
 * recommendations when a user id is present. Home and company shortcuts are read from shared
 * preferences. Each pick either opens route choice, a detail screen or a result screen, or, when
 * isSetJourneyDestination is set, is packed into a NaviEndInfo and handed to the team setting or
 * team creation screen; searchText, written by the text watcher, decides which list is visible.
 */
package com.galrevan.autolink.navi.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.UpdateHomeAndCompany;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryDB;
import com.galrevan.autolink.firstscreen.navi.manager.RecommondManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.FromCityToProvince;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PoiDbManager;
import com.galrevan.autolink.navi.adapter.Second_AutoSearchAdapter;
import com.galrevan.autolink.navi.adapter.Second_SearchHistoryAdapter;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.navi.bean.SetDestinationBean;
import com.galrevan.autolink.navi.bean.UpdateHistory;
import com.galrevan.autolink.navi.interf.AutoGohereCallbak;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.ui.CreateTeamPresentation;
import com.galrevan.autolink.t.ui.TeamSettingPresentation;
import com.t.manager.TManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements InputtipsListener so that onGetInputtips receives the results of queries started in
 * autosearch; the AutoGohereCallbak hook getclickPoint does nothing here.
 */
public class SearchPresentation extends NaviBasePresentation implements Inputtips.InputtipsListener, AutoGohereCallbak {
    /**
     * The view fields are filled by ButterKnife.bind in onCreate and stay null until then, so any
     * method touching them needs onCreate to have run first.
     */
    @BindView(8014)
    TextView tv_nohistory;
    @BindView(6106)
    ListView historyListview;
    @BindView(5846)
    EditText edittext;
    @BindView(5395)
    ListView autoListview;
    @BindView(7077)
    RelativeLayout rl_back;
    @BindView(7538)
    ConstraintLayout statusFrame;
    @BindView(7136)
    RelativeLayout btnDelete;
    @BindView(7801)
    TextView tvCompanyaddress;
    @BindView(7908)
    TextView tvHomeaddress;
    /**
     * Opened once in initPOIDB, with the package name as the database key.
     */
    private PoiDbManager dbManager;
    private SQLiteDatabase sqLiteDatabase;
    private Second_SearchHistoryAdapter searchHistoryAdapter;
    /**
     * This is the backing list of searchHistoryAdapter; it is cleared and refilled in place rather
     * than replaced, so the adapter always sees the same instance.
     */
    private ArrayList<HistoryBean> historyBeanslist;
    private SQLiteDatabase citySqLiteDatabase;
    private CityCodeDbManager cityCodeDbManager;
    /**
     * Holds only tips that carry a point. addressList and cityNameList are filled in the same
     * loop, so index i in all three lists describes the same tip, which the adapter and the item
     * click rely on.
     */
    private List<Tip> list_auto = new ArrayList<>();

    private Second_AutoSearchAdapter autoSearchAdapter;
    /**
     * Snapshot of the HOME preferences taken by getHome. Coordinates stay strings and are parsed
     * only when a trip starts, and an empty homeLatitude is read as home not set.
     */
    private String homeaddress;
    private String homeName;
    private String homeLatitude;
    private String homeLongitude;
    private String homePoiID;
    private String homeProvince;
    private String homeCity;
    private String homeDistrict;
    /**
     * Snapshot of the COMPANY preferences taken by getcompany, following the same rules as the
     * home fields: an empty companyLatitude is read as company not set.
     */
    private String companyaddress;
    private String companyName;
    private String companyLatitude;
    private String companyLongitude;
    private String companyPoiID;
    private String companyProvince;
    private String companyCity;
    private String companyDistrict;
    private View btn_back;
    /**
     * When true, every pick (tip, history, home or company) becomes a team destination instead of
     * starting route planning; it changes only through setJourneyDestination.
     */
    private boolean isSetJourneyDestination = false;
    private List<String> addressList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();

    /**
     * Trimmed edit-box text written by afterTextChanged. Empty means history mode, which
     * startQueryHistory, updateHistory and resetUI check before showing the history list.
     */
    private String searchText;

    public SearchPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }
    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.presentation_search);
        // Binding must come before the helper calls below, since they all touch bound views.
        ButterKnife.bind(this, contentView);

        // Passing false and -1 loads the home and company labels without showing a toast.
        getHomeOrCompany(false,-1);
        setclickListener();
        // The adapter wraps list_auto itself, so onGetInputtips updates results by mutating that
        // list and calling notifyDataSetChanged.
        setautoList();
        initPOIDB();
        // The back button id differs per skin: these skins use btn_back, while the VW and 1920x860
        // skins use rl_back. transform maps the base id to the active skin's id, mirrored by
        // unTransform in onViewClicked.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800() || PluginManager.getInstance().is1080()
                || PluginManager.getInstance().is1200x1700()) {
            btn_back = findViewById(PluginManager.getInstance().transform(R.id.btn_back));
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // GotoNaviSearchBean(false,false) is posted before leaving this screen, here
                    // and on most click paths below.
                    EventBus.getDefault().post(new GotoNaviSearchBean(false,false));

                    back();
                }
            });
        }
        if (PluginManager.getInstance().isVW() || PluginManager.getInstance().is1920x860()) {
            btn_back = findViewById(PluginManager.getInstance().transform(R.id.rl_back));
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GotoNaviSearchBean(false,false));

                    back();
                }
            });
        }

    }

    /**
     * The click handlers read this flag at click time, so it must be set before the user picks an
     * item.
     */
    public void setJourneyDestination(boolean isSetJourneyDestination) {
        this.isSetJourneyDestination = isSetJourneyDestination;
    }

    @Override
    public void show() {
        super.show();
        startQueryHistory();
    }

    /**
     * Setting the text fires the text watcher, so a non-empty value also starts an input-tip
     * search and switches the screen to the tip list.
     */
    public void setEdittext(String str){
        edittext.setText(str);
    }

    /**
     * Delivered on the main thread when an UpdateHomeAndCompany event arrives; it re-reads both
     * preference sets so the shortcut labels are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeAndCompany(UpdateHomeAndCompany updateHomeAndCompany){
        Log.e("DTQ999","updateHomeAndCompany");
        getcompany();
        getHome();
    }


    private void setautoList() {
        autoSearchAdapter = new Second_AutoSearchAdapter(list_auto, context, this, 1);
        autoListview.setAdapter(autoSearchAdapter);
    }

    private void initPOIDB() {
        dbManager = new PoiDbManager(context);
        sqLiteDatabase = dbManager.getDataBase(context.getPackageName());
        cityCodeDbManager = new CityCodeDbManager(context);
        citySqLiteDatabase = cityCodeDbManager.getDataBase(context.getPackageName());
    }

    /**
     * Builds "city-district" from an adcode. The first four characters plus "00" select the city
     * row, and the full code selects the district row. For example, adcode 110105 looks up 110100
     * for the city and 110105 for the district. The code needs at least four characters.
     */
    private String queryAddress(String citycode) {
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        String district = cityCodeDbManager.query(citySqLiteDatabase, citycode);
        return cityname + "-" + district;
    }

    /**
     * Looks up the full adcode as given, which yields the district name alone.
     */
    private String queryDistrict(String adcode){
        String district = cityCodeDbManager.query(citySqLiteDatabase, adcode);
        return district;
    }

    /**
     * Uses the same city lookup as queryAddress, but returns an empty string for an empty code and
     * removes a fixed suffix wherever it appears in the name, so the result can be shown and
     * passed to FromCityToProvince.
     */
    private String queryCityName(String citycode) {
        if (TextUtils.isEmpty(citycode))
            return "";
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        if (cityname.contains("市辖区"))
            cityname = cityname.replace("市辖区", "");
        return cityname;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if(rCode==1000){
            // All three lists are cleared together so their indices stay aligned.
            if(addressList!=null)
                addressList.clear();
            if(cityNameList!=null)
                cityNameList.clear();
            Log.e("DTQ","搜索成功");
            if(list_auto!=null){
                list_auto.clear();
                for(int j=0;j<list.size();j++){
                    // Tips without a point are dropped entirely and add no entry to any list; for
                    // example, 5 tips of which 2 have no point produce 3 rows.
                    if(list.get(j).getPoint()!=null) {
                        // A tip with a point but no adcode still gets a row, with empty address
                        // and city strings as placeholders.
                        if(TextUtils.isEmpty(list.get(j).getAdcode())){
                            addressList.add("");
                            cityNameList.add("");
                        }else {
                            String address = queryAddress(list.get(j).getAdcode());
                            String cityName = queryCityName(list.get(j).getAdcode());
                            cityNameList.add(cityName);
                            // The address shown is city-district, followed by "-" and the tip's
                            // own address when it has one.
                            if (TextUtils.isEmpty(list.get(j).getAddress())) {
                                addressList.add(address);
                            } else
                                addressList.add(address + "-" + list.get(j).getAddress());
                        }
                        list_auto.add(list.get(j));
                    }
                }
                // This toast also appears when every tip was filtered out, even though rCode
                // reported success.
                if(list_auto.size()==0){
                    showToast("暂无搜索结果");
                }
            }
            autoSearchAdapter.setAddressList(addressList);
            autoSearchAdapter.setCityList(cityNameList);
            // searchText is read when the callback runs; only answers for the current text are
            // delivered here, so it matches the text the results were requested for.
            autoSearchAdapter.setSearchWord(searchText);
            autoSearchAdapter.notifyDataSetChanged();
            resetUI();
        }else{
            showToast("暂无搜索结果");
        }
    }

    /**
     * The delete button's visibility follows searchText: it is hidden when the text is empty and
     * shown otherwise.
     */
    private void resetUI(){
        if(TextUtils.isEmpty(searchText))
            btnDelete.setVisibility(View.INVISIBLE);
        else
            btnDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void getclickPoint(LatLonPoint ponit, String adCode, String keyWord) {

    }
    /**
     * Type 0 reports the home address and any other type the company address; a toast appears only
     * when islongClick is true.
     */
    public  void getHomeOrCompany(boolean islongClick,int type) {
        getHome();
        getcompany();
        if(islongClick){
            if(type==0){
                showToast("家庭地址设置成功");
            }else {
                showToast("公司地址设置成功");
            }
        }
    }

    /**
     * Empty defaults make a missing key read as unset. The label update goes through
     * runOnUiThread, which requires context to be an Activity.
     */
    private void getHome() {
        SharedPreferences spporthome = context.getSharedPreferences("HOME", Context.MODE_PRIVATE);
        homeaddress = spporthome.getString("ADDRESS", "");
        homeName = spporthome.getString("NAME", "");
        homeLatitude = spporthome.getString("LATITUDE", "");
        homeLongitude = spporthome.getString("LONGITUDE", "");
        homePoiID  = spporthome.getString("POIID", "");
        homeProvince = spporthome.getString("ProvinceName", "");
        homeCity = spporthome.getString("CityName", "");
        homeDistrict = spporthome.getString("DistrictName", "");
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The label prefers the saved name, falls back to the address, and shows the
                // placeholder text only when both are empty.
                if(TextUtils.isEmpty(homeaddress)&&TextUtils.isEmpty(homeName)) {
                    tvHomeaddress.setText("暂未设置家地址");
                }else {
                    tvHomeaddress.setText(TextUtils.isEmpty(homeName) ? homeaddress : homeName);
                }
            }
        });
    }

    private void getcompany() {
        if(context!=null) {
            SharedPreferences spportcompany = context.getSharedPreferences("COMPANY", Context.MODE_PRIVATE);
            companyaddress = spportcompany.getString("ADDRESS", "");
            companyName = spportcompany.getString("NAME", "");
            companyLatitude = spportcompany.getString("LATITUDE", "");
            companyLongitude = spportcompany.getString("LONGITUDE", "");
            companyPoiID  = spportcompany.getString("POIID", "");
            companyProvince = spportcompany.getString("ProvinceName", "");
            companyCity = spportcompany.getString("CityName", "");
            companyDistrict = spportcompany.getString("DistrictName", "");
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(TextUtils.isEmpty(companyaddress)&&TextUtils.isEmpty(companyName)) {
                        tvCompanyaddress.setText("暂未设置公司地址");
                    }else {
                        tvCompanyaddress.setText(TextUtils.isEmpty(companyName) ? companyaddress : companyName);
                    }

                }
            });

        }

    }

    /**
     * Rebuilds the history adapter on each call around the same list. Without a user id, history
     * comes from HistoryDB; with one, recommendations load only when a current city is known, and
     * otherwise the list is left empty with no placeholder change.
     */
    public void startQueryHistory() {
        if(historyBeanslist!=null) {
            historyBeanslist.clear();
        }else{
            historyBeanslist = new ArrayList<>();
        }
        searchHistoryAdapter = new Second_SearchHistoryAdapter(historyBeanslist, context, 0);
        historyListview.setAdapter(searchHistoryAdapter);

        if (TextUtils.isEmpty(UserManager.getInstance().getUserID())) {
            historyBeanslist.addAll(HistoryDB.queryAll(context));
            // Empty local history hides the list and shows the placeholder text in its place.
            if (historyBeanslist.size() == 0) {
                historyListview.setVisibility(View.GONE);
                tv_nohistory.setText("暂无记录");
                tv_nohistory.setVisibility(View.VISIBLE);
            } else {
                searchHistoryAdapter.notifyDataSetChanged();
                // The list is made visible only in history mode; while a search is showing, it
                // stays hidden behind the tip list.
                if(TextUtils.isEmpty(searchText)) {
                    historyListview.setVisibility(View.VISIBLE);
                    tv_nohistory.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(NaviConfig.getInstance().getMyCity())) {
                getRecommondList();
            }
        }

    }

    /**
     * Shows the cached recommendations at once, then asks RecommondManager for fresh ones. The
     * callback replaces the list contents and redraws on the UI thread, so updateHistory can run
     * twice per call.
     */
    private void getRecommondList() {
        historyBeanslist.clear();
        historyBeanslist.addAll(RecommondManager.getInstance(context).getHistoryBeanArrayList());
        RecommondManager.getInstance(context).getRecommondList(new RecommondManager.RecommondCallBack() {
            @Override
            public void updateRecommondList(ArrayList<HistoryBean> historyBeanArrayList) {
                Log.e("DTQ7700","SearchP updateHistory  = "+historyBeanArrayList.size()+"  0 = "+(historyBeanArrayList.isEmpty() ? "" : historyBeanArrayList.get(0).getName()));
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        historyBeanslist.clear();
                        historyBeanslist.addAll(historyBeanArrayList);
                        Log.e("DTQ7700","-----SearchP updateHistory  = "+historyBeanArrayList.size()+"  0 = "+(historyBeanArrayList.isEmpty() ? "" : historyBeanArrayList.get(0).getName()));
                        updateHistory(historyBeanslist);
                    }
                });
            }
        });
        updateHistory(historyBeanslist);
    }

    /**
     * Unlike the local path in startQueryHistory, an empty list is hidden without showing the
     * placeholder text. UpdateHistory is posted after every refresh, whether the list is empty or
     * not.
     */
    private void updateHistory(ArrayList<HistoryBean> historyBeanArrayList) {
        if(historyBeanArrayList.size()==0){
            historyListview.setVisibility(View.GONE);
        }else {
            searchHistoryAdapter.notifyDataSetChanged();
            if(TextUtils.isEmpty(searchText)) {
                historyListview.setVisibility(View.VISIBLE);
                tv_nohistory.setVisibility(View.INVISIBLE);
            }
        }
        Log.e("DTQ77000","发eventbus");
        EventBus.getDefault().post(new UpdateHistory());
    }

    /**
     * Only the 1920W and VW skins open the detail screen with the tip's coordinates; on other
     * skins the method only posts the navigation event.
     */
    public void clickRelativePoint(PoiItem poiItem) {
            EventBus.getDefault().post(new GotoNaviSearchBean(false,false));

        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()) {
            returnPresentation(PreSearchDetailPresentation.class).searchSubPoi(poiItem, poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), false);
        }
    }

    /**
     * A latitude of 0 makes the entry re-run a keyword search by its name. Any other latitude
     * starts route choice straight to the stored point, with its poi id.
     */
    public void clickHistoryPoint(int position) {
            EventBus.getDefault().post(new GotoNaviSearchBean(false,false));

        if (historyBeanslist.get(position).getLatitude() == 0) {
            skipSearchResult(historyBeanslist.get(position).getName(),0);
        } else {
            LatLonPoint ponit_history = new LatLonPoint(historyBeanslist.get(position).getLatitude(), historyBeanslist.get(position).getLongitude());
            String name = historyBeanslist.get(position).getName();
            returnPresentation(RoutechoosePresentation.class).setDataAndCal(ponit_history, name, false,historyBeanslist.get(position).getPoiID());
        }
    }

    private void setclickListener() {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so spaces alone count as empty and return the screen to
                // history mode.
                searchText = editable.toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    btnDelete.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserID())
                            && historyBeanslist != null && historyBeanslist.isEmpty()) {
                        historyListview.setVisibility(View.GONE);
                        tv_nohistory.setText("暂无记录");
                        tv_nohistory.setVisibility(View.VISIBLE);
                    } else {
                        historyListview.setVisibility(View.VISIBLE);
                    }
                    autoListview.setVisibility(View.GONE);
                } else {
                    autoListview.setVisibility(View.VISIBLE);
                    tv_nohistory.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.VISIBLE);
                    autoListview.setVisibility(View.VISIBLE);
                    historyListview.setVisibility(View.INVISIBLE);
                    // Each non-empty edit starts its own query, and onGetInputtips fills list_auto
                    // only from the answer whose text still matches searchText.
                    autosearch(searchText);
                }

            }
        });

        autoListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes list_auto, which stays aligned with the rows because filtered
                // tips were never added to it.
                String cityName = queryCityName(list_auto.get(position).getAdcode());
                String poiId = list_auto.get(position).getPoiID();
                LatLonPoint latLonPoint = list_auto.get(position).getPoint();
                String poiName = list_auto.get(position).getName();
                String name = list_auto.get(position).getAddress();
                String district = queryDistrict(list_auto.get(position).getAdcode());
                // The tip is rebuilt as a PoiItem, with city, district and province looked up
                // locally, because the detail path takes a PoiItem.
                PoiItem poiItem = new PoiItem(poiId,latLonPoint,poiName,name);
                poiItem.setCityName(cityName);
                poiItem.setAdName(district);
                poiItem.setProvinceName(FromCityToProvince.findObjectProvince(cityName));
                if(isSetJourneyDestination){
                    NaviEndInfo naviEndInfo = new NaviEndInfo();
                    naviEndInfo.setAddress(name);
                    naviEndInfo.setCity(cityName);
                    // The district here comes from the tip itself, whereas the PoiItem's adName
                    // comes from the local code lookup.
                    naviEndInfo.setDistrict(list_auto.get(position).getDistrict());
                    naviEndInfo.setEndLatitude(latLonPoint.getLatitude());
                    naviEndInfo.setEndLongitude(latLonPoint.getLongitude());
                    naviEndInfo.setProvince(FromCityToProvince.findObjectProvince(cityName));
                    naviEndInfo.setPoiName(poiName);
                    naviEndInfo.setPoiID(poiId);
                    // Team membership decides which team screen receives the destination;
                    // SetDestinationBean is posted afterwards, but GotoNaviSearchBean is not
                    // posted on this path.
                    if(TManager.getInstance().isInTeam()){
                        returnPresentation(TeamSettingPresentation.class).setNaviEndInfo(naviEndInfo);
                    }else {
                        returnPresentation(CreateTeamPresentation.class).setNaviEndInfo(naviEndInfo);
                    }

                    EventBus.getDefault().post(new SetDestinationBean());
                }else {
                    clickRelativePoint(poiItem);
                }
            }
        });
        //历史记录设置---------------------------------------------
        historyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // In journey mode the stored history fields go to setDestination; otherwise
                // clickHistoryPoint either routes to the point or searches by name.
                if(isSetJourneyDestination){
                    String cityName = historyBeanslist.get(position).getCityName();
                    String poiId = historyBeanslist.get(position).getPoiID();
                    LatLonPoint latLonPoint = new LatLonPoint(historyBeanslist.get(position).getLatitude(),historyBeanslist.get(position).getLongitude());
                    String poiName = historyBeanslist.get(position).getName();
                    String name = historyBeanslist.get(position).getAddress();
                    String district = historyBeanslist.get(position).getDistrictName();
                    PoiItem poiItem = new PoiItem(poiId,latLonPoint,poiName,name);
                    poiItem.setCityName(cityName);
                    poiItem.setAdName(district);
                    poiItem.setProvinceName(historyBeanslist.get(position).getProvinceName());
                    setDestination(name,cityName,district,latLonPoint,historyBeanslist.get(position).getProvinceName(),poiName,poiId);
                }else {
                    clickHistoryPoint(position);
                }
            }
        });
    }

    /**
     * Packs the fields into a NaviEndInfo and hands it to the team screen that matches current
     * membership. It then posts SetDestinationBean followed by GotoNaviSearchBean; the inline tip,
     * home and company paths post only SetDestinationBean.
     */
    public void setDestination(String name,String cityName,String district,LatLonPoint latLonPoint,String province,String poiName,String poiId){
        NaviEndInfo naviEndInfo = new NaviEndInfo();
        naviEndInfo.setAddress(name);
        naviEndInfo.setCity(cityName);
        naviEndInfo.setDistrict(district);
        naviEndInfo.setEndLatitude(latLonPoint.getLatitude());
        naviEndInfo.setEndLongitude(latLonPoint.getLongitude());
        naviEndInfo.setProvince(province);
        naviEndInfo.setPoiName(poiName);
        naviEndInfo.setPoiID(poiId);
        if(TManager.getInstance().isInTeam()){
            returnPresentation(TeamSettingPresentation.class).setNaviEndInfo(naviEndInfo);
        }else {
            returnPresentation(CreateTeamPresentation.class).setNaviEndInfo(naviEndInfo);
        }
        EventBus.getDefault().post(new SetDestinationBean());
        EventBus.getDefault().post(new GotoNaviSearchBean(false,false));

    }

    /**
     * The query is limited to the current city from NaviConfig and biased toward the current
     * position; the result comes back through onGetInputtips.
     */
    private void autosearch(String inputStr) {
        InputtipsQuery inputquery = new InputtipsQuery(inputStr, NaviConfig.getInstance().getMyCity());
        inputquery.setLocation(new LatLonPoint(NaviConfig.getInstance().getMyLatitude(),
                NaviConfig.getInstance().getMyLongitude()));
        Inputtips inputTips = new Inputtips(context, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                if (inputStr.equals(searchText))
                    SearchPresentation.this.onGetInputtips(list, rCode);
            }
        });
        Log.e("DTQ","开始检索");
        inputTips.requestInputtipsAsyn();
    }

    /**
     * The result screen opens only on the 1920W and VW skins, and both callers pass type 0.
     */
    private void skipSearchResult(String inputStr,int type) {
        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()) {
            returnPresentation(SearchResultPresentation.class).getdata(type, inputStr, false,isSetJourneyDestination
            );
        }
    }

    /**
     * The listed ids are raw resource values. The handler maps the view id back with unTransform
     * so it can compare it with R.id constants whatever id the active skin gave the view.
     */
    @OnClick({7112, 5493, 5553, 7221, 7175, 7077})
    public void onViewClicked(View view) {
        int id = PluginManager.getInstance().unTransform(view.getId());
        if(id == R.id.rl_back){
            EventBus.getDefault().post(new GotoNaviSearchBean(false,false));

            back();
        }else if(id == R.id.btn_delete) {
            // Clearing the text also fires the watcher, which starts no query because the text is
            // now empty.
            edittext.setText("");
            autoListview.setVisibility(View.INVISIBLE);
            historyListview.setVisibility(View.VISIBLE);
        }else if(id == R.id.btn_search) {
            // The check and the call both use searchText, which is the trimmed copy.
            if(!TextUtils.isEmpty(searchText))
                skipSearchResult(searchText,0);
            }else if(id == R.id.rl_nearby){
            }else if(id == R.id.rl_home){
                // An empty latitude means home is not set, so the setup screen opens instead of a
                // trip.
                if(TextUtils.isEmpty(homeLatitude)){
                    returnPresentation(SetHomeOrCompanyPresentation.class);
                }else {
                    if(isSetJourneyDestination){
                        NaviEndInfo naviEndInfo = new NaviEndInfo();
                        naviEndInfo.setAddress(homeaddress);
                        naviEndInfo.setCity(homeCity);
                        naviEndInfo.setDistrict(homeDistrict);
                        // Parsing happens only after the latitude check above, and the stored
                        // longitude is parsed alongside it.
                        naviEndInfo.setEndLatitude(Double.parseDouble(homeLatitude));
                        naviEndInfo.setEndLongitude(Double.parseDouble(homeLongitude));
                        naviEndInfo.setProvince(homeProvince);
                        naviEndInfo.setPoiName(homeName);
                        naviEndInfo.setPoiID(homePoiID);
                        if(TManager.getInstance().isInTeam()){
                            returnPresentation(TeamSettingPresentation.class).setNaviEndInfo(naviEndInfo);
                        }else {
                            returnPresentation(CreateTeamPresentation.class).setNaviEndInfo(naviEndInfo);
                        }

                        EventBus.getDefault().post(new SetDestinationBean());
                    }else {
                        goHome();
                    }
                }
            }else if(id == R.id.rl_company){
                // An empty company latitude likewise opens the setup screen instead of a trip.
                if(TextUtils.isEmpty(companyLatitude)){
                    returnPresentation(SetHomeOrCompanyPresentation.class);
                }else {
                    if(isSetJourneyDestination){
                        NaviEndInfo naviEndInfo = new NaviEndInfo();
                        naviEndInfo.setAddress(companyaddress);
                        naviEndInfo.setCity(companyCity);
                        naviEndInfo.setDistrict(companyDistrict);
                        naviEndInfo.setEndLatitude(Double.parseDouble(companyLatitude));
                        naviEndInfo.setEndLongitude(Double.parseDouble(companyLongitude));
                        naviEndInfo.setProvince(companyProvince);
                        naviEndInfo.setPoiName(companyName);
                        naviEndInfo.setPoiID(companyPoiID);
                        if(TManager.getInstance().isInTeam()){
                            returnPresentation(TeamSettingPresentation.class).setNaviEndInfo(naviEndInfo);
                        }else {
                            returnPresentation(CreateTeamPresentation.class).setNaviEndInfo(naviEndInfo);
                        }

                        EventBus.getDefault().post(new SetDestinationBean());
                    }else {
                        gotoCompany();
                    }
                }
        }
    }

    /**
     * The display name falls back to the address when no name was saved; routing starts only on
     * the 1920W and VW skins.
     */
    public void goHome() {
        String name = "";
        if(TextUtils.isEmpty(homeName)){
            name = homeaddress;
        }else {
            name = homeName;
        }
        EventBus.getDefault().post(new GotoNaviSearchBean(false,false));
        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()) {
            returnPresentation(RoutechoosePresentation.class).setDataAndCal(new LatLonPoint(Double.parseDouble(homeLatitude), Double.parseDouble(homeLongitude)), name,false, homePoiID);
        }
    }

    /**
     * Mirrors goHome for the company fields, posting the navigation event before the name is
     * chosen.
     */
    public void gotoCompany() {
        EventBus.getDefault().post(new GotoNaviSearchBean(false,false));
        String name = "";
        if(TextUtils.isEmpty(companyName)){
            name = companyaddress;
        }else {
            name = companyName;
        }
        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()) {
            returnPresentation(RoutechoosePresentation.class).setDataAndCal(new LatLonPoint(Double.parseDouble(companyLatitude), Double.parseDouble(companyLongitude)), name, false, companyPoiID);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult result) {
        if((result.getVoiceText().contains("退出导航")||
                result.getVoiceText().contains("结束导航")||
                result.getVoiceText().contains("关闭导航")||
                result.getVoiceText().contains("取消导航"))
                &&(PluginManager.getInstance().is1920W()||PluginManager.getInstance().isVW())
        ){
            ThreadSwitchUtil.switchMainThread(()->{
                returnPresentation(NaviPresentation.class).addMapView(true);
            });
            NaviPresentationManager.getInstance().popAllPresentation();
            return new ProcessResult(true, true);
        }

        return new ProcessResult(false, false);
    }
}
