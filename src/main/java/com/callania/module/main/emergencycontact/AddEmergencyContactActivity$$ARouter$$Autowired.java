/*
 * ARouter injector that fills AddEmergencyContactActivity's "emgContentBean" from the launching
 * intent.
 */
package com.callania.module.main.emergencycontact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.EmgContentBean;

public class AddEmergencyContactActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AddEmergencyContactActivity, or this cast throws ClassCastException.
    AddEmergencyContactActivity substitute = (AddEmergencyContactActivity)target;
    // When the intent has no "emgContentBean" extra, getSerializableExtra returns null, and the
    // activity then treats the screen as adding a new contact.
    substitute.emgContentBean = (EmgContentBean) substitute.getIntent().getSerializableExtra("emgContentBean");
  }
}
