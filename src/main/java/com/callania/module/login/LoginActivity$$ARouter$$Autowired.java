/*
 * ARouter injector that fills LoginActivity's "type" field from the launching intent, keeping its
 * current value when the extra is absent.
 */
package com.callania.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
