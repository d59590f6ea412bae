/*
 * ARouter injector that fills DealerqueryActivity's "chooseDealer" from the launching intent,
 * keeping the field's value when the extra is absent.
 */
package com.callania.module.main.dealerquery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealerqueryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealerqueryActivity substitute = (DealerqueryActivity)target;
    substitute.chooseDealer = substitute.getIntent().getExtras() == null ? substitute.chooseDealer : substitute.getIntent().getExtras().getString("chooseDealer", substitute.chooseDealer);
  }
}
