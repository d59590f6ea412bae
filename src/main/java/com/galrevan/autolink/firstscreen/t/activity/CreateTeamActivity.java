/*
 * Collects a team name, notice and destination, then asks TManager to create a journey from them.
 * The name and notice are edited in child screens started for result with request codes 1001 and
 * 1003. Those screens answer with result codes 1002 and 1004, which onActivityResult reads back.
 * The destination comes from NaviConfig when a GPSGuideActivity is already open, or otherwise from
 * SearchActivity sending a new intent to onNewIntent. Either path stores a JSON string in
 * destinationJsonStr and can enable the create button. After the create request, a
 * CREATE_JOURNEY_OK event trims the activity stack and opens TeamSettingActivity.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.MainActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SearchActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateTeamActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields from the layout set just before it. The
     * annotations use R2 ids, but view.getId() returns R ids, so onViewClicked compares against R.
     */
    @BindView(R2.id.teamNameLayout)
    ConstraintLayout teamNameLayout;
    @BindView(R2.id.teamNoticeLayout)
    ConstraintLayout teamNoticeLayout;
    @BindView(R2.id.topLine)
    View topLine;
    @BindView(R2.id.teamNameEnter)
    ImageView teamNameEnter;
    @BindView(R2.id.teamNameTV)
    TextView teamNameTV;
    @BindView(R2.id.teamNameLine)
    View teamNameLine;
    @BindView(R2.id.teamNoticeTV)
    TextView teamNoticeTV;
    @BindView(R2.id.teamNoticeEnter)
    ImageView teamNoticeEnter;
    @BindView(R2.id.noTeamNoticeTV)
    TextView noTeamNoticeTV;
    @BindView(R2.id.teamNoticeContentTV)
    TextView teamNoticeContentTV;
    @BindView(R2.id.switchModeLine)
    View switchModeLine;
    @BindView(R2.id.setDestinationTV)
    TextView setDestinationTV;
    @BindView(R2.id.setDestinationStarTV)
    TextView setDestinationStarTV;
    @BindView(R2.id.setDestinationEnter)
    ImageView setDestinationEnter;
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    @BindView(R2.id.setDestinationLayout)
    ConstraintLayout setDestinationLayout;
    @BindView(R2.id.noticeLayout)
    ConstraintLayout noticeLayout;
    @BindView(R2.id.createTeamBtn)
    Button createTeamBtn;

    /**
     * Destination JSON that createTeamBtn sends to creatJourney. It is null until initialization
     * or onNewIntent supplies one, and the button starts disabled and is enabled only on those
     * paths.
     */
    private String destinationJsonStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_team);
        // Binding must come after setContentView, because the binder looks views up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initialization() {
        setFitsSystemWindows(true);
        setTitleText("创建队伍");
        // Creating a journey needs a destination, so the button starts disabled. When a
        // GPSGuideActivity is open, the current navigation destination is reused and the button is
        // enabled at once.
        createTeamBtn.setEnabled(false);
        if (TActivityManager.getInstance().isActivityExist(GPSGuideActivity.class)) {
            destinationJsonStr = NaviConfig.getInstance().getDestination();
            tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
            createTeamBtn.setEnabled(true);
        }
    }

    @OnClick({R2.id.teamNameLayout, R2.id.teamNoticeLayout, R2.id.setDestinationLayout, R2.id.createTeamBtn})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.teamNameLayout) {
            Intent intent = new Intent(this, EditTeamNameActivity.class);
            intent.putExtra("teamName", teamNameTV.getText().toString());
            // Request code 1001 pairs with result code 1002 in onActivityResult. The current label
            // text is passed along so the editor can prefill it.
            startActivityForResult(intent, Constants.EDIT_TEAM_NAME_REQUEST_CODE);
        } else if (vId == R.id.teamNoticeLayout) {
            Intent editTeamNoticeIntent = new Intent(this, EditTeamNoticeActivity.class);
            editTeamNoticeIntent.putExtra("teamNotice", teamNoticeContentTV.getText());
            startActivityForResult(editTeamNoticeIntent, Constants.EDIT_TEAM_NOTICE_REQUEST_CODE);
        } else if (vId == R.id.setDestinationLayout) {
            Intent intent_destination = new Intent(this, SearchActivity.class);
            intent_destination.putExtra("searchAim", "destination");
            // Started without a request code, so the picked place comes back as a new intent
            // handled in onNewIntent rather than through onActivityResult.
            startActivity(intent_destination);
        } else if (vId == R.id.createTeamBtn) {
            // Sends a JOURNEY_TO request with the stored destination JSON and the name and notice
            // currently shown. Nothing on screen changes here; the outcome arrives later as a
            // JourneyEvent handled by creatTeam.
            TManager.getInstance().creatJourney(IMBaseDefine.JOURNEYMODE.JOURNEY_TO, destinationJsonStr, "", teamNameTV.getText().toString(), -1, 30, teamNoticeContentTV.getText().toString(), null, "", IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is accepted only with its matching result code, so an editor closed
        // without a result leaves the labels unchanged.
        if (requestCode == Constants.EDIT_TEAM_NAME_REQUEST_CODE && resultCode == Constants.EDIT_TEAM_NAME_RESPONSE_CODE) {
            if (data != null) {
                teamNameTV.setText(data.getStringExtra("teamName"));
            }
        } else if (requestCode == Constants.EDIT_TEAM_NOTICE_REQUEST_CODE && resultCode == Constants.EDIT_TEAM_NOTICE_RESPONSE_CODE) {
            if (data != null) {
                // Showing the notice text hides the empty-notice placeholder. INVISIBLE keeps the
                // placeholder's layout space.
                teamNoticeContentTV.setVisibility(View.VISIBLE);
                noTeamNoticeTV.setVisibility(View.INVISIBLE);
                teamNoticeContentTV.setText(data.getStringExtra("teamNotice"));
            }
        }
    }


    // 处理行程创建结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void creatTeam(JourneyEvent createJourneyEvent) {
        switch (createJourneyEvent.getEvent()) {
            case CREATE_JOURNEY_OK:
                // When a navigation screen is open, everything above it is closed so guidance
                // stays beneath the team settings screen. This break leaves the switch before the
                // MainActivity path can run.
                if (TActivityManager.getInstance().isActivityExist(GPSGuideActivity.class)){
                    TActivityManager.getInstance().finishActivityAboveThis(GPSGuideActivity.class);
                    Intent intent = new Intent(CreateTeamActivity.this, TeamSettingActivity.class);
                    startActivity(intent);
                    break;
                }
                // 关闭前一页
                TActivityManager.getInstance().finishActivityAboveThis(MainActivity.class);

                // 跳转至队伍设置队伍
                Intent intent = new Intent(CreateTeamActivity.this, TeamSettingActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a "destinationBundle" extra, the label, the button and the JSON are all left as
        // they were.
        Bundle bundle = intent.getBundleExtra("destinationBundle");
        if (bundle != null) {
            NaviEndInfo naviEndInfo = (NaviEndInfo) bundle.getSerializable("naviEndInfo");
            tvLocation.setText(naviEndInfo.getPoiName());
            // The button is enabled only when the POI name is non-empty, while the JSON below is
            // rebuilt either way.
            if (!TextUtils.isEmpty(tvLocation.getText().toString())) {
                createTeamBtn.setEnabled(true);
            }
            // Rebuilds the JSON from the same NaviEndInfo so that creatJourney sends the place the
            // label now shows.
            destinationJsonStr = ParseUtil.getLocationJsonStr(naviEndInfo.getPoiName(),
                    naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(), naviEndInfo.getPoiID(),
                    naviEndInfo.getCity(), naviEndInfo.getDistrict(), naviEndInfo.getProvince(), naviEndInfo.getAddress());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
