/*
 * For the start command: what the phone and the host hold before the security code, shared user
 * and report screens open. The phone has no biometrics enrolled; the car drove today; the host
 * prints what the module hands it to share; screens that open from another one get the extras
 * that one would give them (today's trip or charge, the annual report page, its figures, a user)
 * and find the repositories their module's first screen registers.
 */
package com.obmevia;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository;
import com.obmevia.authorizeUser.net.repository.impl.AuthorizeUserRepositoryImpl;
import com.obmevia.authorizeUser.net.response.User;
import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.controller.CallbackController;
import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.controller.UserInfoController;
import com.obmevia.framework.controller.VehicleInfoController;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.framework.net.SDKCallback;
import com.obmevia.report.net.response.TravelAndCharge;
import com.obmevia.report.net.response.YearReport;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.VehicleServer;

/**
 * Static setup helper with no instances; all its work is in prepare, which changes the shared test
 * environment and also adds extras to the intent it is given.
 */
public final class OwnerScreens {

    private OwnerScreens() {
    }

    /**
     * Must run before the activity is built from this intent, because the extras added here are
     * read when the screen starts; the intent needs an explicit component, otherwise
     * getComponent() is null and the first line throws.
     */
    public static void prepare(Intent intent) throws Exception {
        String screen = intent.getComponent().getClassName();
        // Robolectric's shadow of the system BiometricManager is told that nothing can
        // authenticate, so any screen that asks the system finds biometrics unavailable.
        BiometricManager biometrics = ApplicationProvider.getApplicationContext().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(false);
        VehicleServer.driveToday();
        // The host callback only prints share requests, with the file, its length in bytes and the
        // share type; switching vehicle and log lines are ignored.
        CallbackController.INSTANCE.setSdkCallback(new SDKCallback() {
            @Override
            public void share(File pic, String longitude, String latitude, String address, int type) {
                System.out.println("[host] share " + pic + " (" + pic.length() + " bytes) to " + type);
            }

            @Override
            public void switchVehicle() {
            }

            @Override
            public void onPrintLog(int logLevel, String msg) {
            }
        });
        // Registers the repositories of the security-code, report and authorize-user modules with
        // the shared RepositoryMgr, so a screen opened on its own still finds them.
        com.obmevia.securityCode.net.NetAppProvider.createRepository();
        com.obmevia.report.net.NetAppProvider.createRepository();
        RepositoryMgr.instance().addRepository(AuthorizeUserRepository.class, new AuthorizeUserRepositoryImpl());
        String vin = VehicleInfoController.getVin();
        // One report service, built on the configured base URL, serves both the trip branch and
        // the report branch below; it is created whatever the screen is.
        com.obmevia.report.net.services.APIService reports = RetrofitHelper.instance()
                .createService(NetworkController.getBaseUrl(), com.obmevia.report.net.services.APIService.class);
        // Screens are matched by the end of their class name; the last branch also names part of
        // the package, because other modules have a MainActivity too.
        if (screen.endsWith(".SingleDrivingActivity") || screen.endsWith(".SingleChargeActivity")) {
            // "1" selects driving records and "2" charge records, compared with each record's
            // getType().
            String kind = screen.endsWith(".SingleDrivingActivity") ? "1" : "2";
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            // blockingFirst waits for the first reply; records come in ascending order and each
            // match overwrites the extras, so with two driving records today the second one's
            // timestamps are the ones passed.
            for (TravelAndCharge record : reports.travelAndCharge(vin, today, "asc").blockingFirst().data) {
                if (kind.equals(record.getType())) {
                    intent.putExtra("startTime", record.getStartTimestamp()).putExtra("endTime", record.getEndTimestamp()).putExtra("engineType", 0);
                }
            }
        } else if (screen.endsWith(".YearReportActivity") || screen.endsWith(".ShareActivity")) {
            // The annual report URL is passed to the screen as "Url" and is also fetched here to
            // read the figures the page holds.
            String url = reports.yearReport(vin).blockingFirst().data.getYearReportUrl();
            intent.putExtra("Url", url);
            try (InputStream in = new URL(url).openStream()) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The figures are the text between the marker "var report = " (13 characters) and
                // the next ";\n"; for a page containing var report = {"a":1};\n the substring is
                // exactly {"a":1}.
                int start = page.indexOf("var report = ") + "var report = ".length();
                // Gson maps that literal onto YearReport, which is passed as the yearReport extra.
                intent.putExtra("yearReport", new Gson().fromJson(page.substring(start, page.indexOf(";\n", start)), YearReport.class));
            }
        } else if (screen.endsWith(".EditUserActivity")) {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            // Shares the car first so the user list is not empty; the edit screen then gets the
            // first user the server lists, which need not be this one if others were shared
            // before.
            VehicleServer.share(vin, "李四", "13800001002", "朋友", today, "2999-12-31");
            User user = RetrofitHelper.instance()
                    .createService(NetworkController.getBaseUrl(), com.obmevia.authorizeUser.net.services.APIService.class)
                    .userList(vin, UserInfoController.getAccountId()).blockingFirst().data.getUsers().get(0);
            intent.putExtra("user", user);
        } else if (screen.endsWith("authorizeUser.ui.main.MainActivity")) {
            // The function names the host passes; the user list reads them from its "Function"
            // extra.
            intent.putExtra("Function", new String[]{"远程控车", "蓝牙钥匙", "充电管理"});
        }
    }
}
