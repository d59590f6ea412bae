/*
 * Shows the settings page for a team the user is in, filled from the journey that TManager holds:
 * its key, name, public notice, destination and member grid. initialization() reads that journey
 * once. It parses the destination JSON through ParseUtil into both a display name and a
 * NaviEndInfo, and copies the members into the list that MemberAdapter renders. Later JourneyEvent
 * messages, handled on the main thread, refresh the same views, the list and naviEndInfo in place,
 * and the destroy-success event closes the page. The share dialog sends a text invitation through
 * the application's WeChat API, and a ShareSuccessEvent dismisses it.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.t.adapter.MemberAdapter;
import com.galrevan.autolink.firstscreen.t.event.ShareSuccessEvent;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.t.bean.Journey;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;
import com.t.user.InTeamMember;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成员团队设置
 */

public class MemberTeamSettingActivity extends BaseActivity {
    @BindView(R.id.keyShareIV)
    ImageView keyShareIV;
    @BindView(R.id.keyTV)
    TextView keyTV;
    @BindView(R.id.teamKeyLayout)
    ConstraintLayout teamKeyLayout;
    @BindView(R.id.topLine)
    View topLine;
    @BindView(R.id.teamNameEnter)
    ImageView teamNameEnter;
    @BindView(R.id.teamNameTV)
    TextView teamNameTV;
    @BindView(R.id.teamNameLayout)
    ConstraintLayout teamNameLayout;
    @BindView(R.id.teamNameLine)
    View teamNameLine;
    @BindView(R.id.teamNoticeTV)
    TextView teamNoticeTV;
    @BindView(R.id.teamNoticeEnter)
    ImageView teamNoticeEnter;
    @BindView(R.id.noTeamNoticeTV)
    TextView noTeamNoticeTV;
    @BindView(R.id.teamNoticeContentTV)
    TextView teamNoticeContentTV;
    @BindView(R.id.teamNoticeLayout)
    ConstraintLayout teamNoticeLayout;
    @BindView(R.id.setDestinationLine)
    View setDestinationLine;
    @BindView(R.id.setDestinationTV)
    TextView setDestinationTV;
    @BindView(R.id.setDestinationEnter)
    ImageView setDestinationEnter;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.setDestinationLayout)
    ConstraintLayout setDestinationLayout;
    @BindView(R.id.teamMemberLine)
    View teamMemberLine;
    @BindView(R.id.teamMemberCountTV)
    TextView teamMemberCountTV;
    @BindView(R.id.teamMemberLayout)
    ConstraintLayout teamMemberLayout;
    @BindView(R.id.startNaviBtn)
    Button startNaviBtn;
    @BindView(R.id.exitTeamBtn)
    Button exitTeamBtn;
    @BindView(R.id.membersGV)
    GridView membersGV;

    private MemberAdapter memberAdapter;
    /**
     * memberAdapter receives this same list object, so every refresh must clear and refill it
     * rather than replace it, then call notifyDataSetChanged.
     */
    private ArrayList<InTeamMember> members=new ArrayList<>();

    /**
     * Parsed from destinationJsonStr and handed to GPSGuideActivity as the navigation end point;
     * it is replaced whenever a destination change arrives.
     */
    private NaviEndInfo naviEndInfo;
    private String destinationJsonStr;
    /**
     * Kept so that shareSuccess can dismiss the dialog on screen; each tap on the share icon
     * creates a new one and overwrites this reference.
     */
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up by id
        // and throws if one is missing.
        setContentView(R.layout.activity_member_team_setting);
        //绑定黄油刀
        ButterKnife.bind(this);

    }


    @Override
    public void initialization() {
        setFitsSystemWindows(true);
        setTitleText("车友组队");

        Journey journey=TManager.getInstance().getJourney();

        //填充数据
        keyTV.setText(journey.getKey());
        teamNameTV.setText(journey.getJourneyName());
        teamNoticeContentTV.setText(journey.getJourneyPublicNotice());
        destinationJsonStr=journey.getJourneyDestination();
        tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));

        // The same JSON string feeds both the location label above and this navigation target, so
        // the two stay in step.
        naviEndInfo=ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);

        String noticeContent=journey.getJourneyPublicNotice();
        // Only a non-empty notice swaps the placeholder for the content view; with a null or empty
        // notice both views keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(noticeContent)) {
            teamNoticeContentTV.setVisibility(View.VISIBLE);
            noTeamNoticeTV.setVisibility(View.INVISIBLE);
            teamNoticeContentTV.setText(noticeContent);
        }
        // addAll appends, so this relies on the list still being the empty one created with the
        // field.
        members.addAll(journey.getMembers());
        // With three members the label reads 队伍成员（3）.
        teamMemberCountTV.setText("队伍成员（"+members.size()+"）");
        memberAdapter=new MemberAdapter(this,members);
        membersGV.setAdapter(memberAdapter);

    }

    /**
     * A single handler for the four clickable views wired in the binding class; a tap on
     * teamNameLayout is accepted but does nothing.
     */
    @OnClick({R.id.keyShareIV, R.id.teamNameLayout, R.id.exitTeamBtn, R.id.startNaviBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keyShareIV:
                shareDialog=new ShareDialog(this);
                shareDialog.show();
                break;
            case R.id.teamNameLayout:
                break;
            case R.id.exitTeamBtn:
                // Confirming only calls destroyTeam; the page closes later, when
                // DESTROY_JOURNEY_OK reaches createTeam.
                new CustomDialog.Builder(this).setTitle("确定要退出队伍？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        TManager.getInstance().destroyTeam();
                        dialogInterface.dismiss();

                    }

                }).setPositiveButtonTextColor(getResources().getColor(R.color.red)).create().show();
                break;
            case R.id.startNaviBtn:
                Intent gpsIntent=new Intent(MemberTeamSettingActivity.this, GPSGuideActivity.class);
                Bundle bundle=new Bundle();
                // Aimless navigation is stopped before guidance starts; the extras carry the
                // stored end point and mark this as journey navigation.
                MyNaviManager.getInstance(MemberTeamSettingActivity.this).getAmapNavi().stopAimlessMode();
                bundle.putSerializable("endNavi",naviEndInfo);
                gpsIntent.putExtra("naviBundle",bundle);
                gpsIntent.putExtra("isJourney",true);
                bundle.putBoolean("isDirectNavi",true);
                startActivity(gpsIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles every JourneyEvent kind this page uses, not only creation; kinds not listed change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createTeam(JourneyEvent createJourneyEvent) {
        switch (createJourneyEvent.getEvent()){
            case JOURNEY_INFO_CHANGED_NOTIFY:
                // Name and notice text are replaced, and the placeholder or content view is shown
                // according to whether the new notice is empty.
                teamNameTV.setText(createJourneyEvent.getJourney().getJourneyName());
                String changedNotice=createJourneyEvent.getJourney().getJourneyPublicNotice();
                teamNoticeContentTV.setText(changedNotice);
                boolean hasNotice=!TextUtils.isEmpty(changedNotice);
                teamNoticeContentTV.setVisibility(hasNotice?View.VISIBLE:View.INVISIBLE);
                noTeamNoticeTV.setVisibility(hasNotice?View.INVISIBLE:View.VISIBLE);
                break;
            case REQUIRED_INFO_CHANGED_NOTIFY:
                // Destination label and navigation target are both re-parsed from the new JSON, so
                // the start button uses the updated end point.
                destinationJsonStr=createJourneyEvent.getJourney().getJourneyDestination();
                tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
                naviEndInfo=ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);
                break;
            case QUERY_INFO_OK:
                // The members are read again from TManager's journey, not from the event.
                members.clear();
                members.addAll(TManager.getInstance().getJourney().getMembers());
                teamMemberCountTV.setText("队伍成员（"+members.size()+"）");
                memberAdapter.notifyDataSetChanged();
                break;
            case DESTROY_JOURNEY_OK:
                finish();
                break;
        }
    }


    /**
     * Body and description of the WeChat text message are both desc; it targets a chat session and
     * is sent through the API object held by MyApplication, tagged with transaction "share".
     */
    private void share(String desc){

        WXTextObject textObj=new WXTextObject();
        textObj.text=desc;

        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=textObj;
        msg.description=desc;

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction="share";
        req.message=msg;
        req.scene=SendMessageToWX.Req.WXSceneSession;
        MyApplication.getInstance().wxapi.sendReq(req);

    }

    /**
     * An inner class, so it can read keyTV and call share on the enclosing activity.
     */
    class ShareDialog extends Dialog{

        ShareDialog(Context context) {
            super(context, R.style.ListDialogTheme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The key is copied from keyTV when the dialog is created, so each dialog shows the
            // key current at that moment.
            View dialogView = LayoutInflater.from(MemberTeamSettingActivity.this).inflate(R.layout.dialog_share, null);
            ((TextView)dialogView.findViewById(R.id.keyTV)).setText(keyTV.getText().toString());
            //设置布局
            setContentView(dialogView);

            dialogView.findViewById(R.id.wechatShareTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The invitation text embeds the team key and the current user's name from
                    // TManager's user manager.
                    MemberTeamSettingActivity.this.share("#CarAuto组队口令# 在组队功能中，输入队伍口令【" + keyTV.getText().toString() + "】加入队伍。@"+ TManager.getInstance().getUserManager().getUser().getUserName()+"在等你哦。");

                }
            });

            dialogView.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }

        @Override
        public void show() {
            // Window attributes are changed only after super.show(): full width, content height,
            // pinned to the bottom with no decor padding, and using the AnimDialogBottom animation
            // style.
            super.show();

            //设置动画
            getWindow().setWindowAnimations(R.style.AnimDialogBottom);

            //设置布局
            WindowManager.LayoutParams lp=getWindow().getAttributes();
            lp.gravity= Gravity.BOTTOM;
            lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(lp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareSuccessEvent shareSuccessEvent) {
        // An event that arrives while no dialog exists or is showing is ignored.
        if (shareDialog!=null&&shareDialog.isShowing()){
            shareDialog.dismiss();
        }
    }
}
