/*
 * Ready-car appointments: add one with a weekday repeat, switch it off, edit and delete it.
 */
package com.obmevia.travel.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.HostSession;
import com.obmevia.framework.widget.SwitchButton;
import com.obmevia.pack.R;
import com.obmevia.travel.ui.appointment.AppointmentActivity;
import com.obmevia.travel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppointmentListActivityTest {

    /** The first appointment's row, if the list shows one (else the list's empty view is there). */
    private static View row(RecyclerView rows) {
        // The list holds either appointment rows or an empty view; only a row has tvName, so when
        // the empty view is showing this returns null.
        View first = rows.getChildAt(0);
        return first != null && first.findViewById(R.id.tvName) != null ? first : null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Names the appointment in the editor and saves it; the editor closes. */
    private static void nameAndSave(AppointmentActivity editor, String name) throws Exception {
        // The name is entered in a dialog opened from tvName, and that dialog is confirmed before
        // tvSave is clicked.
        editor.findViewById(R.id.tvName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(name);
        dialog.findViewById(R.id.tvConfirm).performClick();
        editor.findViewById(R.id.tvSave).performClick();
        // The editor closes asynchronously after saving, so the test waits for it to finish.
        HostSession.waitFor(editor::isFinishing);
    }

    @Test
    public void addsAWeeklyAppointmentSwitchesItOffEditsAndDeletesIt() throws Exception {
        HostSession.signIn();
        // the trip screen opens the list
        MainActivity trip = Robolectric.buildActivity(MainActivity.class).setup().get();
        trip.findViewById(R.id.rlAppointment).performClick();
        ActivityController<AppointmentListActivity> controller =
                Robolectric.buildActivity(AppointmentListActivity.class, shadowOf(trip).getNextStartedActivity()).setup();
        AppointmentListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rv);

        // add: Monday to Friday with the battery preheated
        list.findViewById(R.id.btnAdd).performClick();
        // Each editor is built from the intent its caller started, the way a user would reach it.
        AppointmentActivity editor = Robolectric.buildActivity(AppointmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.tvRepetition).performClick();
        Dialog repetition = ShadowDialog.getLatestDialog();
        repetition.findViewById(R.id.tvCustom).performClick();
        RecyclerView days = repetition.findViewById(R.id.rv);
        // The custom-repeat dialog fills its seven day rows asynchronously; the first five are
        // then tapped, and the editor shows them as a Monday-to-Friday range.
        HostSession.waitFor(() -> days.getChildCount() == 7);
        for (int day = 0; day < 5; day++) {
            days.getChildAt(day).performClick();
        }
        repetition.findViewById(R.id.tvConfirm).performClick();
        assertEquals("周一到周五", text(editor.getWindow().getDecorView(), R.id.tvRepetition));
        // Turns on battery preheat, which the row's detail text later shows.
        editor.findViewById(R.id.sbBattery).performClick();
        nameAndSave(editor, "上班");
        assertTrue(ShadowToast.showedToast("创建成功，开启成功"));

        // Pausing and resuming makes the list show what the server now holds.
        controller.pause().resume();
        HostSession.waitFor(() -> row(rows) != null);
        View row = row(rows);
        assertEquals("上班", text(row, R.id.tvName));
        assertEquals("周一到周五", text(row, R.id.tvCycle));
        assertEquals("电池预热", text(row, R.id.tvDetail));
        assertTrue(((SwitchButton) row.findViewById(R.id.switchButton)).isChecked());

        // switch off: the server keeps it off
        row.findViewById(R.id.switchButton).performClick();
        // A dialog shows while the switch request runs; once it closes, the list is reloaded to
        // check that the server kept the appointment off.
        HostSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        controller.pause().resume();
        HostSession.waitFor(() -> row(rows) != null && !((SwitchButton) row(rows).findViewById(R.id.switchButton)).isChecked());

        // edit its name
        row(rows).findViewById(R.id.ivEdit).performClick();
        // Edit is started for a result, so its intent is read from the for-result queue, not the
        // plain one.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        nameAndSave(Robolectric.buildActivity(AppointmentActivity.class, edit).setup().get(), "通勤");
        assertTrue(ShadowToast.showedToast("修改成功"));
        controller.pause().resume();
        HostSession.waitFor(() -> row(rows) != null && "通勤".equals(text(row(rows), R.id.tvName)));

        // delete it, confirmed
        row(rows).findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // The delete toast and the empty list are waited for together, since both come after the
        // server answers.
        HostSession.waitFor(() -> ShadowToast.showedToast("删除成功") && row(rows) == null);
    }
}
