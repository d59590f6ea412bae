/*
 * Holds one page of invited users from the invite list call, with optional paging details and a
 * non-null overall total count.
 */
package com.obmevia.authorizeUser.net.response

class InviteListResponse (

        val pagination: Pagination?,
        val rows: List<InvitedUser>?,
        val total: Int){



    class Pagination(
            val current: Int?,
            val pageSize: Int?,
            val total: Int?
    )

    class InvitedUser(
            val alisa: String?,
            val mobile: String?,
            val status: Boolean?,
            val statusName: String?

    )


}
