/*
 * Entry page for teams: the user either opens CreateTeamActivity or types a six-character key to
 * join an existing team. Typing goes into a hidden EditText whose text is mirrored into
 * InputCommandView. Once six characters are present, the key is stored and recorded with
 * KeyManager as an input key. A QUERY_BY_KEY_OK JourneyEvent then joins the journey if its invite
 * key matches the stored key, while QUERY_BY_KEY_FAIL shows the no-team message. Showing the soft
 * keyboard scrolls the create layout up, and hiding it scrolls the layout back and resets the join
 * flow.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.t.util.KeyBoardUtils;
import com.galrevan.autolink.firstscreen.t.util.SoftKeyBoardListener;
import com.galrevan.autolink.firstscreen.t.view.InputCommandView;
import com.t.bean.KeyBean;
import com.t.event.JourneyEvent;
import com.t.manager.KeyManager;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组队主页面
 */

public class TeamHomeActivity extends BaseActivity {
    @BindView(R.id.joinTeamBtn)
    Button joinTeamBtn;
    @BindView(R.id.creatTeamBtn)
    Button creatTeamBtn;
    @BindView(R.id.createLayout)
    ConstraintLayout createLayout;


    /**
     * Holds the last complete six-character key; it stays empty until one is typed and is compared
     * with the queried journey's invite key.
     */
    private String key = "";//口令

    @BindView(R.id.hideET)
    EditText hideET;
    @BindView(R.id.inputCommandView)
    InputCommandView inputCommandView;
    @BindView(R.id.noTeamTV)
    TextView noTeamTV;

    private int maxLength = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定布局
        setContentView(R.layout.activity_team_home);
        //绑定黄油刀
        ButterKnife.bind(this);

    }

    @Override
    public void back() {
        // The keyboard is closed through the hidden field before the base class handles leaving
        // the page.
        KeyBoardUtils.closeKeybord(hideET, this);
        super.back();
    }

    @Override
    public void initialization() {
        setFitsSystemWindows(true);
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The scroll distance is 35% of createLayout's current height: a 800 px layout
                // gives (int) 280.0 = 280 px.
                move((int) (createLayout.getHeight() * 0.35), 1);

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard resets the join flow: it reverses the scroll, hides the key
                // boxes, shows the join button again, and clears the typed text and the error.
                move((int) (createLayout.getHeight() * 0.35), 0);
                inputCommandView.setVisibility(View.INVISIBLE);
                joinTeamBtn.setVisibility(View.VISIBLE);
                hideET.setText("");
                noTeamTV.setVisibility(View.INVISIBLE);

            }
        });
        hideTitleLine();
        hideET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides an earlier not-found message.
                noTeamTV.setVisibility(View.INVISIBLE);
                //获取edit中的字符串
                String s = editable.toString();
                //修改tv显示
                inputCommandView.setText(s);
                //口令满6位时记录
                if (s.length()==6){
                    key = s;
                    KeyManager.getInstance().addKey(new KeyBean(key, KeyBean.KeyStyle.INPUT));
                }

            }
        });

    }

    @OnClick({R.id.joinTeamBtn, R.id.creatTeamBtn, R.id.inputCommandView})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.joinTeamBtn:
                // Opening the keyboard on the hidden field sends typing into it; the visible boxes
                // only display that field's text.
                KeyBoardUtils.openKeybord(hideET, this);
                inputCommandView.setVisibility(View.VISIBLE);
                joinTeamBtn.setVisibility(View.INVISIBLE);

                break;

            case R.id.creatTeamBtn:
                //创队
                Intent intent = new Intent(TeamHomeActivity.this, CreateTeamActivity.class);
                startActivity(intent);
                break;

            case R.id.inputCommandView:
                break;
        }
    }

    /**
     * 动画
     */
    private void move(final int height, int type) {
        ValueAnimator valueAnimator;
        if (type == 0) {
            valueAnimator = ValueAnimator.ofInt(height, 0);
        } else {
            valueAnimator = ValueAnimator.ofInt(0, height);
        }
        valueAnimator.setDuration(300);
        valueAnimator.setStartDelay(100);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                createLayout.scrollTo(0, currentValue);

            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent journeyEvent) {
        switch (journeyEvent.getEvent()){
            case QUERY_BY_KEY_OK:
                //查询到的口令与输入一致时加入队伍
                if (TManager.getInstance().getJourney().getJourneyInviteKey().equals(key)) {
                    KeyBoardUtils.closeKeybord(hideET, this);
                    // Joins with the invite id taken from the queried journey, marking the join as
                    // made by key.
                    TManager.getInstance().joinJourney(TManager.getInstance().getJourney().getJourneyInviteId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_BYKEY);
                }

                break;
            case QUERY_BY_KEY_FAIL:
                noTeamTV.setVisibility(View.VISIBLE);
                break;
        }
    }
}
