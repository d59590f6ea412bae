/*
 * Parcelable head-unit info; vehicleCode and vehicleDate are recomputed from CarVersion on every
 * read.
 */
package com.galrevan.link.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarInfoBean(
    val AppID: String,
    var CarVersion: String,
    val HeadUnitUuid: String,
    val ProductID: String
) : Parcelable {
    //车型代码
    val vehicleCode: String
        get() = CarVersion.substring(0, 7)

    //软件编译时间
    val vehicleDate: String
        get() {
            // For example, "X1234567.2.3.4" gives temp "X1234567.2.3" and returns "3.4"; without
            // any dot in CarVersion this throws.
            val temp = CarVersion.substring(0, CarVersion.lastIndexOf("."))
            // 按 temp 中最后一个点的位置截取完整的 CarVersion
            return CarVersion.substring(temp.lastIndexOf(".") + 1)
        }
}
