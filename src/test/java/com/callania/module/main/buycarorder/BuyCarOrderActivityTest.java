/*
 * Car orders: the small and big order lists (each big order card with its own parts), and a paid
 * small order's detail where a refund is asked for and then taken back.
 */
package com.callania.module.main.buycarorder;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static com.callania.module.CarServiceScreens.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.callania.module.CarServiceScreens;
import com.callania.module.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlador.commonlib.bean.BigOrderCoin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.AppServer;

/**
 * Orders are created through the server before the screens are built, so each list has known rows
 * to wait for.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCarOrderActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void listedAndAPaidOrderRefundedAndTakenBack() {
        // Each test signs in with its own phone number, so the orders it creates are the only ones
        // listed.
        signIn("13700006666");
        CarServiceScreens.placePhone();
        // Map.of gives an immutable map. It is copied into HashMaps because putAll and put below
        // would otherwise throw.
        Map<String, Object> buyer = new HashMap<>(Map.of("buyerName", "李雷", "buyerPhone", "13700006666", "buyerSex", "1",
                "city", "武汉市", "cityCode", "420100", "store", "武汉汉口销售服务中心", "storeCode", "D001"));
        Map<String, Object> small = new HashMap<>(buyer);
        small.putAll(Map.of("showCarConfigId", "CFG-S02", "orderType", "small_buy"));
        // order/blind answers with the new order's number. AppServer.paidInTests marks that order
        // paid, which the list and the detail then show as "已支付".
        AppServer.paidInTests(call("order/blind", small).getAsJsonObject("data").get("orderNo").getAsString());
        Map<String, Object> big = new HashMap<>(buyer);
        // One exterior, wheel, interior and option of car C0201 make up the big order. Its card's
        // amount and part rows come from these choices.
        big.putAll(Map.of("carCode", "C0201", "carTypeExteriorId", "C0201-E1", "carTypeWheelId", "C0201-W2",
                "carTypeInteriorId", "C0201-I1", "carTypeOptionIds", Arrays.asList("C0201-O2")));
        call("order/bigBlind", big);

        BuyCarOrderActivity orders = Robolectric.buildActivity(BuyCarOrderActivity.class).setup().get();
        // Fragment 0 of the activity holds the small orders and fragment 1 the big ones. The rows
        // are then read from each fragment's own RecyclerView.
        View smallList = orders.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView smallRows = smallList.findViewById(R.id.recycle);
        // The list fills only after its request answers, so the test polls until one row is laid
        // out before reading it.
        waitUntil("the small order", () -> smallRows.getChildCount() == 1);
        assertEquals("已支付", ((TextView) smallRows.getChildAt(0).findViewById(R.id.tv_dins_tips)).getText().toString());
        // Amounts are shown with a currency sign and grouping separators, so 1999 is shown as
        // "¥1,999".
        assertEquals("¥1,999", ((TextView) smallRows.getChildAt(0).findViewById(R.id.tv_dins_real)).getText().toString());
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        Fragment bigList = orders.getSupportFragmentManager().getFragments().get(1);
        RecyclerView bigRows = bigList.getView().findViewById(R.id.recycle);
        // The pager has just been moved to the big orders' page, and that list is waited for in
        // the same way as the small one.
        waitUntil("the big order", () -> bigRows.getChildCount() == 1);
        assertNotNull(findText(bigRows, "SUV7 舒适版"));
        assertEquals("¥144,800", ((TextView) bigRows.getChildAt(0).findViewById(R.id.tv_dins_gous)).getText().toString());

        smallRows.getChildAt(0).findViewById(R.id.ll_root_view).performClick();
        // Tapping the card only starts an intent. SmallInfoActivity is built from that same
        // intent, so it gets whatever extras the list put in.
        Intent detail = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        SmallInfoActivity info = Robolectric.buildActivity(SmallInfoActivity.class, detail).setup().get();
        // tv_dins_tuis, the refund button, is shown once the order has loaded. Waiting on it means
        // the status text is already set.
        waitUntil("the order", () -> info.findViewById(R.id.tv_dins_tuis).isShown());
        assertEquals("已支付", ((TextView) info.findViewById(R.id.tv_dins_tips)).getText().toString());
        info.findViewById(R.id.tv_dins_tuis).performClick();
        // The refund asks for confirmation in a dialog fragment. dialogFragmentView stays null
        // until that dialog's view exists.
        waitUntil("the question", () -> dialogFragmentView(info) != null);
        dialogFragmentView(info).findViewById(R.id.confirm).performClick();
        // After confirming, tv_dins_cant replaces the refund button, and the status reads "退款审核中".
        waitUntil("the refund", () -> info.findViewById(R.id.tv_dins_cant).isShown());
        assertEquals("退订申请已提交", latestToast());
        assertEquals("退款审核中", ((TextView) info.findViewById(R.id.tv_dins_shen)).getText().toString());

        info.findViewById(R.id.tv_dins_cant).performClick();
        // This wait also needs the confirm button inside the dialog, not just a dialog view,
        // before it is clicked.
        waitUntil("the question", () -> dialogFragmentView(info) != null && dialogFragmentView(info).findViewById(R.id.confirm) != null);
        dialogFragmentView(info).findViewById(R.id.confirm).performClick();
        // Taking the refund back shows the refund button again, and the toast confirms it.
        waitUntil("the refund taken back", () -> info.findViewById(R.id.tv_dins_tuis).isShown());
        assertEquals("取消退款成功", latestToast());
    }

    @Test
    public void eachBigOrderCardListsItsOwnParts() {
        signIn("13700006767");
        Map<String, Object> big = new HashMap<>(Map.of("buyerName", "李雷", "buyerPhone", "13700006767", "buyerSex", "1",
                "city", "武汉市", "cityCode", "420100", "store", "武汉汉口销售服务中心", "storeCode", "D001"));
        big.putAll(Map.of("carCode", "C0201", "carTypeExteriorId", "C0201-E1", "carTypeWheelId", "C0201-W1",
                "carTypeInteriorId", "C0201-I1", "carTypeOptionIds", Arrays.asList("C0201-O2")));
        call("order/bigBlind", big);
        // The same map is sent again with only the exterior changed, so the two orders differ only
        // in that choice.
        big.put("carTypeExteriorId", "C0201-E2");
        call("order/bigBlind", big);

        BuyCarOrderActivity orders = Robolectric.buildActivity(BuyCarOrderActivity.class).setup().get();
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView bigRows = orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycle);
        waitUntil("the two big orders", () -> bigRows.getChildCount() == 2);
        // The cards are compared by their nested lists' data rather than by the shown text. Each
        // card must hold its own parts, not the parts of the other order.
        assertNotEquals(parts(bigRows.getChildAt(0)), parts(bigRows.getChildAt(1)));
    }

    /** The part rows a big order card holds (its nested list's data, which it shows on any rebind). */
    @SuppressWarnings("unchecked")
    private static List<String> parts(View card) {
        // recycle_miss is the card's nested list of parts.
        RecyclerView parts = card.findViewById(R.id.recycle_miss);
        // The adapter's type is not known here, so it is cast unchecked to BaseQuickAdapter. Its
        // data is mapped to each part's optional pack name, in list order.
        return ((BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, ?>) parts.getAdapter()).getData().stream()
                .map(BigOrderCoin.CarTypeOptionListDTO::getOptionalPackCn).collect(Collectors.toList());
    }
}
