/*
 * Binds each User to a row showing name, phone, validity period, an optional label and a status
 * icon. Row clicks become delete and edit callbacks, which the activity supplies through the two
 * setters; until they are set, clicks do nothing.
 */
package com.obmevia.authorizeUser.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.authorizeUser.net.response.User
import com.obmevia.pack.R

class UserAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.sdk_authorize_user_item_user) {

    /**
     * For a limited period, hyphens in both dates become slashes and the two dates are joined with
     * 至; a null date prints as "null".
     */
    override fun convert(holder: BaseViewHolder, item: User) {
        // An end date of 2999-12-31 marks a permanent authorization
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvPhone, "手机号：${item.phone}")
            .setText(R.id.tvPeriod, "有效期：${if (item.endTime == "2999-12-31") "永久" else "${item.startTime?.replace("-", "/")}至${item.endTime?.replace("-", "/")}"}")
        holder.getView<TextView>(R.id.tvLabel).run {
            // Only a null label hides the view; an empty string still leaves it visible.
            visibility = if (item.label == null) View.GONE else View.VISIBLE
            text = item.label
        }
        holder.getView<ImageView>(R.id.ivStatus).run {
            // authStatus "1" selects the invalid icon; any other value, null included, selects the
            // valid one.
            setBackgroundResource(if (item.authStatus == "1") R.drawable.sdk_authorize_user_icon_invalid else R.drawable.sdk_authorize_user_icon_valid)
        }
        holder.getView<View>(R.id.ivDelete).setOnClickListener {
            // The position is read at click time, not bind time, so it still matches the row after
            // earlier rows are removed.
            deleteListener?.invoke(item, holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.tvDelete).setOnClickListener {
            deleteListener?.invoke(item, holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.ivEdit).setOnClickListener {
            editListener?.invoke(item, holder.bindingAdapterPosition)
        }
    }

    private var deleteListener: ((User, Int) -> Unit)? = null

    fun setDeleteListener(listener: (User, Int) -> Unit) {
        deleteListener = listener
    }

    private var editListener: ((User, Int) -> Unit)? = null

    fun setEditListener(listener: (User, Int) -> Unit) {
        editListener = listener
    }

}
