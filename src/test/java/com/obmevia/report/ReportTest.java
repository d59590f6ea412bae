/*
 * The tests drive the report screens against VehicleServer's demo car, after a sign-in and a
 * seeded drive for today before each test. Figures load asynchronously, so each check first polls
 * with HostSession.waitFor until a shown value leaves its "0" placeholder. The helper opened()
 * finds the activity a click started and builds it from that intent. The helper page() selects a
 * period tab and lays out the window until that period's fragment shows its mileage. The indicator
 * and the line chart are drawn onto recording Canvas subclasses to read what they drew. The annual
 * page is driven by calling its JavaScript bridge with the JSON held in the page.
 */
package com.obmevia.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obmevia.HostSession;
import com.obmevia.framework.controller.CallbackController;
import com.obmevia.framework.net.SDKCallback;
import com.obmevia.pack.R;
import com.obmevia.report.ui.main.ReportMainActivity;
import com.obmevia.report.ui.main.fragment.ReportFragment;
import com.obmevia.report.ui.share.ShareActivity;
import com.obmevia.report.ui.singleCharge.SingleChargeActivity;
import com.obmevia.report.ui.singleDriving.SingleDrivingActivity;
import com.obmevia.report.ui.widget.LineChart;
import com.obmevia.report.ui.widget.Scale;
import com.obmevia.report.ui.yearReport.YearReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.VehicleServer;

/**
 * The driving reports of the demo car (an electric car): its trips on every other day from
 * yesterday back (two a day: 18.6 + d and 19.2 + d km on day d), one trip of 12.5 km today, and
 * 0.15 kWh a km; its charges every third day and one of 18 kWh today.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Runs before every test, so each one starts signed in and with today's trip and charge on the
     * server.
     */
    @Before
    public void theCarDroveToday() throws Exception {
        HostSession.signIn();
        VehicleServer.driveToday();
    }

    /**
     * Robolectric only records started activities, so this builds the wanted one itself from the
     * intent that started it.
     */
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Intent[] found = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found.
        HostSession.waitFor(() -> {
            // Taking an intent removes it from the queue, so intents for other activities are
            // dropped; checking found[0] first leaves later intents queued once a match is taken.
            for (Intent next; found[0] == null && (next = app.getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // Building with the found intent passes its extras to the activity.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of a report period once it shows its figures. */
    private static View page(ReportMainActivity activity, int index) throws Exception {
        ViewGroup tabs = activity.findViewById(R.id.indicator);
        // Tab index 0 to 3 picks today, 7 days, 30 days or the year.
        tabs.getChildAt(index).performClick();
        View[] page = new View[1];
        HostSession.waitFor(() -> {
            // With no frame loop, the window is measured and laid out at 1080×2340 on every poll,
            // so views added since the last poll get a size.
            activity.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            activity.getWindow().getDecorView().layout(0, 0, 1080, 2340);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment's "type" argument is its tab index plus one, and a mileage of "0"
                // means its figures have not arrived yet.
                if (fragment instanceof ReportFragment && fragment.getView() != null
                        && fragment.getArguments().getInt("type") == index + 1
                        && !"0".equals(text(fragment.getView(), R.id.tvHybridMileage))) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void reportsTodayTheLast7And30DaysAndTheYear() throws Exception {
        ReportMainActivity activity = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        // The day count shows "0" until the data arrives, so the test waits before asserting 401.
        HostSession.waitFor(() -> !"0".equals(text(activity.getWindow().getDecorView(), R.id.tvDay)));
        assertEquals("401", text(activity.getWindow().getDecorView(), R.id.tvDay));

        View today = page(activity, 0);
        assertEquals("12.50", text(today, R.id.tvHybridMileage));
        // today's trip and today's charge
        HostSession.waitFor(() -> ((RecyclerView) today.findViewById(R.id.rvRecord)).getAdapter().getItemCount() == 2);
        assertEquals("行车/充电记录", text(today, R.id.tvRecord));

        // Tab 1 is the 7-day period; on day d the two trips add up to 37.8 + 2d km, so 39.8 + 43.8
        // + 47.8 = 131.4, plus 12.5 gives 143.90.
        View week = page(activity, 1);
        // days 1, 3 and 5: 39.8 + 43.8 + 47.8 km, and today's 12.5
        assertEquals("143.90", text(week, R.id.tvHybridMileage));
        assertEquals(View.VISIBLE, week.findViewById(R.id.layout_charge).getVisibility());
        // an electric car: the power row, and the per-100 km figure in kWh
        assertEquals(View.VISIBLE, week.findViewById(R.id.llPowerConsumption).getVisibility());
        // 0.15 kWh a km times 100 gives 15.00 kWh per 100 km.
        assertEquals("15.00", text(week, R.id.tvPer100Kilometers));
        assertEquals("百公里电耗(kWh/100km)", text(week, R.id.tvPer100KilometersUnit));

        // Over days 1, 3, …, 19: 10 × 37.8 + 2 × (1 + 3 + … + 19) = 378 + 200 = 578 km, plus
        // today's 12.5 gives 590.50.
        View month = page(activity, 2);
        // days 1 to 19: ten days of 37.8 + 2d km, and today's 12.5
        assertEquals("590.50", text(month, R.id.tvHybridMileage));

        View year = page(activity, 3);
        // The year shows the same total as the 30 days, so none of the counted trips lies outside
        // that window.
        assertEquals("590.50", text(year, R.id.tvHybridMileage));
    }

    @Test
    public void theLineSettlesUnderTheTappedPeriod() throws Exception {
        ReportMainActivity activity = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        // Selecting the last tab and waiting for its page first gives the indicator a laid-out
        // width before it is drawn.
        page(activity, 3);
        View indicator = activity.findViewById(R.id.indicator);
        float[] line = new float[1];
        // The canvas records the start x of each line drawn; only the last one is kept.
        indicator.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                line[0] = startX;
            }
        });
        // centred under "近1年", the last of the four tabs
        float tab = indicator.getWidth() / 4f;
        // The line is 37 dp wide and centred in the fourth tab; for example, with a 1080 px
        // indicator at density 1, the tab is 270 and the line starts at 810 + (270 − 37) / 2 =
        // 926.5.
        assertEquals(3 * tab + (tab - 37 * indicator.getResources().getDisplayMetrics().density) / 2, line[0], 0.5f);
    }

    @Test
    public void showsOneTripAndOneChargeOfToday() throws Exception {
        ReportMainActivity activity = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        View today = page(activity, 0);
        RecyclerView records = today.findViewById(R.id.rvRecord);
        HostSession.waitFor(() -> records.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes it bind its two rows as child views, so their
        // texts can be read.
        records.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        records.layout(0, 0, 1000, 2000);
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            kinds.add(text(records.getChildAt(i), R.id.tvType) + " " + text(records.getChildAt(i), R.id.tvValue));
        }
        // The order of the trip and the charge is not fixed, so the test only requires that both
        // appear.
        assertTrue(kinds.toString(), kinds.contains("充电 18.00度") && kinds.contains("行车 12.50公里"));

        // With two rows, 1 − trip is the index of the charge row.
        int trip = kinds.indexOf("行车 12.50公里");
        records.getChildAt(trip).performClick();
        SingleDrivingActivity driving = opened(SingleDrivingActivity.class);
        HostSession.waitFor(() -> !"0".equals(text(driving.getWindow().getDecorView(), R.id.tvMileage)));
        assertEquals("12.50", text(driving.getWindow().getDecorView(), R.id.tvMileage));
        // A single trip uses the same 0.15 kWh a km, so it also shows 15.00.
        assertEquals("15.00", text(driving.getWindow().getDecorView(), R.id.tvConsumptionPer));
        assertEquals("百公里电耗(kWh/100km)", text(driving.getWindow().getDecorView(), R.id.tvConsumptionPerUnit));
        assertTrue(text(driving.getWindow().getDecorView(), R.id.tvDrivingTime).startsWith("行车:"));

        records.getChildAt(1 - trip).performClick();
        SingleChargeActivity charge = opened(SingleChargeActivity.class);
        HostSession.waitFor(() -> !"0".equals(text(charge.getWindow().getDecorView(), R.id.tvValue)));
        assertEquals("18.00", text(charge.getWindow().getDecorView(), R.id.tvValue));
        // 60 and 90 are the charge's start and end levels as the server reports them.
        assertEquals("60", text(charge.getWindow().getDecorView(), R.id.tvStart));
        assertEquals("90", text(charge.getWindow().getDecorView(), R.id.tvEnd));
    }

    @Test
    public void annualReportPageHandsItsPosterToTheHost() throws Exception {
        ReportMainActivity main = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        HostSession.waitFor(() -> !"0".equals(text(main.getWindow().getDecorView(), R.id.tvDay)));
        main.findViewById(R.id.llYearReport).performClick();
        YearReportActivity year = opened(YearReportActivity.class);
        // The WebView is looked up under the root because it has no id of its own.
        WebView web = webView(year.findViewById(R.id.root));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("report/annual.html"));
        // the page loads: the app hands it the user; the page's script calls the bridge
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Robolectric runs no page script, so the JSON the script would pass is read from the page
        // file.
        String json = reportOf(url);
        // The activity itself is the object registered under "Android", so its bridge methods are
        // called directly.
        YearReportActivity bridge = (YearReportActivity) shadowOf(web).getJavascriptInterface("Android");
        bridge.yearReport(json);
        // Calling share after yearReport hands the same figures on and starts ShareActivity.
        bridge.share(json);

        ShareActivity share = opened(ShareActivity.class);
        assertEquals("591", text(share.getWindow().getDecorView(), R.id.tvMileage));
        assertEquals("通勤达人", text(share.getWindow().getDecorView(), R.id.tvKeyword));
        assertNotNull(((ImageView) share.findViewById(R.id.ivQrcode)).getDrawable());

        List<Object[]> shared = new ArrayList<>();
        // The callback is set on the shared controller and records the poster file and the share
        // type it receives.
        CallbackController.INSTANCE.setSdkCallback(new SDKCallback() {
            @Override
            public void share(File pic, String longitude, String latitude, String address, int type) {
                shared.add(new Object[]{pic, type});
            }

            @Override
            public void switchVehicle() {
            }

            @Override
            public void onPrintLog(int logLevel, String msg) {
            }
        });
        // The poster is written to a file before it is handed to the host, so storage is mounted
        // and both storage permissions are granted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.tvWechat).performClick();
        // The share click returns before the callback runs, so the test waits until the callback
        // has been called.
        HostSession.waitFor(() -> !shared.isEmpty());
        assertEquals(SDKCallback.WECHAT, shared.get(0)[1]);
        assertTrue(((File) shared.get(0)[0]).length() > 0);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void scaleLabelsKeepTheirSetSizeOnADenseScreen() {
        // At xxhdpi the scaled density is 3 at the default font scale, so 10sp gives a text size
        // of 30 px.
        Scale scale = new Scale(ApplicationProvider.getApplicationContext(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.reportScaleTextSize, "10sp").build());
        scale.setText(new ArrayList<>(List.of("0", "50")));
        assertEquals(30f, ((TextView) scale.getChildAt(0)).getTextSize(), 0.01f);
    }

    @Test
    public void theAverageLineTakesEverySeries() {
        LineChart chart = new LineChart(ApplicationProvider.getApplicationContext(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.reportLineChartShowAverageValue, "true").build());
        // The chart is given a 1000×600 size before setData so it has an area to draw in.
        chart.setLayoutParams(new ViewGroup.LayoutParams(1000, 600));
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        // Each day has one value for each of two series, each series with its own colour; together
        // they give (10 + 20 + 2 + 4) / 4 = 9.
        chart.setData(List.of(new LineChart.Data("1日", new float[]{10, 2}), new LineChart.Data("2日", new float[]{20, 4})),
                new int[]{Color.BLUE, Color.GREEN});
        List<String> texts = new ArrayList<>();
        // This canvas keeps each string the chart draws, so a label can be found without checking
        // its position.
        chart.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        // fuel 10 and 20, power 2 and 4: the four readings average 9
        assertTrue(texts.toString(), texts.contains("平均9.00"));
    }

    /**
     * The search is depth-first in child order: it returns the first WebView it meets, or null if
     * there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The figures the page's script hands to the bridge, as the page holds them. */
    private static String reportOf(String url) throws Exception {
        // The page is read from the URL the WebView was given.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The report is the text after "var report = " up to the next semicolon at the end of
            // a line.
            int start = page.indexOf("var report = ") + "var report = ".length();
            return page.substring(start, page.indexOf(";\n", start));
        }
    }
}
