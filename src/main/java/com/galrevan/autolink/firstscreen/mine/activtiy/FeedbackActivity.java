/*
 * The feedback screen: a title and a text; the submit button sends both with the signed-in user's
 * id to the car-link backend ("rcg/account/user/feedback") and closes the screen once it is taken.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Collects a feedback title and text and posts them with the signed-in user's id. The submit
 * button stays disabled while a request is in flight.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.titleET)
    EditText titleET;
    @BindView(R.id.contentET)
    EditText contentET;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        // Sets the screen title shown by BaseActivity's title bar.
        setTitleText("意见反馈");
        setFitsSystemWindows(true);
    }

    @OnClick(R.id.commitBtn)
    public void onClick(View view) {
        String title = titleET.getText().toString().trim();
        String content = contentET.getText().toString().trim();
        // Both fields are trimmed first, so a title or text of only spaces counts as empty and
        // nothing is sent.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请填写标题和内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button stops a second tap from sending a duplicate request. It is
        // re-enabled only on failure, since success closes the screen.
        commitBtn.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("userID", UserManager.getInstance().getUserID());
        params.put("title", title);
        params.put("content", content);
        // The server base comes from the app.server system property, with a built-in default when
        // that property is unset.
        RequestManager.getInstance().sendPostUserRequest(System.getProperty("app.server", "https://api.example/")
                + "rcg/account/user/feedback", params, new RequestManager.RequestCallback() {
            @Override
            public void onSuccess(Response response) {
                boolean taken;
                try {
                    // Only a JSON body whose statusCode is 200 counts as accepted. If the body is
                    // not JSON, optInt gives 0 for a missing field, and either case ends as a
                    // failure.
                    taken = new JSONObject(response.body().string()).optInt("statusCode") == 200;
                } catch (Exception e) {
                    taken = false;
                }
                // The result is copied into a final local so the lambda below can read it.
                boolean ok = taken;
                // The result is handled through runOnUiThread, so the toast, finish and button are
                // touched on the main thread whatever thread delivers the callback.
                runOnUiThread(() -> {
                    if (ok) {
                        Toast.makeText(FeedbackActivity.this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        commitBtn.setEnabled(true);
                        Toast.makeText(FeedbackActivity.this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFail(IOException e) {
                // A network failure is handled like a rejected answer: the button comes back so
                // the user can retry.
                runOnUiThread(() -> {
                    commitBtn.setEnabled(true);
                    Toast.makeText(FeedbackActivity.this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
}
