/*
 * Keeps the logged-in user's Data as JSON in the MMKV store "login" and mirrors it into
 * Global.user and Global.USER_ID so other code can read it without decoding.
 */
package com.galrevan.link.user

import com.galrevan.link.constant.Global
import com.galrevan.link.ext.GSON
import com.galrevan.link.ext.toJson
import com.helper.utils.Utils
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

const val USER_CACHE_KEY = "user_cache_key"

/**
 * The synchronized lazy initializes MMKV and opens the store exactly once, even if several threads
 * touch it first.
 */
val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { //保证线程同步
    MMKV.initialize(Utils.getApp())
    return@lazy MMKV.mmkvWithID("login")
}

/**
 * An empty string, which setUser(null) stores, counts as no user, so null is returned.
 */
fun getUser(): UserBean.Data? = mmkv.decodeString(USER_CACHE_KEY)
    ?.takeIf { it.isNotEmpty() }
    ?.let {
        GSON.fromJson<UserBean.Data>(it, UserBean.Data::class.java).apply {
            cacheGlobal(this)
            Global.user = this
            Global.USER_ID = userId
        }
    }

fun setUser(value: UserBean.Data?) {
    cacheGlobal(value)
    mmkv.encode(USER_CACHE_KEY, value?.toJson() ?: "")
}

fun cacheGlobal(value: UserBean.Data?) {
    if (value != null) {
        Global.user = value
        Global.USER_ID = value.userId
    }
}

fun clearUser() {
    // clearAll wipes every key in the "login" store, not only USER_CACHE_KEY.
    mmkv.clearAll()
    Global.user = null
    Global.USER_ID = null
}
