/*
 * Suggestions are requested with requestSuggestion by city and keyword, or with searchByUid. The
 * answers arrive through the registered listener, either as a list or as a single entry, and both
 * may be null.
 */
package com.obmevia.framework.map

import com.amap.api.services.core.AMapException

/**
 * 搜索提示接口
 */
interface ISuggestionSearch {


    /**
     * 搜索监听
     */
    interface IOnGetSuggestionResultListener {

        /**
         * 当搜索结果返回
         */
        fun onGetSuggestionResult(suggestionInfos: List<SuggestionResult>?)

        fun onGetUIdResult(suggestionInfo: SuggestionResult?)
    }

    /**
     * 设置搜索监听
     */
    fun setOnGetSuggestionResultListener(listener: IOnGetSuggestionResultListener?)


    /**
     * 请求搜索提示
     *
     * @param city 查询城市名称
     * @param key  搜索关键字
     * @throws AMapException
     */
    @Throws(AMapException::class)
    fun requestSuggestion(city: String?, key: String?)

    /**
     * uid is nullable, so callers may pass null without checking it first.
     */
    fun searchByUid(uid: String?)
}
