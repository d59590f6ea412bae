/*
 * Helpers of the account screens' tests: starts the local server, waits for the server's answers
 * to reach the main thread, signs a user in the way the login screen does, and finds views by
 * their text in the activity and in open dialogs.
 */
package com.callania.module;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garlador.commonlib.bean.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.utils.MMKVManager;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.AppServer;
import server.LocalServer;

public final class AccountScreens {

    private AccountScreens() {
    }

    public static String startServer() {
        try {
            return LocalServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Signs the phone in with an SMS code from the server and keeps the user as LoginActivity does. */
    public static User signIn(String phone) {
        post("app-user/loginSmsCode", "{\"phone\":\"" + phone + "\",\"captchaVerification\":\"test\"}");
        JsonObject answer = post("app-user/login", "{\"phone\":\"" + phone + "\",\"smsCode\":\""
                + AppServer.lastCode(phone) + "\",\"pwd\":\"\",\"osType\":\"00\"}");
        User user = new Gson().fromJson(answer.get("data"), User.class);
        BaseApplication.getInstance().setUser(user);
        MMKVManager.getInstance().put("user", new Gson().toJson(user));
        MMKVManager.getInstance().put("isLogin", true);
        BaseApplication.isLogin = true;
        return user;
    }

    private static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(System.getProperty(LocalServer.SETTING) + "app/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view (in the tree) whose text is exactly the text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the dialog fragment the activity shows last (the NiceDialog ones). */
    public static View dialogFragmentView(FragmentActivity activity) {
        View found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                found = fragment.getView();
            }
        }
        return found;
    }

    /** The text of the toast shown last (MyToast's custom view). */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(com.cyvavo.sdk.R.id.tv_toast);
        return text.getText().toString();
    }

    /** The content of the plain dialog opened last (bottom lists, pickers, the captcha). */
    public static View latestDialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }
}
