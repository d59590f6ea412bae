/*
 * A small (deposit) order of a series: refused without a dealer, then handed to the payment
 * screen with the buyer, city, dealer, the series' configuration and its deposit.
 */
package com.callania.module.main.bigsmallorder;

import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.R;
import com.garlador.commonlib.bean.QueryPublish;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric runs each activity on the JVM, so the clicks, started activities and results below
 * are read through its shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallOrderActivityTest {

    @BeforeClass
    public static void server() {
        // JUnit calls this once, before any test of the class, so every test here shares what
        // startServer sets up.
        startServer();
    }

    @Test
    public void refusedWithoutADealerThenHandedToPayment() {
        signIn("13700003434");
        // Gson builds the series with only the fields set here. The deposit goes in as the number
        // 1999 and later reaches the pay screen as "1999.0", the text a double 1999 gives.
        QueryPublish series = new Gson().fromJson("{\"id\":\"CFG-S02\",\"carSeriesCode\":\"S02\",\"onlineBuyFlag\":\"small_buy\","
                + "\"closeEyeBuyPrise\":1999}", QueryPublish.class);
        SmallOrderActivity order = Robolectric.buildActivity(SmallOrderActivity.class, new Intent().putExtra("carseries", series)).setup().get();
        order.findViewById(R.id.st_small_order_city).performClick();
        // The city row starts a picker for a result. Keeping that request lets the test answer it
        // as the picker would.
        ShadowActivity.IntentForResult city = shadowOf(order).getNextStartedActivityForResult();
        // 2002 is the result code the pickers use. The dealer list in DealerqueryActivityTest also
        // returns 2002 when a row is picked.
        shadowOf(order).receiveResult(city.intent, 2002, new Intent().putExtra("cityName", "北京市").putExtra("cityCode", "110100"));
        ((CheckBox) order.findViewById(R.id.cb_small_order_yhxy)).setChecked(true);
        // The city and the agreement box are set but the dealer is not, so submitting only shows a
        // toast and nothing is started.
        order.findViewById(R.id.btn_upload).performClick();
        assertEquals("请选择交付网点", latestToast());

        order.findViewById(R.id.st_small_order_wang).performClick();
        ShadowActivity.IntentForResult dealer = shadowOf(order).getNextStartedActivityForResult();
        shadowOf(order).receiveResult(dealer.intent, 2002, new Intent().putExtra("dealerName", "北京望京体验店")
                .putExtra("dealerCode", "D005").putExtra("dealerAddr", "北京市朝阳区阜通东大街6号"));
        // The address extra from the dealer result is shown as soon as the result is received.
        assertEquals("北京市朝阳区阜通东大街6号", ((TextView) order.findViewById(R.id.tv_small_order_addr)).getText().toString());
        order.findViewById(R.id.btn_upload).performClick();
        // Robolectric does not launch started activities. The pay screen's intent is read from the
        // application's shadow and its extras are checked: the configuration id, the picked
        // dealer's code and the signed-in phone as buyer.
        Intent pay = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("1", pay.getStringExtra("paysType"));
        assertEquals("1999.0", pay.getStringExtra("paysCoin"));
        assertEquals("CFG-S02", pay.getStringExtra("showCarConfigId"));
        assertEquals("D005", pay.getStringExtra("storeCode"));
        assertEquals("13700003434", pay.getStringExtra("buyerPhone"));
    }
}
