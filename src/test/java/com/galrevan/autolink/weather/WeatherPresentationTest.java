/*
 * The car's weather screen opened from the car home: a city found by search and popular cities
 * are added, each with its page and the weather the car-link backend gives for it, its icon drawn.
 */
package com.galrevan.autolink.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.main.presentation.MainPresentationTest;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.autolink.weather.bean.CityListBean;
import com.galrevan.autolink.weather.bean.WeaViewBean;
import com.galrevan.autolink.weather.db.DBManager;
import com.galrevan.autolink.weather.util.WeaConfig;
import com.galrevan.autolink.weather.widget.MyViewPager;
import com.galrevan.link.LinkSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import device.CarDisplay;
import java.util.List;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the weather icons are decoded as the platform decodes them
public class WeatherPresentationTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @After
    public void closeScreens() {
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        StatusViewManager.getInstance().release();
        MainPresentationTest.logUploadsSent();
    }

    /** A tap as a user makes it, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        com.cyvavo.sdk.Tap.tap(view);
        LinkSession.await(() -> true, 0);
    }

    @Test
    public void searchedAndPopularCitiesAreAddedWithTheirWeather() {
        Application app = ApplicationProvider.getApplicationContext();
        DBManager db = new DBManager(app);
        db.getDataBase(app.getPackageName()).delete("useraddcity", null, null); // no cities added on an earlier run
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        CarDisplay.showCarHome();
        LinkSession.await(() -> false, 200);
        WeatherPresentation weather = MainPresentation.getInstance().showPresentation(WeatherPresentation.class);

        tap(weather.btnOpenList); // the city panel, where 添加 is
        tap(weather.btnAddCity);
        weather.etSearch.setText("苏州");
        tap(weather.btnSearch);
        assertTrue("search answered", LinkSession.await(() -> weather.lvSearchCity.getVisibility() == View.VISIBLE, 5000));
        assertEquals("苏州市", ((CityListBean) weather.lvSearchCity.getAdapter().getItem(0)).getCityName());
        weather.lvSearchCity.performItemClick(null, 0, 0);
        assertTrue("search panel closed", weather.clSearchView.getVisibility() == View.GONE);

        tap(weather.btnOpenList);
        tap(weather.btnAddCity);
        assertEquals(View.VISIBLE, weather.gvSearchCity.getVisibility());
        weather.gvSearchCity.performItemClick(null, 1, 1); // 上海市, second of the popular cities
        CityListBean shanghai = (CityListBean) weather.lvAddcity.getAdapter().getItem(0);
        CityListBean suzhou = (CityListBean) weather.lvAddcity.getAdapter().getItem(1);
        assertEquals("上海市", shanghai.getCityName());
        assertEquals("苏州市", suzhou.getCityName());
        assertTrue("weather of both arrived", LinkSession.await(
                () -> shanghai.getHLTemp() != null && shanghai.getHLTemp().endsWith("°C") && suzhou.getHLTemp().endsWith("°C"), 5000));
        assertEquals(2, db.queryAddCity(db.getDataBase(app.getPackageName())).size());

        tap(weather.btnOpenList);
        tap(weather.btnAddCity);
        weather.gvSearchCity.performItemClick(null, 12, 12); // 重庆市, one of the popular cities the backend once lacked
        CityListBean chongqing = (CityListBean) weather.lvAddcity.getAdapter().getItem(0);
        assertEquals("重庆市", chongqing.getCityName());
        assertTrue("weather of 重庆市 arrived", LinkSession.await(() -> chongqing.getHLTemp() != null && chongqing.getHLTemp().endsWith("°C"), 5000));
        // replies that come within 500 ms of each other refresh the pages 2 s later: let that time pass
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ImageView icon = weather.getWindow().getDecorView().findViewById(com.galrevan.autolink.R.id.iv_currentWeather);
        assertEquals(96, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth()); // its wea_<code>.webp
        assertEquals(1920, ((BitmapDrawable) ((View) icon.getParent()).getBackground()).getBitmap().getWidth()); // the page's wea_bg_<kind>.webp
        System.out.println("重庆市: " + chongqing.getHLTemp());
    }

    @Test
    public void pagesRefreshedAtAPageAreShownFromThatPage() {
        Application app = ApplicationProvider.getApplicationContext();
        MyViewPager pager = new MyViewPager(app, Robolectric.buildAttributeSet().build());
        pager.setSelectedPage(position -> { }); // as the weather screen sets it
        WeaViewBean page = new WeaViewBean(com.galrevan.autolink.R.layout.wea_viewpager_default, WeaConfig.DEFAULT_CITYCODE,
                WeaConfig.DEFAULT_CITYNAME, WeaConfig.DEFAULT_CITYPINYIN, WeaConfig.DEFAULT_PCODE, WeaConfig.DEFAULT_CODE);
        pager.setView(List.of(page)).init();
        pager.setView(List.of(page, page, page)).notifyDataSetChanged(2);
        ViewPager inner = pager.findViewById(com.galrevan.autolink.R.id.viewPager);
        assertEquals(3, inner.getAdapter().getCount());
        assertEquals(2, inner.getCurrentItem());
    }

    @Test
    public void citiesOfTheBundledTableAreFoundByPrefix() {
        Application app = ApplicationProvider.getApplicationContext();
        DBManager db = new DBManager(app);
        List<CityListBean> found = db.queryCityList(db.getDataBase(app.getPackageName()), "shen", 2);
        assertEquals(2, found.size()); // 沈阳市 and 深圳市
        assertEquals("沈阳市", found.get(0).getCityName());
        assertEquals(440300L, found.get(1).getCityCode());
    }

    @Test
    public void spokenCityIsShownWhenTheLocatedCityIsNotFound() {
        Application app = ApplicationProvider.getApplicationContext();
        DBManager db = new DBManager(app);
        db.getDataBase(app.getPackageName()).delete("useraddcity", null, null); // no cities added on an earlier run
        String located = NaviConfig.getInstance().getWeatherCity();
        NaviConfig.getInstance().setWeatherCity("台北市"); // a place the weather service's city search does not know
        try {
            PresentationManager.getInstance().clear();
            PresentationManager.showList.clear();
            CarDisplay.showCarHome();
            LinkSession.await(() -> false, 200);
            WeatherPresentation weather = MainPresentation.getInstance().showPresentation(WeatherPresentation.class);
            LinkSession.await(() -> false, 500); // the located city's search answered with nothing

            assertTrue(weather.searchVRCity("苏州"));
            assertTrue("the spoken city on the first page", LinkSession.await(() -> {
                TextView location = weather.getWindow().getDecorView().findViewById(com.galrevan.autolink.R.id.tv_location);
                return location != null && location.getText().toString().startsWith("苏州市");
            }, 5000));
        } finally {
            NaviConfig.getInstance().setWeatherCity(located);
        }
    }
}
