/*
 * Copies the id_str and type extras from the target activity's launch Intent into its fields,
 * keeping each field's current value when an extra is absent. CarCarefreeActivity runs it through
 * ARouter's inject call.
 */
package com.callania.module.main.vehicleservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarCarefreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarCarefreeActivity substitute = (CarCarefreeActivity)target;
    // getExtras returns null when the Intent has no extras, so that case is checked before calling
    // getString.
    substitute.id_str = substitute.getIntent().getExtras() == null ? substitute.id_str : substitute.getIntent().getExtras().getString("id_str", substitute.id_str);
    // getIntExtra returns the given default itself when the extra is missing, so no null check is
    // needed here.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
