/*
 * ARouter injector that fills WebViewActivity's "url", "title" and "ifshowBack" from the launching
 * intent, keeping each field's current value when its extra is absent.
 */
package com.callania.module.main.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.ifshowBack = substitute.getIntent().getExtras() == null ? substitute.ifshowBack : substitute.getIntent().getExtras().getString("ifshowBack", substitute.ifshowBack);
  }
}
