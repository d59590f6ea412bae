/*
 * District lookup works through a callback. Register one listener with
 * setOnDistrictSearchListener, then call searchDistrict with a name. searchDistrict returns
 * nothing, so the outcome reaches the caller only through onGetDistrictResult, which may pass
 * null. The listener therefore has to be set before searching.
 */
package com.obmevia.framework.map

interface IDistrictSearch {

    /**
     * 搜索的区域列表的回答
     */
    interface IDistrictResult {

        /**
         * 行政区 代码
         */
        val adCode: String?

        /**
         * 多边形坐标集合
         */
        val polylines: List<List<Location>>?

        /**
         * 地区中心点
         */
        val centerPt: Location?
            /**
             * The bare get adds nothing beyond what a plain val already declares.
             */
            get

        /**
         * The district's city name and city code are plain strings, kept beside adCode.
         */
        val cityName: String?

        val cityCode: String?

    }

    /**
     * 地区搜索监视器
     */
    interface IOnGetDistrictSearchResultListener {
        /**
         * 区域搜索结果
         * @param result 搜索区域数据的结果
         */
        fun onGetDistrictResult(result: IDistrictResult?)
    }

    /**
     * 设置地区搜索结果监听器
     * @param listener 地区搜索结果监听器
     */
    fun setOnDistrictSearchListener(listener: IOnGetDistrictSearchResultListener?)

    /**
     * 搜索地区信息
     * @param city 地区名称
     */
    fun searchDistrict(city: String?)

}
