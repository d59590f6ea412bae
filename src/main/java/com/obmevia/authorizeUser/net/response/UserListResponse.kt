/*
 * Holds the user list for one vin, with count and maxCount.
 */
package com.obmevia.authorizeUser.net.response

class UserListResponse(
        val count: Int?,
        val maxCount: Int?,
        val vin: String?,
        val users: List<User>?) {

}
