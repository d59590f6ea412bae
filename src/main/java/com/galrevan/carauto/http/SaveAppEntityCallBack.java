/*
 * Callback that stores an app entity locally once the server confirms it: the entity captured at
 * construction is written to the database only on success with status 200.
 */
package com.galrevan.carauto.http;

import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntityDatabaseManager;

class SaveAppEntityCallBack implements HttpRequestManager.HttpCallBack<NoDataBean> {
   final HttpRequestManager requestManager;

   final APPEntity appEntity;

   SaveAppEntityCallBack(HttpRequestManager requestManager, APPEntity appEntity) {
      this.appEntity = appEntity;
      this.requestManager = requestManager;
   }

   public void onFailure(Throwable e) {
   }

   public void onSuccess(NoDataBean result) {
      // A null result or any other status code leaves the database untouched, and onFailure
      // likewise does nothing, so a failed request saves nothing.
      if (result != null && 200 == result.getStatusCode()) {
         APPEntityDatabaseManager.getInstance().insertAPPEntity(this.appEntity);
      }
   }
}
