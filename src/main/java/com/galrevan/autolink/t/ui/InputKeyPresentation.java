/*
 * Invite-key entry screen. An on-screen digit pad edits a hidden EditText, and its text watcher
 * mirrors the input into SecondInputCommandView. Once the text is exactly six characters long, the
 * watcher records the key and passes it to KeyManager as an INPUT key. On a QUERY_BY_KEY_OK
 * JourneyEvent the screen joins the queried journey, but only if that journey's invite key matches
 * the typed key. QUERY_BY_KEY_FAIL shows the no-team message, and the next edit hides it again.
 */
package com.galrevan.autolink.t.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.view.SecondInputCommandView;
import com.t.bean.KeyBean;
import com.t.event.JourneyEvent;
import com.t.manager.KeyManager;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputKeyPresentation extends BaseTPresentation {
    @BindView(7675)
    TextView tv1;
    @BindView(7677)
    TextView tv2;
    @BindView(7680)
    TextView tv3;
    @BindView(7673)
    TextView tv0;
    @BindView(7681)
    TextView tv4;
    @BindView(7682)
    TextView tv5;
    @BindView(7683)
    TextView tv6;
    @BindView(7695)
    TextView tvDel;
    @BindView(7684)
    TextView tv7;
    @BindView(7685)
    TextView tv8;
    @BindView(7686)
    TextView tv9;
    @BindView(6268)
    SecondInputCommandView inputCommandView;
    @BindView(6103)
    EditText hideET;
    private ConstraintLayout team_back;
    @BindView(6901)
    TextView noTeamTV;
    /**
     * Holds the last complete six-character entry; it is compared against the invite key of the
     * queried journey.
     */
    private String key = "";

    public InputKeyPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_input_key);
    }

    @Override
    public void init() {
        ButterKnife.bind(this, tChildView);
        setTitle("输入口令");
        // Only the VW layout has the extra team_back view, so it is looked up and wired only
        // there. It would be null on other layouts.
        if (PluginManager.getInstance().isVW()) {
            team_back = tChildView.findViewById(PluginManager.getInstance().transform(R.id.team_back));
            team_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
        hideET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the earlier failure message, so the message only reflects the key
                // currently being queried.
                noTeamTV.setVisibility(View.INVISIBLE);
                String keyStr = s.toString();
                inputCommandView.setText(keyStr);
                // Fires only at exactly six characters. Typing "12345" then "6" submits "123456";
                // a seventh digit does not submit again.
                if (keyStr.length() == 6) {
                    key = keyStr;
                    KeyBean keyBean = new KeyBean(key, KeyBean.KeyStyle.INPUT);
                    KeyManager.getInstance().addKey(keyBean);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent journeyEvent) {
        switch (journeyEvent.getEvent()) {
            case QUERY_BY_KEY_OK:
                // The event carries no key, so the check makes sure the stored journey came from
                // this entry before joining it.
                if (TManager.getInstance().getJourney().getJourneyInviteKey().equals(key)) {
                    TManager.getInstance().joinJourney(TManager.getInstance().getJourney().getJourneyInviteId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_BYKEY);
                }
                break;
            case QUERY_BY_KEY_FAIL:
                noTeamTV.setVisibility(View.VISIBLE);
                break;
        }
    }


    @OnClick({7675, 7677, 7680, 7673, 7681, 7682, 7683, 7695, 7684, 7685, 7686})
    public void onViewClicked(View view) {
        // The id is passed through unTransform so it can be compared with the plain R.id constants
        // of the digit pad.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.tv1) {
            inputString("1");
        } else if (id == R.id.tv2) {
            inputString("2");
        } else if (id == R.id.tv3) {
            inputString("3");
        } else if (id == R.id.tv0) {
            inputString("0");
        } else if (id == R.id.tv4) {
            inputString("4");
        } else if (id == R.id.tv5) {
            inputString("5");
        } else if (id == R.id.tv6) {
            inputString("6");
        } else if (id == R.id.tvDel) {
            // An empty string tells inputString to delete instead of insert.
            inputString("");
        } else if (id == R.id.tv7) {
            inputString("7");
        } else if (id == R.id.tv8) {
            inputString("8");
        } else if (id == R.id.tv9) {
            inputString("9");
        }

    }

    /**
     * Edits at the cursor of the hidden field. With "123" and the cursor at 3, a delete removes
     * the range 2 to 3 and leaves "12". With the cursor at 0, a delete does nothing. A digit is
     * inserted at the cursor, and each edit triggers the text watcher in init.
     */
    private void inputString(String num) {
        int index = hideET.getSelectionStart();
        Editable editable = hideET.getText();
        if (TextUtils.isEmpty(num)) {//delete one
            if (index > 0) {
                editable.delete(index - 1, index);
            }
        } else {//insert
            editable.insert(index, num);
        }
    }
}
