/*
 * Shows one notice in detail. The message id arrives through ARouter injection, the
 * MessageViewModel fetches the notice by that id, and an observer fills the title, time, subtitle
 * and content views from the reply. Once the request and the observer are set up, the same id is
 * passed to the view model's read call.
 */
package com.callania.module.main.messagecerter;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityNoticedetailBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;
import com.garlador.commonlib.bean.OfficialNotice;

@Route(path = NoticedetailActivity.PATH)
public class NoticedetailActivity extends BaseMVVMActivity<ActivityNoticedetailBinding> {
    /**
     * Filled from the serializable "noticedetail" extra during injection; the text on screen comes
     * from the view model's live data, not from this field.
     */
    @Autowired(name = "noticedetail")
    public OfficialNotice.Message noticedetail;
    @Autowired(name = "messageId")
    public String messageId;
    public static final String PATH = "/main/messagecerter/NoticedetailActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticedetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before messageId is read below; otherwise the log and both view model calls
        // receive null.
        ARouter.getInstance().inject(this);
        LogUtil.i("test", "messageId" + messageId);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle(getResources().getString(R.string.text_ggxq));
        initView();
        initData();
        setmHead_layout_color(R.color.white);
    }

    private void initView() {

    }

    private void initData() {

        MessageViewModel messageViewModel = modelProvider.get(MessageViewModel.class);
        messageViewModel.getMessageDetail(messageId);
        // This observer is registered after the request is sent. LiveData hands a newly active
        // observer its latest value, so a reply that arrives first still reaches the views.
        messageViewModel.getMessageDetailLiveData().observe(this, noticedetail -> {
            dataBinding.title.setText(noticedetail.getTitle());
            dataBinding.time.setText(noticedetail.getSendTime());
            dataBinding.content1.setText(noticedetail.getSubTitle());
            dataBinding.content2.setText(noticedetail.getContent());
        });
        messageViewModel.messageRead(messageId);

    }
}
