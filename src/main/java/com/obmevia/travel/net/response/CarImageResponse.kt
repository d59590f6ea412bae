/*
 * Vehicle colour id plus nullable overhead, side and remote image URLs.
 */
package com.obmevia.travel.net.response

data class CarImageResponse(
    val colorId: String?,
    val overlookImgUrl: String?,
    val sideLookImgUrl: String?,
    val remoteImgUrl: String?
)
