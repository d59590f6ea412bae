/*
 * ARouter's generated injector of MainActivity's extras (type, key1).
 */
package com.callania.module.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the two primitive extras into MainActivity's fields.
 */
public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // When an extra is missing, the field keeps its current value as the default, so an unset type
    // stays 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.key1 = substitute.getIntent().getLongExtra("key1", substitute.key1);
  }
}
