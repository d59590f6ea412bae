/*
 * Ordering a car: a type of a series on sale configured (exterior, wheels, interior, options) to
 * its price; the buyer, city and dealer entered on the confirmation, where an empty buyer name is
 * refused; the deposit paid with WeChat Pay, which finds no WeChat app here; and the result
 * screen's status poll, which finds the order unpaid.
 */
package com.callania.module.main.bigsmallorder;

import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static com.callania.module.CarServiceScreens.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.allen.library.SuperTextView;
import com.callania.module.CarServiceScreens;
import com.callania.module.main.R;
import com.callania.module.main.util.SearchCityActivity;
import com.garlador.commonlib.bean.BigOrderCoin;
import com.garlador.commonlib.bean.BigOrderType;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BigOrderFlowTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the screen lay out what changed (lists redraw their rows on the next frame). */
    private static void frame() {
        // idleFor moves the main looper's clock forward 100 ms and runs what falls due, so rows
        // are rebound before they are tapped by index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Intent started() {
        // Robolectric only records activities started through the application; this takes the next
        // recorded intent so the test can build that screen itself.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aTypeConfiguredToItsPrice() {
        signIn("13700007777");
        BigOrderListActivity list = Robolectric.buildActivity(BigOrderListActivity.class).setup().get();
        // The series name comes from the server's list of series on sale.
        waitUntil("the series", () -> "示例 EV5".equals(text(list, R.id.tv_big_order_series)));
        list.findViewById(R.id.ll_big_order_next).performClick();
        // The next button shows the series' types; the first type's guide price is awaited before
        // the done button picks it.
        waitUntil("the types", () -> "指导价 ¥159,800".equals(text(list, R.id.tv_big_order_coin)));
        list.findViewById(R.id.ll_big_order_done).performClick();

        BigOrderInfoActivity info = Robolectric.buildActivity(BigOrderInfoActivity.class, started()).setup().get();
        // The start price is the type's ¥159,800 with the first exterior, whose price is included.
        waitUntil("the configuration and price", () -> "¥159,800".equals(text(info, R.id.tv_big_order_zong)));
        assertEquals("极地白", text(info, R.id.tv_big_order_name));
        assertEquals("价格已包含", text(info, R.id.tv_big_order_coin));
        RecyclerView icons = info.findViewById(R.id.recycle_info);
        // Exterior icon 1 adds ¥3,000: 159,800 + 3,000 = 162,800.
        icons.getChildAt(1).performClick();
        waitUntil("the blue exterior's price", () -> "¥162,800".equals(text(info, R.id.tv_big_order_zong)));
        assertEquals("星空蓝", text(info, R.id.tv_big_order_name));
        // The done button first walks through the tabs, and its label names the next one.
        assertEquals("定制轮毂 >", text(info, R.id.tv_big_order_done));
        info.findViewById(R.id.tv_big_order_done).performClick();
        // A frame lets the icon list rebind to the wheels before icon 1 is tapped.
        frame();
        icons.getChildAt(1).performClick();
        // Sports wheels add ¥5,000 more: 162,800 + 5,000 = 167,800.
        waitUntil("the sports wheels' price", () -> "¥167,800".equals(text(info, R.id.tv_big_order_zong)));
        info.findViewById(R.id.tv_big_order_done).performClick();
        assertEquals("曜石黑", text(info, R.id.tv_big_order_name));
        info.findViewById(R.id.tv_big_order_done).performClick();
        // On the options tab the button reads "立即订购", and its next tap places the order.
        assertEquals("立即订购", text(info, R.id.tv_big_order_done));

        RecyclerView options = info.findViewById(R.id.recycle_xuan);
        frame();
        // Option 0, the assistance package, adds ¥8,000: 167,800 + 8,000 = 175,800.
        options.getChildAt(0).performClick();
        waitUntil("the assistance package's price", () -> "¥175,800".equals(text(info, R.id.tv_big_order_zong)));
        frame();
        options.getChildAt(1).performClick();
        assertEquals("含订金¥5,000", text(info, R.id.tv_big_order_dins));
        info.findViewById(R.id.tv_big_order_done).performClick();
        // The order tap starts the confirmation for a result; its intent carries the priced
        // configuration as the Serializable "dataBean".
        ShadowActivity.IntentForResult confirm = shadowOf(info).getNextStartedActivityForResult();
        BigOrderCoin coin = (BigOrderCoin) confirm.intent.getSerializableExtra("dataBean");
        assertEquals("175800.00", coin.getCountPrice());
        // The two chosen options sit at positions 5 and 6 of carTypeOptionList.
        assertEquals(Arrays.asList("C0101-O1", "C0101-O2"), Arrays.asList(coin.getCarTypeOptionList().get(5).getId(),
                coin.getCarTypeOptionList().get(6).getId()));
    }

    @Test
    public void buyerCityAndDealerEnteredAndAnEmptyNameRefused() throws InterruptedException {
        signIn("13700008888");
        // placePhone puts the phone in Wuhan, so the confirmation can pick the nearest dealer
        // there.
        CarServiceScreens.placePhone();
        // Only the series and type codes are given; the screen loads the rest from the server.
        BigOrderType type = new Gson().fromJson("{\"carSeriesCode\":\"S02\",\"carCode\":\"C0201\"}", BigOrderType.class);
        BigOrderInfoActivity info = Robolectric.buildActivity(BigOrderInfoActivity.class,
                new Intent().putExtra("carType", type)).setup().get();
        waitUntil("the price", () -> "¥139,800".equals(text(info, R.id.tv_big_order_zong)));
        // Four taps: the first three walk through the wheels, interior and options tabs, and the
        // fourth orders with the first choice of each.
        for (int tab = 0; tab < 4; tab++) {
            info.findViewById(R.id.tv_big_order_done).performClick();
        }
        BigOrderDoneActivity done = Robolectric.buildActivity(BigOrderDoneActivity.class,
                shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        SuperTextView dealer = done.findViewById(R.id.st_big_order_wang);
        // The dealer is chosen from the phone's position set above.
        waitUntil("the nearest dealer", () -> "武汉汉口销售服务中心".equals(dealer.getRightString()));
        assertEquals("¥5,000", text(done, R.id.tv_big_order_zong));

        done.findViewById(R.id.st_big_order_city).performClick();
        ShadowActivity.IntentForResult cities = shadowOf(done).getNextStartedActivityForResult();
        // The city search is built from the recorded intent; typing "武汉" filters the list, and
        // item 0 is the first match.
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, cities.intent).setup().get();
        ((EditText) search.findViewById(R.id.search_locate_content_et)).setText("武汉");
        android.widget.ListView found = search.findViewById(R.id.search_city_lv);
        found.performItemClick(null, 0, 0);
        // The search's result intent carries the city back, which is then shown as "武汉市".
        shadowOf(done).receiveResult(cities.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("武汉市", ((SuperTextView) done.findViewById(R.id.st_big_order_city)).getRightString());

        ((EditText) done.findViewById(R.id.et_big_order_name)).setText("");
        ((CheckBox) done.findViewById(R.id.cb_big_order_yhxy)).setChecked(true);
        done.findViewById(R.id.tv_big_order_done).performClick();
        // An empty buyer name is refused with a toast.
        assertEquals("请输入购买人姓名", latestToast());
        ((EditText) done.findViewById(R.id.et_big_order_name)).setText("韩梅梅");
        // Without the pause, the second tap would be ignored.
        Thread.sleep(1100); // the confirm button takes one tap a second
        done.findViewById(R.id.tv_big_order_done).performClick();
        Intent pay = started();
        // The payment screen gets deposit type "2" and 5000, the buyer, the city code of the city
        // picked above and the nearest dealer's code.
        assertEquals("2", pay.getStringExtra("paysType"));
        assertEquals("5000", pay.getStringExtra("paysCoin"));
        assertEquals("韩梅梅", pay.getStringExtra("buyerName"));
        assertEquals("420100", pay.getStringExtra("cityCode"));
        assertEquals("D001", pay.getStringExtra("storeCode"));
    }

    @Test
    public void paidWithWeChatWhichIsNotInstalled() {
        signIn("13700009999");
        // The configuration of type C0102, as the confirmation would send it; the server prices it
        // below.
        Map<String, Object> choice = new HashMap<>(Map.of("carCode", "C0102", "carTypeExteriorId", "C0102-E1",
                "carTypeWheelId", "C0102-W1", "carTypeInteriorId", "C0102-I2", "carTypeOptionIds", Arrays.asList("C0102-O2")));
        // The server's price for that choice fills the BigOrderCoin the payment screen needs.
        BigOrderCoin coin = new Gson().fromJson(call("car-type-app-on-sale/statistics-on-sale-price", choice).get("data"), BigOrderCoin.class);
        Intent intent = new Intent().putExtra("paysType", "2").putExtra("paysCoin", "5000").putExtra("oldNo", "")
                .putExtra("city", "武汉市").putExtra("cityCode", "420100").putExtra("store", "武汉光谷体验中心")
                .putExtra("storeCode", "D002").putExtra("buyerName", "韩梅梅").putExtra("buyerPhone", "13700009999")
                .putExtra("buyerSex", "0").putExtra("dataBean", coin);
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<BigOrderPaysActivity> controller = Robolectric.buildActivity(BigOrderPaysActivity.class, intent).setup();
        BigOrderPaysActivity pays = controller.get();
        assertEquals("¥5,000", text(pays, R.id.tv_big_order_coin));
        pays.findViewById(R.id.tv_big_order_done).performClick();
        // Paying creates the order and asks for a WeChat prepay; with no WeChat app under
        // Robolectric, the screen toasts "没有安装微信客户端".
        waitUntil("the prepay answer", () -> "没有安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, AppServer.garage("13700009999").orders.size());
        // The order holds the chosen interior, C0102-I2, named "燕麦棕".
        assertEquals("燕麦棕", AppServer.garage("13700009999").orders.get(0).get("carIncolorName"));

        // Pausing and resuming the screen makes it finish and start the result screen checked
        // below.
        controller.pause().resume();
        Intent result = started();
        assertTrue(pays.isFinishing());
        assertEquals(AppServer.garage("13700009999").orders.get(0).get("orderNo"), result.getStringExtra("orderNo"));
        assertEquals(1, result.getIntExtra("isPays", 0));
    }

    @Test
    public void theResultPollFindsTheOrderUnpaid() throws InterruptedException {
        signIn("13700001212");
        // The small order's fields are posted to order/blind, and the order number comes back in
        // data.orderNo.
        Map<String, Object> small = new HashMap<>(Map.of("buyerName", "韩梅梅", "buyerPhone", "13700001212", "city", "北京市",
                "cityCode", "110100", "store", "北京亦庄销售服务中心", "storeCode", "D004", "showCarConfigId", "CFG-S01", "orderType", "small_buy"));
        String orderNo = call("order/blind", small).getAsJsonObject("data").get("orderNo").getAsString();
        // paysType "1" with isPays 1 makes the result screen start its status poll.
        BigOrderSuccActivity succ = Robolectric.buildActivity(BigOrderSuccActivity.class, new Intent()
                .putExtra("paysType", "1").putExtra("orderNo", orderNo).putExtra("isPays", 1)).setup().get();
        assertEquals("支付结果查询中（10s）", text(succ, R.id.tv_good_name));
        // Each step sleeps 100 ms so status answers from other threads can arrive, then moves the
        // looper clock one second; ten steps use up the 10 s shown.
        for (int second = 0; second < 10; second++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // With the order never paid, the poll ends on the failure texts.
        assertEquals("支付失败", text(succ, R.id.tv_big_order_succ));
        assertEquals("支付失败，15分钟内您可前往订单列表重新支付", text(succ, R.id.tv_big_order_tips));

        succ.findViewById(R.id.tv_big_order_done).performClick();
        // The done button opens the order's detail with the server's order id and isPays 1.
        Intent detail = started();
        assertEquals(AppServer.garage("13700001212").orders.get(0).get("id"), detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("isPays", 0));
    }
}
