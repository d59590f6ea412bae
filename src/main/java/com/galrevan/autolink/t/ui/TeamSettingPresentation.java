/*
 * Shows the current team journey on a secondary display: its invite key, name, notice, destination
 * and members, all read from the shared TManager journey. init binds the views against tChildView
 * and fills them once, and the JourneyEvent subscriber refills them whenever a query result
 * arrives. The members list is the same object the grid adapter was built with, so the list is
 * refreshed in place and the adapter is notified. Row and button taps are routed through
 * onViewClicked to sharing, destination search, team destruction or starting navigation.
 */
package com.galrevan.autolink.t.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.view.MyGridView;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.util.ShareUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.navi.bean.SetDestinationBean;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.SearchDetailPresentation;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.navi.presentation.SearchResultPresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.adapter.SecondMemberAdapter;
import com.t.bean.Journey;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;
import com.t.user.InTeamMember;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.valtetia.im.protobuf.IMBaseDefine;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamSettingPresentation extends BaseTPresentation{

	@BindView(R.id.titleLine)
	View titleLine;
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
	@BindView(R.id.membersGV)
	MyGridView membersGV;
	@BindView(R.id.teamMemberLayout)
	ConstraintLayout teamMemberLayout;
    @BindView(R.id.startNaviBtn)
    Button startNaviBtn;
    @BindView(R.id.destroyTeamBtn)
	Button destroyTeamBtn;
    /**
     * Raw destination JSON from the journey or from setNaviEndInfo; start navigation parses it
     * again at tap time, so it must be kept current.
     */
    private String destinationJsonStr;
	private NaviEndInfo naviEndInfo;
	/**
	 * Shared by reference with memberAdapter, so it is filled in place and never replaced.
	 */
	private ArrayList<InTeamMember> members = new ArrayList<>();

	public TeamSettingPresentation(Context outerContext, Display display) {
		super(outerContext, display);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.presentation_team_setting);
	}

	@Override
	public void init() {
		// Must run before any field below is touched, since every bound view is null until
		// ButterKnife assigns it from tChildView.
		ButterKnife.bind(this, tChildView);
		setTitle("车友组队");
		Journey j = TManager.getInstance().getJourney();
		keyTV.setText(j.getKey());
		teamNameTV.setText(j.getJourneyName());
		teamNoticeContentTV.setText(j.getJourneyPublicNotice());
		destinationJsonStr = j.getJourneyDestination();
		tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
		String journeyNotice = j.getJourneyPublicNotice();
		naviEndInfo = ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);
		// The notice view is only ever made visible here, never hidden, so an empty notice leaves
		// the layout's own visibility in place.
		if (!TextUtils.isEmpty(journeyNotice)) {
			teamNoticeContentTV.setVisibility(View.VISIBLE);
			teamNoticeContentTV.setText(journeyNotice);
		}
		// Appends without clearing, so the list holds exactly the journey's members only when it
		// starts empty.
		members.addAll(j.getMembers());
		teamMemberCountTV.setText("队伍成员 : " + members.size() + "人");
		memberAdapter = new SecondMemberAdapter(context, members);
		membersGV.setAdapter(memberAdapter);
		membersGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	private SecondMemberAdapter memberAdapter;
	private ConstraintLayout team_back;

	@OnClick({R.id.keyShareIV, R.id.teamNameLayout, R.id.teamNoticeLayout,
			R.id.setDestinationLayout, R.id.destroyTeamBtn, R.id.startNaviBtn})
	public void onViewClicked(View view) {
		// Clicked ids are compared only after unTransform maps them through PluginManager, so the
		// checks below match against the R.id constants.
		int viewId = PluginManager.getInstance().unTransform(view.getId());
		if (viewId == R.id.keyShareIV){
			// When the lock flag is set and the device reports a locked screen, the key is only
			// saved; otherwise the task is brought to the front first so the share can proceed.
			if (BaseActivity.lockScreen && SystemUtil.isLockScreen(context)) {
                ShareUtil.saveKey(keyTV.getText().toString());
            }else {
				SystemUtil.moveTaskToFront(context);
				ShareUtil.shareKey(keyTV.getText().toString());
			}
			SpannableString spannableString = new SpannableString("邀请好友口令" + keyTV.getText().toString() + "已复制\n请操作手机端微信分享");
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f0ff00"));
			// The prefix before the key is six characters, so the span over 6 to 12 colours the
			// first six characters of the key. With key "AB12CD" it covers exactly "AB12CD"; a
			// shorter key lets the colour run on into the text after it. The fixed suffix keeps
			// the string longer than 12, so the end index is always in range.
			spannableString.setSpan(colorSpan, 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			showTDialog(spannableString, "我知道了", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideTDialog();
				}
			}, "", null);
		}else if (viewId == R.id.teamNameLayout){
			// Tapping the team name row has no action
		}else if (viewId == R.id.setDestinationLayout){
			//设置目的地
			returnPresentation(SearchPresentation.class).setJourneyDestination(true);
			EventBus.getDefault().post(new GotoNaviSearchBean(true, true));
		}else if (viewId == R.id.destroyTeamBtn){
			SpannableString destroyMessage = new SpannableString("确定要解散队伍？");
			showTDialog(destroyMessage, "取消", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideTDialog();
				}
			}, "解散队伍", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TManager.getInstance().destroyTeam();
					hideTDialog();
				}
			});
		}else if (viewId == R.id.startNaviBtn){
			// Only these screen configurations hand the parsed destination to
			// GPSGuidePresentation; on all others the tap just closes this screen.
			if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()
					|| PluginManager.getInstance().is1200x1700() || PluginManager.getInstance().is1080()) {
				returnPresentation(GPSGuidePresentation.class).journeyStartNavi(ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr));
			}
			this.dismiss();
        }
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void createTeam(JourneyEvent createJourneyEvent){
		switch (createJourneyEvent.getEvent()){
			// Both query results refresh every field the same way init does, but the member list
			// is cleared before refilling.
			case QUERY_INFO_OK://协议查询信息返回
			case QUERY_JOURNEY_ALL_STATUS_OK:
				Journey j = TManager.getInstance().getJourney();
				keyTV.setText(j.getKey());
				teamNameTV.setText(j.getJourneyName());
				teamNoticeContentTV.setText(j.getJourneyPublicNotice());
				destinationJsonStr = j.getJourneyDestination();
				tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
				String journeyNotice = j.getJourneyPublicNotice();
				naviEndInfo = ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);
				if (!TextUtils.isEmpty(journeyNotice)) {
					teamNoticeContentTV.setVisibility(View.VISIBLE);
					teamNoticeContentTV.setText(journeyNotice);
				}
				members.clear();
				members.addAll(TManager.getInstance().getJourney().getMembers());
				teamMemberCountTV.setText("队伍成员 : " + members.size() + "人");
				// The adapter holds the same list object, so notifying it is enough to redraw the
				// grid.
				memberAdapter.notifyDataSetChanged();
				break;
			case DESTROY_JOURNEY_OK:
				// Leaves this screen once the team is gone.
				back();
				break;
		}
	}

	/**
	 * Precondition: naviEndInfo is non-null. The label is updated, the fields are rebuilt into the
	 * destination JSON, and that JSON is sent to TManager with JOURNEY_TO mode and an empty third
	 * argument.
	 */
	public void setNaviEndInfo(NaviEndInfo naviEndInfo) {
		tvLocation.setText(naviEndInfo.getPoiName());
		destinationJsonStr = ParseUtil.getLocationJsonStr(naviEndInfo.getPoiName(), naviEndInfo.getEndLatitude(),
				naviEndInfo.getEndLongitude(), naviEndInfo.getPoiID(), naviEndInfo.getCity(), naviEndInfo.getDistrict(),
				naviEndInfo.getProvince(), naviEndInfo.getAddress());
		TManager.getInstance().journeyRequiredInfoSet(IMBaseDefine.JOURNEYMODE.JOURNEY_TO, destinationJsonStr, "");
	}

	/*****************************微信分享***********************************/
	private void share(String text) {
		// The same text is used as the message body and as its description, and the request goes
		// to the chat-session scene under the transaction tag "share".
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = text;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "share";
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneSession;
		//调用api接口，发送数据到微信
		MyApplication.getInstance().wxapi.sendReq(req);
	}

	// Dismisses the open search screens when a destination is set
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDestination(SetDestinationBean setDestinationBean){
        // The search screen is always closed if present; result and detail screens are closed only
        // on the 1920W layout.
        if (PresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(SearchPresentation.class).dismiss();
        }
        if (PluginManager.getInstance().is1920W()) {
            if (PresentationManager.getInstance().getPresentation(SearchResultPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(SearchResultPresentation.class).dismiss();
            }
            if (PresentationManager.getInstance().getPresentation(SearchDetailPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(SearchDetailPresentation.class).dismiss();
            }
        }
    }
}
