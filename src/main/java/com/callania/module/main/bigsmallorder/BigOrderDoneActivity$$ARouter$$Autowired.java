/*
 * Fills BigOrderDoneActivity's two injected fields from its launching Intent. mOldNo keeps its
 * current value when the extras or the "oldNo" key are missing. mBigOrderCoin is read as the
 * Serializable "dataBean" extra and is null when that extra is absent.
 */
package com.callania.module.main.bigsmallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.BigOrderCoin;

public class BigOrderDoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigOrderDoneActivity substitute = (BigOrderDoneActivity)target;
    substitute.mOldNo = substitute.getIntent().getExtras() == null ? substitute.mOldNo : substitute.getIntent().getExtras().getString("oldNo", substitute.mOldNo);
    substitute.mBigOrderCoin = (BigOrderCoin) substitute.getIntent().getSerializableExtra("dataBean");
  }
}
