/*
 * ARouter injector that fills BigOrderInfoActivity's car type from the Serializable "carType"
 * extra of the launching intent.
 */
package com.callania.module.main.bigsmallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.BigOrderType;

public class BigOrderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigOrderInfoActivity substitute = (BigOrderInfoActivity)target;
    substitute.mBigOrderType = (BigOrderType) substitute.getIntent().getSerializableExtra("carType");
  }
}
