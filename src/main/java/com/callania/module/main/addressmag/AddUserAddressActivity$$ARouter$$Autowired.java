/*
 * ARouter injector that fills AddUserAddressActivity's "addressMagBean" from the launching intent.
 */
package com.callania.module.main.addressmag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.AddressMagBean;

/**
 * Fills the screen's address bean from the launching intent.
 */
public class AddUserAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddUserAddressActivity substitute = (AddUserAddressActivity)target;
    // getSerializableExtra gives null when the extra is missing, which puts the screen in add
    // mode; a value of another type under this key fails the cast.
    substitute.addressMagBean = (AddressMagBean) substitute.getIntent().getSerializableExtra("addressMagBean");
  }
}
