/*
 * Shipping addresses: adding one (area from the city table), editing it, making another the
 * default and deleting one, each shown in the list and kept on the server.
 */
package com.callania.module.main.addressmag;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.latestDialogView;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callania.module.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AddressMagActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void addEditDefaultAndDelete() {
        String phone = "13700002222";
        // The phone is signed in first, so the address screens act for this phone, whose server
        // record is checked below.
        signIn(phone);
        AddressMagActivity list = Robolectric.buildActivity(AddressMagActivity.class).setup().get();
        // The recycler's child count and children are the rows the checks read, in list order.
        RecyclerView recycle = list.findViewById(R.id.recycle);

        add(list, "王五", "人民路1号");
        // The row appears once the list has reloaded after the add screen's result.
        waitUntil("the first address", () -> recycle.getChildCount() == 1);
        // The picker's first province and city, both "北京市", are joined into "北京市北京市".
        assertEquals("北京市北京市", ((TextView) recycle.getChildAt(0).findViewById(R.id.titledetail)).getText().toString());
        add(list, "赵六", "解放路2号");
        waitUntil("the second address", () -> recycle.getChildCount() == 2);

        recycle.getChildAt(0).findViewById(R.id.edit).performClick();
        // Robolectric only records the started screen, so the form is built by hand from the
        // recorded intent.
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        AddUserAddressActivity form = Robolectric.buildActivity(AddUserAddressActivity.class, edit.intent).setup().get();
        // The edit form opens filled with the first address's receiver.
        assertEquals("王五", ((EditText) form.findViewById(R.id.edit_shr)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_xxdz)).setText("人民路8号");
        form.findViewById(R.id.confirm).performClick();
        waitUntil("the saving", form::isFinishing);
        // The form's result code is handed back to the list's onActivityResult; the result intent
        // itself is empty.
        shadowOf(list).receiveResult(edit.intent, shadowOf(form).getResultCode(), new Intent());
        waitUntil("the edited address", () -> "人民路8号".contentEquals(
                ((TextView) recycle.getChildAt(0).findViewById(R.id.title)).getText()));

        // The second row's default switch first opens a question in a dialog fragment, which is
        // answered with its submit button.
        recycle.getChildAt(1).findViewById(R.id.addresstype).performClick();
        waitUntil("the question", () -> dialogFragmentView(list) != null);
        dialogFragmentView(list).findViewById(R.id.submit_bt).performClick();
        // the default address can't be made default again: its switch takes no taps
        waitUntil("the default", () -> !recycle.getChildAt(1).findViewById(R.id.addresstype).hasOnClickListeners());
        // The same list reference is read again after the deletion below, where it must show the
        // removal.
        List<Map<String, Object>> stored = AppServer.find(phone).addresses;
        // Only the second address is the default now; the first has lost it.
        assertEquals("1", stored.get(1).get("isDefault"));
        assertEquals("0", stored.get(0).get("isDefault"));

        recycle.getChildAt(0).findViewById(R.id.delete).performClick();
        // The content text tells the delete question apart from the default question answered
        // before.
        waitUntil("the question", () -> dialogFragmentView(list) != null
                && "请确认是否删除地址".contentEquals(((TextView) dialogFragmentView(list).findViewById(R.id.content_text)).getText()));
        dialogFragmentView(list).findViewById(R.id.submit_bt).performClick();
        // One row left means the list reloaded after the first address was deleted.
        waitUntil("one address", () -> recycle.getChildCount() == 1);
        assertEquals(1, stored.size());
        // The remaining address is the second one added.
        assertEquals("解放路2号", stored.get(0).get("detail"));
    }

    /** Adds an address through the add screen, in the first province and city of the table. */
    private static void add(AddressMagActivity list, String name, String detail) {
        // The list's confirm button starts the add screen for a result.
        list.findViewById(R.id.confirm).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddUserAddressActivity form = Robolectric.buildActivity(AddUserAddressActivity.class, add.intent).setup().get();
        ((EditText) form.findViewById(R.id.edit_shr)).setText(name);
        ((EditText) form.findViewById(R.id.edit_sjhm)).setText("13822223333");
        ((EditText) form.findViewById(R.id.edit_xxdz)).setText(detail);
        // The city row opens the picker dialog; submitting it untouched takes the first province
        // and city of the table.
        form.findViewById(R.id.szcs_layout).performClick();
        View picker = latestDialogView();
        picker.findViewById(R.id.btnSubmit).performClick();
        form.findViewById(R.id.confirm).performClick();
        // The form finishes once the address is saved, and its result then goes back to the list.
        waitUntil("the saving", form::isFinishing);
        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), new Intent());
    }
}
