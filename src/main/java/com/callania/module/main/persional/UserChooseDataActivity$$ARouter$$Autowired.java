/*
 * ARouter injector that fills UserChooseDataActivity's fields from the launching intent, reading
 * "dataString" and "type" and keeping each field's current value when the extra is absent.
 */
package com.callania.module.main.persional;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserChooseDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserChooseDataActivity substitute = (UserChooseDataActivity)target;
    // getExtras() is null-checked first because getString with a default is called on the returned
    // Bundle.
    substitute.dataString = substitute.getIntent().getExtras() == null ? substitute.dataString : substitute.getIntent().getExtras().getString("dataString", substitute.dataString);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
