/*
 * Copies the launching intent's "id" string extra and "isPays" int extra into BigInfoActivity,
 * keeping each field's current value when an extra is absent; it runs when the activity calls
 * ARouter's inject in onCreate.
 */
package com.callania.module.main.buycarorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigInfoActivity substitute = (BigInfoActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
    substitute.isPays = substitute.getIntent().getIntExtra("isPays", substitute.isPays);
  }
}
