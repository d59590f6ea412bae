/*
 * ARouter injector that fills PersonalProfileActivity's "dataString" from the launching intent,
 * keeping its current value when the extra is absent.
 */
package com.callania.module.main.persional;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalProfileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalProfileActivity substitute = (PersonalProfileActivity)target;
    substitute.dataString = substitute.getIntent().getExtras() == null ? substitute.dataString : substitute.getIntent().getExtras().getString("dataString", substitute.dataString);
  }
}
