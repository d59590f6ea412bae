/*
 * ARouter injector that fills PersionDetailActivity's "persinalBean" from the launching intent.
 */
package com.callania.module.main.persional;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.PersinalBean;

public class PersionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersionDetailActivity substitute = (PersionDetailActivity)target;
    substitute.persinalBean = (PersinalBean) substitute.getIntent().getSerializableExtra("persinalBean");
  }
}
