/*
 * The car's weather screen opened from the car home: a city found by search and a popular city
 * are added, each with its page and the weather the car-link backend gives for it.
 */
package com.galrevan.autolink.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.main.presentation.MainPresentationTest;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.autolink.weather.bean.CityListBean;
import com.galrevan.autolink.weather.db.DBManager;
import com.galrevan.link.LinkSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.CarDisplay;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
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

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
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

        tap(weather.btnAddCity);
        weather.etSearch.setText("苏州");
        tap(weather.btnSearch);
        assertTrue("search answered", LinkSession.await(() -> weather.lvSearchCity.getVisibility() == View.VISIBLE, 5000));
        assertEquals("苏州市", ((CityListBean) weather.lvSearchCity.getAdapter().getItem(0)).getCityName());
        weather.lvSearchCity.performItemClick(null, 0, 0);
        assertTrue("search panel closed", weather.clSearchView.getVisibility() == View.GONE);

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
    }
}
