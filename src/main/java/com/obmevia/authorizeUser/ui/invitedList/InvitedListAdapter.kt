/*
 * Binds one invited user to a row: name, phone and status text. The status view is marked as
 * selected only for users whose status is true.
 */
package com.obmevia.authorizeUser.ui.invitedList

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.pack.R

class InvitedListAdapter :
    BaseQuickAdapter<InviteListResponse.InvitedUser, BaseViewHolder>(R.layout.sdk_authorize_user_item_invited) {

    override fun convert(holder: BaseViewHolder, item: InviteListResponse.InvitedUser) {
        // A missing name or phone shows as empty text rather than failing the bind.
        holder.setText(R.id.tvName, item.alisa ?: "")
            .setText(R.id.tvPhone, item.mobile ?: "")
            .setText(R.id.tvStatus, item.statusName)
        // Only a status of exactly true selects the view; a false or null status leaves it
        // unselected.
        holder.getView<TextView>(R.id.tvStatus).isSelected = item.status == true
    }
}
