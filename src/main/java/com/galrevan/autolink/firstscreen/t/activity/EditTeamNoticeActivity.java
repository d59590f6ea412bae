/*
 * Edits a team notice behind a save button added to the title bar, and save is enabled only while
 * the text is non-empty. Pressing save calls the user's editTeamNotice, and the reply arrives as a
 * UserHandlerEvent. As captain, a changed notice is sent with journeyInfoSet and the screen closes
 * on INFO_SET_OK. Outside a team, the text is returned directly with result code 1004. Leaving
 * with unsaved changes asks for confirmation first.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;
import com.t.manager.TManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditTeamNoticeActivity extends BaseActivity {

    @BindView(R2.id.noticeET)
    EditText noticeET;

    /**
     * Notice the caller passed in. It is compared in back() and on save to detect edits.
     */
    private String oldNoticeStr = "";
    /**
     * Assigned in addTitleRightLayout, then read in initialization and in the text watcher.
     */
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_notice);
        ButterKnife.bind(this);
    }


    @Override
    public void initialization() {
        setFitsSystemWindows(true);

        oldNoticeStr = getIntent().getStringExtra("teamNotice");
        if (oldNoticeStr == null) {
            oldNoticeStr = "";
        }
        // With a missing or empty notice, the field stays blank.
        if (!TextUtils.isEmpty(oldNoticeStr)) {
            noticeET.setText(oldNoticeStr);
            noticeET.setSelection(oldNoticeStr.length());
        }


        setTitleText("编辑队伍公告");


        // Needs addTitleRightLayout to have assigned button already. Save starts disabled even
        // when a notice was prefilled, and only a later edit enables it.
        button.setEnabled(false);
        noticeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks only for empty text: any non-empty text enables save, including text
                // equal to the old notice.
                if (s.length() != 0) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void back() {
        // No dialog when the text matches the original, so an untouched screen closes at once.
        if (noticeET.getText().toString().equals(oldNoticeStr)) {
            finish();
        } else {
            new CustomDialog.Builder(this)
                    .setTitle("是否退出本次编辑？")
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setPositiveButton("继续编辑", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();

        }
    }

    @Override
    public void addTitleRightLayout(ConstraintLayout rightLayout) {
        View view = LayoutInflater.from(this).inflate(R.layout.btn_right,rightLayout,true);
        button = view.findViewById(R.id.rightBtn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TManager.getInstance().getUserManager().getUser().editTeamNotice();
            }
        });
    }


    // 处理编辑队伍公告的用户事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUserSetting(UserHandlerEvent userHandlerEvent){
        switch (userHandlerEvent.getEvent()){
            case CAPTAIN_EDIT_TEAM_NOTICE:
                // An unchanged notice closes the screen without a request or a result.
                if(oldNoticeStr.equals(noticeET.getText().toString())){
                    finish();
                }else{
                    // 提交公告修改
                    TManager.getInstance().journeyInfoSet("",-1,-1,noticeET.getText().toString());
                }
                break;
            case OUT_TEAM_EDIT_TEAM_NOTICE:
                // 返回队伍公告
                Intent intent = new Intent(EditTeamNoticeActivity.this,CreateTeamActivity.class);
                intent.putExtra("teamNotice",noticeET.getText().toString());
                setResult(Constants.EDIT_TEAM_NOTICE_RESPONSE_CODE,intent);
                finish();
                break;
            default:
                break;
        }
    }

    // 处理行程信息设置结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneySetting(JourneyEvent journeyEvent){
        switch (journeyEvent.getEvent()){
            case INFO_SET_OK:
                Intent intent = new Intent(EditTeamNoticeActivity.this, CreateTeamActivity.class);
                // Returns the notice stored on the journey, not the typed text.
                intent.putExtra("teamNotice",journeyEvent.getJourney().getJourneyPublicNotice());
                setResult(Constants.EDIT_TEAM_NOTICE_RESPONSE_CODE,intent);
                finish();
                break;
        }
    }
}
