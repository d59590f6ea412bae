/*
 * Edits a team name through a save button in the title bar, whose click goes to the user object.
 * The user object answers with a UserHandlerEvent. As captain, a changed non-empty name is sent
 * with journeyInfoSet, and the screen closes after INFO_SET_OK. Outside a team, the typed name
 * goes straight back to the caller with result code 1002, without any request.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.galrevan.autolink.firstscreen.t.view.DelEditView;
import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;
import com.t.manager.TManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditTeamNameActivity extends BaseActivity {


    @BindView(R2.id.delEditView)
    DelEditView delEditView;

    /**
     * Name the caller passed under "teamName". It is compared with the edited text so that an
     * unchanged name is not sent.
     */
    String oldTeamName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_team_name);
        ButterKnife.bind(this);
    }


    @Override
    public void initialization() {
        setFitsSystemWindows(true);
        setTitleText("编辑队伍名称");

        oldTeamName = getIntent().getStringExtra("teamName");
        // The placeholder name "我的队伍" is not copied into the editor, so the user starts from an
        // empty field. For a real name, the cursor is placed at its end.
        if(!oldTeamName.equals("我的队伍")){
            delEditView.setText(oldTeamName);
            delEditView.setSelection(oldTeamName.length());
        }
        // Passes 24 to DelEditView as its length limit.
        delEditView.setMaxLen(24);
    }


    @Override
    public void addTitleRightLayout(ConstraintLayout rightLayout) {
        View view = LayoutInflater.from(this).inflate(R.layout.btn_right,rightLayout,true);
        Button btn_right =  view.findViewById(R.id.rightBtn);
        btn_right.setText("保存");
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The save click does not act on its own. It calls the user's editTeamName, and the
               // real work happens when the matching UserHandlerEvent comes back.
               TManager.getInstance().getUserManager().getUser().editTeamName();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    // 处理编辑队伍名称的用户事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUserSetting(UserHandlerEvent userHandlerEvent){
        switch (userHandlerEvent.getEvent()){
            case CAPTAIN_EDIT_TEAM_NAME:
                // An unchanged or empty name closes the screen without sending anything or setting
                // a result, so the caller keeps its old name.
                if(oldTeamName.equals(delEditView.getText())||TextUtils.isEmpty(delEditView.getText())){
                    finish();
                }else{
                    // 提交队伍名称修改申请
                    TManager.getInstance().journeyInfoSet(delEditView.getText(),-1,-1,"");
                }
                break;
                case OUT_TEAM_EDIT_TEAM_NAME:
                    // An empty name sets no result, so the caller's result-code check leaves its
                    // label as it was.
                    if(!TextUtils.isEmpty(delEditView.getText())){
                        // 返回队伍名称
                        Intent intent = new Intent(EditTeamNameActivity.this,TeamSettingActivity.class);
                        intent.putExtra("teamName",delEditView.getText());
                        setResult(Constants.EDIT_TEAM_NAME_RESPONSE_CODE,intent);
                    }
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
                Intent intent = new Intent(EditTeamNameActivity.this,TeamSettingActivity.class);
                // Returns the name the journey now reports, not the typed text.
                intent.putExtra("teamName",journeyEvent.getJourney().getJourneyName());
                setResult(Constants.EDIT_TEAM_NAME_RESPONSE_CODE,intent);
                finish();
                break;
        }
    }


}
