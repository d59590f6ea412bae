/*
 * Keeps a single ScanResult as JSON in an MMKV store and remembers the last value read or written,
 * which lets it skip repeated writes.
 */
package com.galrevan.link

import com.galrevan.link.ext.GSON
import com.galrevan.link.ext.toJson
import com.galrevan.link.wifidirect.ScanResult
import com.helper.utils.Utils
import com.tencent.mmkv.MMKV

import kotlin.LazyThreadSafetyMode

const val LINK_CACHE_KEY = "link_cache_key"
/**
 * MMKV is initialised exactly once, on first use from any thread.
 */
val mmkv by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.initialize(Utils.getApp())
    MMKV.mmkvWithID("eylink")
}

private var mScanResult: ScanResult? = null


fun getScanResult(): ScanResult? {
    return mmkv.decodeString(LINK_CACHE_KEY)
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            GSON.fromJson(it, ScanResult::class.java).also { parsed ->
                mScanResult = parsed
            }
        }
}

fun setScanResult(data: ScanResult?) {
    // Writing null stores an empty string, which getScanResult reads back as no result.
    if (mScanResult != null && mScanResult == data) return
    mmkv.encode(LINK_CACHE_KEY, data?.toJson() ?: "")
    mScanResult = data
}

fun clearLink() {
    // Wipes every key in the "eylink" store, not only the link entry.
    mmkv.clearAll()
}
