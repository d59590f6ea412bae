/*
 * Copies the route extras into BigOrderSuccActivity's fields when ARouter injects it. paysType and
 * orderNo are read as strings and isPays as an int, and each field keeps its current value when
 * its extra is absent.
 */
package com.callania.module.main.bigsmallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigOrderSuccActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigOrderSuccActivity substitute = (BigOrderSuccActivity)target;
    // When the intent has no extras bundle at all, the field keeps whatever value it already
    // holds.
    substitute.mPaysType = substitute.getIntent().getExtras() == null ? substitute.mPaysType : substitute.getIntent().getExtras().getString("paysType", substitute.mPaysType);
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
    // getIntExtra already falls back to the given default, so no null check on the extras is
    // needed here.
    substitute.isPays = substitute.getIntent().getIntExtra("isPays", substitute.isPays);
  }
}
