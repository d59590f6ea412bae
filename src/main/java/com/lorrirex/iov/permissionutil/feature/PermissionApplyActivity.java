/*
 * Runs a permission request from its own blank activity, so callers without a suitable activity
 * can still ask. applyPermission stores the caller's callback in a static map under a generated
 * key, then passes the key and the permission list through the intent. onCreate forwards both to
 * LyPermissionUtil. The wrapper callback claims the stored callback in beforeRequest and relays
 * every later event to it, finishing the activity once a result or an abort arrives. onDestroy
 * removes the map entry so an unclaimed callback does not stay behind.
 */
package com.lorrirex.iov.permissionutil.feature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorrirex.iov.permissionutil.LyPermissionUtil;
import com.lorrirex.iov.permissionutil.model.PermissionBeforeRequestCheckResult;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PermissionApplyActivity extends AppCompatActivity {
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_TIMESTAMP = "timestamp";

    /**
     * Permissions read from the launching intent; it is cleared before filling so only the current
     * intent's list is requested.
     */
    private final ArrayList<String> applyPermissions = new ArrayList<>();

    /**
     * Key of this activity's callback in the shared map, read from the intent in onCreate.
     */
    private String ts = "";

    /**
     * Shared by all instances and keyed by the generated string; an entry lives from
     * applyPermission until beforeRequest or onDestroy removes it.
     */
    public static final LinkedHashMap<String, ILyPermissionCallback> LY_PERMISSION_CALLBACK_LINKED_HASH_MAP = new LinkedHashMap<>();

    public static void applyPermission(Context context, ArrayList<String> permissions, ILyPermissionCallback callback) {
        // The key is the millisecond clock followed by the callback's hash, both as decimal text;
        // a clock of 1000 and a hash of 42 give "100042".
        String ts = System.currentTimeMillis() + "" + callback.hashCode();
        LY_PERMISSION_CALLBACK_LINKED_HASH_MAP.put(ts, callback);

        Intent intent = new Intent(context, PermissionApplyActivity.class);
        intent.putStringArrayListExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(KEY_TIMESTAMP, ts);
        // Needed because the caller's context may not be an activity, and starting an activity
        // from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty FrameLayout gives the activity a content view with nothing visible in it.
        setContentView(new FrameLayout(this));


        applyPermissions.clear();
        // The intent must carry the list that applyPermission attached.
        applyPermissions.addAll(getIntent().getStringArrayListExtra(KEY_PERMISSIONS));
        ts = getIntent().getStringExtra(KEY_TIMESTAMP);

        // The stored callback is fetched in beforeRequest, which the shown handlers call before
        // any other method, so every other method checks it for null.
        LyPermissionUtil.with(this).apply(applyPermissions).request(new ILyPermissionCallback() {
            private ILyPermissionCallback callback;

            @Override
            public void noAsk(boolean noAsk) {
                if (callback != null) {
                    callback.noAsk(noAsk);
                }
            }

            @Override
            public void beforeRequest(boolean intercepted, PermissionBeforeRequestCheckResult checkResult) {
                // Removing rather than reading means the entry is claimed once; a missing entry
                // ends the activity without relaying anything.
                callback = LY_PERMISSION_CALLBACK_LINKED_HASH_MAP.remove(ts);
                if (callback == null) {
                    finish();
                    return;
                }
                callback.beforeRequest(intercepted, checkResult);
                // Matches the handlers, which stop without sending a request only when intercepted
                // and abortRequest is true, so the activity closes in that same case.
                if (intercepted && callback.abortRequest()) {
                    finish();
                }
            }

            @Override
            public boolean abortRequest() {
                // without a registered callback the activity is already finishing
                return callback == null || callback.abortRequest();
            }

            @Override
            public void onSuccess(List<String> list) {
                // Either outcome ends the request, so the activity is finished and the result
                // relayed.
                finish();
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onFailure(List<String> grantedList, List<String> deniedList) {
                finish();
                if (callback != null) {
                    callback.onFailure(grantedList, deniedList);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the callback if the activity is destroyed before beforeRequest claimed it; after a
        // claim the key is already gone and this removes nothing.
        LY_PERMISSION_CALLBACK_LINKED_HASH_MAP.remove(ts);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the activity and still lets the default key handling run.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
