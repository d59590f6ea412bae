/*
 * Dealers: found by the phone's position (nearest first), found by name (with the soft keyboard's
 * search key and with the enter key), one called, the nearest
 * shown on the map, and one picked for the screen that asked for a dealer.
 */
package com.callania.module.main.dealerquery;

import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.MapView;
import com.callania.module.CarServiceScreens;
import com.callania.module.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlador.commonlib.bean.DealerInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DealerqueryActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    /**
     * Only rows already laid out are children of the list, so this reads row 0 or 1 only after a
     * wait has made sure they exist.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<DealerInfoBean> dealers(RecyclerView list) {
        return ((BaseQuickAdapter<DealerInfoBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void foundByPositionAndNameCalledMappedAndPicked() {
        signIn("13700004444");
        CarServiceScreens.placePhone();
        // With the chooseDealer extra, tapping a row at the end sets a result for the caller: code
        // 2002 with the dealer's code and name.
        Intent ask = new Intent().putExtra("chooseDealer", "chooseDealer");
        DealerqueryActivity activity = Robolectric.buildActivity(DealerqueryActivity.class, ask).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle);
        // The wait needs all three dealers in the data and a laid-out row. The rows are ordered
        // nearest first, so row 0 is the closest, shown at "1.4km".
        waitUntil("the dealers by position", () -> dealers(list).size() == 3 && list.getChildCount() > 0);
        assertEquals("武汉汉口销售服务中心", name(list, 0));
        assertEquals("1.4km", ((TextView) list.getChildAt(0).findViewById(R.id.navigation)).getText().toString());

        Application app = ApplicationProvider.getApplicationContext();
        // The phone button starts a dial intent with a tel: URI. It is read from the activity's
        // shadow.
        list.getChildAt(1).findViewById(R.id.phone).performClick();
        assertEquals("tel:400-000-0000", shadowOf(activity).getNextStartedActivity().getDataString());

        // The right image of the title bar opens the map. Its intent is turned into
        // DealerMapActivity here.
        activity.findViewById(R.id.base_right_image).performClick();
        Intent map = shadowOf(app).getNextStartedActivity();
        DealerMapActivity mapped = Robolectric.buildActivity(DealerMapActivity.class, map).setup().get();
        MapView mapView = mapped.findViewById(R.id.map_view);
        // There is one marker for each of the three dealers. The name panel starts on the nearest
        // one.
        assertEquals(3, mapView.getMap().getMapScreenMarkers().size());
        assertEquals("武汉汉口销售服务中心", ((TextView) mapped.findViewById(R.id.name)).getText().toString());
        // Marker 1's position is projected to a screen point. A touch-up at that point picks the
        // marker, and the panel switches to that dealer's name.
        Point hanyang = mapView.getMap().getProjection().toScreenLocation(mapView.getMap().getMapScreenMarkers().get(1).getPosition());
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, hanyang.x, hanyang.y, 0));
        assertEquals("武汉汉阳销售服务店", ((TextView) mapped.findViewById(R.id.name)).getText().toString());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("光谷");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the soft keyboard's search key: no key event
        // The search text narrows the data to exactly one dealer. Checking the size and the name
        // waits out the old results.
        waitUntil("the dealers by name from the keyboard", () -> dealers(list).size() == 1 && name(list, 0).equals("武汉光谷体验中心"));
        search.setText("汉阳");
        // Only a key-down is sent, so the search must start on it.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("the dealers by name", () -> dealers(list).size() == 1 && name(list, 0).equals("武汉汉阳销售服务店"));

        // In pick mode, tapping the only row left sets code 2002 and returns that dealer's code
        // and name, as SmallOrderActivityTest expects of this screen.
        list.getChildAt(0).findViewById(R.id.item_view).performClick();
        assertEquals(2002, shadowOf(activity).getResultCode());
        assertEquals("D003", shadowOf(activity).getResultIntent().getStringExtra("dealerCode"));
        assertEquals("武汉汉阳销售服务店", shadowOf(activity).getResultIntent().getStringExtra("dealerName"));
    }
}
