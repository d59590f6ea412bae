/*
 * Fills the annotated fields of BigOrderPaysActivity from its launching intent when ARouter.inject
 * is called on it. Each String field is read from the extras under its route key. It keeps its
 * current value when there are no extras or the key is absent, so a missing extra leaves the field
 * null. The car configuration is read separately, as a Serializable under dataBean.
 */
package com.callania.module.main.bigsmallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.BigOrderCoin;

public class BigOrderPaysActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast ties injection to this activity type; any other target throws ClassCastException.
    BigOrderPaysActivity substitute = (BigOrderPaysActivity)target;
    // getString uses the field itself as the default. Extras holding paysType "2" set mPaysType to
    // "2", while extras without that key keep the existing value.
    substitute.mPaysType = substitute.getIntent().getExtras() == null ? substitute.mPaysType : substitute.getIntent().getExtras().getString("paysType", substitute.mPaysType);
    substitute.mPaysCoin = substitute.getIntent().getExtras() == null ? substitute.mPaysCoin : substitute.getIntent().getExtras().getString("paysCoin", substitute.mPaysCoin);
    substitute.mOldNo = substitute.getIntent().getExtras() == null ? substitute.mOldNo : substitute.getIntent().getExtras().getString("oldNo", substitute.mOldNo);
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
    substitute.buyerName = substitute.getIntent().getExtras() == null ? substitute.buyerName : substitute.getIntent().getExtras().getString("buyerName", substitute.buyerName);
    substitute.buyerSex = substitute.getIntent().getExtras() == null ? substitute.buyerSex : substitute.getIntent().getExtras().getString("buyerSex", substitute.buyerSex);
    substitute.buyerPhone = substitute.getIntent().getExtras() == null ? substitute.buyerPhone : substitute.getIntent().getExtras().getString("buyerPhone", substitute.buyerPhone);
    substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString("city", substitute.city);
    substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("cityCode", substitute.cityCode);
    substitute.orderType = substitute.getIntent().getExtras() == null ? substitute.orderType : substitute.getIntent().getExtras().getString("orderType", substitute.orderType);
    substitute.showCarConfigId = substitute.getIntent().getExtras() == null ? substitute.showCarConfigId : substitute.getIntent().getExtras().getString("showCarConfigId", substitute.showCarConfigId);
    substitute.store = substitute.getIntent().getExtras() == null ? substitute.store : substitute.getIntent().getExtras().getString("store", substitute.store);
    substitute.storeCode = substitute.getIntent().getExtras() == null ? substitute.storeCode : substitute.getIntent().getExtras().getString("storeCode", substitute.storeCode);
    // Unlike the String fields, this read always overwrites. A missing dataBean leaves
    // mBigOrderCoin null, and a value of another class throws ClassCastException on the cast.
    substitute.mBigOrderCoin = (BigOrderCoin)substitute.getIntent().getSerializableExtra("dataBean");
  }
}
