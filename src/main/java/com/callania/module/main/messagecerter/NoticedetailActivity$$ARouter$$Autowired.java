/*
 * Copies the launching intent's extras into NoticedetailActivity's injected fields when ARouter
 * injects that activity.
 */
package com.callania.module.main.messagecerter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.OfficialNotice;

public class NoticedetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticedetailActivity substitute = (NoticedetailActivity)target;
    // Null when the intent carries no "noticedetail" extra.
    substitute.noticedetail = (OfficialNotice.Message)substitute.getIntent().getSerializableExtra("noticedetail");
    // If there is no extras bundle, or no "messageId" key in it, the field keeps its current value
    // instead of being overwritten.
    substitute.messageId = substitute.getIntent().getExtras() == null ? substitute.messageId : substitute.getIntent().getExtras().getString("messageId", substitute.messageId);
  }
}
