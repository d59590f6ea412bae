/*
 * Copies the route extras into SmallInfoActivity's autowired fields when ARouter.inject runs,
 * keeping each field's current value if its extra is absent.
 */
package com.callania.module.main.buycarorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmallInfoActivity substitute = (SmallInfoActivity)target;
    // Extras may be null, so the id lookup is guarded; getIntExtra needs no such guard.
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
    substitute.isPays = substitute.getIntent().getIntExtra("isPays", substitute.isPays);
  }
}
