/*
 * The message centre: four rows (system, service, vehicle and community messages) with their
 * unread counts from the server, each opening its message screen; the title bar's right text marks
 * every message read. The counts are fetched again whenever the screen comes back.
 */
package com.callania.module.main.messagecerter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityMessagecerterBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;

@Route(path = RouterPath.MessageCerter)
public class MessageCerterActivity extends BaseMVVMActivity<ActivityMessagecerterBinding> {

    private MessageViewModel messageViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagecerter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("消息中心");
        setmHead_layout_color(R.color.white);
        setmRigthText("全部已读");
        messageViewModel = modelProvider.get(MessageViewModel.class);
        initView();
    }

    private void initView() {
        // Each row opens its screen by route: tx opens ServiceMessage, fw SystemMessage, clxx
        // VehicleMessage and sqxx CommunityMessage.
        dataBinding.txLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.ServiceMessage).navigation());
        dataBinding.fwLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.SystemMessage).navigation());
        dataBinding.clxxLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.VehicleMessage).navigation());
        dataBinding.sqxxLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.CommunityMessage).navigation());
        // Only sends the read-all request; the badges change once its answer arrives and the
        // counts are fetched again.
        getmRigthIcon().setOnClickListener(view -> messageViewModel.messageReadAll());
        // Badges 1 to 4 take the system, service, vehicle and community counts, in that order.
        messageViewModel.getMessageNumberLiveData().observe(this, messageNumber -> {
            showCount(dataBinding.mainmessageicon1, messageNumber.getSystemCount());
            showCount(dataBinding.mainmessageicon2, messageNumber.getServiceCount());
            showCount(dataBinding.mainmessageicon3, messageNumber.getVehicleCount());
            showCount(dataBinding.mainmessageicon4, messageNumber.getCommunityCount());
        });
        // After read-all succeeds, the counts are asked for again so the badges clear.
        messageViewModel.getReadMegLiveData().observe(this, o -> messageViewModel.countUserMessageNum());
    }

    /**
     * Shows an unread count on its badge (99+ above 99); no badge without unread messages.
     */
    private void showCount(RoundTextView badge, int count) {
        // 0 or a negative count hides the badge, 7 shows "7", and 150 shows "99+".
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on return from any message screen, so counts read there are
        // reflected here.
        messageViewModel.countUserMessageNum();
    }
}
