/*
 * Registers a phone number and hands the resulting user to a callback. A cached user with the same
 * phone number is reused immediately. Otherwise the encrypted number is posted to the server, and
 * a successful response is saved through setUser. The callback then gets what getUser returns when
 * it holds the same phone number, and null otherwise.
 * Creating a UserUnit sets Global.APP_ID and Global.UDID first.
 */
package com.galrevan.link.user

import com.galrevan.link.constant.Global
import com.galrevan.link.coroutine.Coroutine
import com.galrevan.link.http.newCallResponseBody
import com.galrevan.link.http.okHttpClient
import com.galrevan.link.http.postJson
import com.galrevan.link.http.text
import com.helper.utils.DeviceUtils
import com.helper.utils.GsonUtils
import com.t.util.AesUtil
import lie.assist.xlog.XLog
import org.json.JSONObject

class UserUnit(appId: String = Global.APP_ID){

    init {
        Global.APP_ID = appId
        Global.UDID = DeviceUtils.getUniqueDeviceId()
    }

    /**
     * An empty phoneNum returns early without ever calling block.
     */
    fun register(phoneNum: String, block: (UserBean.Data?) -> Unit) {
        if (phoneNum.isEmpty()) {
            XLog.d("phoneNum is null or empty")
            return
        }
        val cacheUser = getUser()
        // On a cache hit, block runs before register returns and no request is made.
        if (cacheUser != null && phoneNum == cacheUser.phoneNum) {
            Global.user = cacheUser
            Global.USER_ID = cacheUser.userId
            block.invoke(cacheUser)
        } else {
            Coroutine.async{
                val responseBody = okHttpClient.newCallResponseBody {
                    url(System.getProperty("app.server", "https://service.example/") + "rcg/account/user/phone/register")
                    val json = JSONObject().put("phoneNum", AesUtil.encode(phoneNum)).toString()
                    XLog.d("json == $json")
                    postJson(json)
                }
                val json = responseBody.text("utf-8")
                XLog.d("register response received")
                val userBean = GsonUtils.fromJson(json, UserBean::class.java)
                // Only statusCode 200 with non-null data replaces the cache. Otherwise the
                // previously stored user, or null, stays in place.
                if (userBean != null && userBean.statusCode == 200) {
                    userBean.data?.let { setUser(it) }
                }
            }.onError{
                XLog.d("register onError $it")
            }.onFinally {
                // Runs after both success and error and re-reads the store, so block gets the
                // freshly saved user for this phone number, or null.
                block.invoke(getUser()?.takeIf { it.phoneNum == phoneNum })
            }
        }
    }
}
