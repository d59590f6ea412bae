/*
 * Lets the user edit an authorized user's nickname, relation label and validity period, then hands
 * the edited values to EditUserPresenter. The User comes in through the intent extra keyed by
 * USER, and initData fills the views from it. Label clicks and the period dialog keep selectedDate
 * and tvPeriod in step: selectedDate holds the yyyy-MM-dd end date that is submitted, and tvPeriod
 * shows the range as text. After a successful edit the presenter calls editSuccess, which closes
 * the screen.
 */
package com.obmevia.authorizeUser.ui.edit

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obmevia.authorizeUser.controller.DialogController
import com.obmevia.authorizeUser.net.response.User
import com.obmevia.authorizeUser.ui.main.MainActivity
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.utilcode.util.KeyboardUtils
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.pack.R
import java.util.Calendar
import java.util.Date

/**
 * Implements EditUserView so the presenter can report back through editSuccess.
 */
class EditUserActivity : MvpActivity(), EditUserView {

    private lateinit var tvPhone: TextView
    private lateinit var etNickName: EditText
    private lateinit var tvKinsfolk: TextView
    private lateinit var tvFriends: TextView
    private lateinit var tvOthers: TextView
    internal lateinit var tvPeriod: TextView
    private lateinit var tvConfirm: TextView
    /**
     * Created lazily on the first editUser call and tied to this activity's lifecycle.
     */
    private val mPresenter: EditUserPresenter by lazy {
        EditUserPresenter(
            lifecycle,
            this
        )
    }
    /**
     * Stays null when no User extra arrives, and then the confirm click never reaches the
     * presenter.
     */
    private var user: User? = null
    /**
     * End date sent with the edit, in yyyy-MM-dd form. It starts at the far-future date that
     * initData and the kinsfolk label pair with the 永久 text.
     */
    internal var selectedDate: String = "2999-12-31"

    override fun getLayout(): Int {
        return R.layout.sdk_authorize_user_activity_edit_user
    }

    override fun initView() {
        tvPhone = findViewById(R.id.tvPhone)
        etNickName = findViewById(R.id.etNickName)
        tvKinsfolk = findViewById(R.id.tvKinsfolk)
        tvFriends = findViewById(R.id.tvFriends)
        tvOthers = findViewById(R.id.tvOthers)
        tvPeriod = findViewById(R.id.tvPeriod)
        // Disabled until the nickname watcher or initData enables it.
        tvConfirm = findViewById<TextView>(R.id.tvConfirm).apply {
            isEnabled = false
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.ivEdit).setOnClickListener {
            etNickName.requestFocus()
            KeyboardUtils.showSoftInput(etNickName)
            // Puts the cursor after the last character of the current nickname.
            etNickName.setSelection(etNickName.text.toString().length)
        }
        findViewById<View>(R.id.llPeriod).setOnClickListener {
            DialogController.showPeriodDialog(this, this.selectedDate) {
                // The dialog returns epoch millis, which are stored as a date string. The
                // displayed range always starts from today's date.
                selectedDate = TimeUtils.millis2String(it, "yyyy-MM-dd")
                tvPeriod.text =
                    "${TimeUtils.millis2String(
                        Date().time,
                        "yyyy/MM/dd"
                    )}至${TimeUtils.millis2String(it, "yyyy/MM/dd")}"
            }
        }
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so confirm is enabled exactly when the trimmed nickname is
                // non-blank.
                tvConfirm.isEnabled = etNickName.text.toString().trim().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        etNickName.addTextChangedListener(textWatcher)
        tvConfirm.setOnClickListener {
            // The label comes from whichever tag is selected. Because the tags exclude each other,
            // at most one matches, and none gives a null type.
            val type: String? = when {
                tvKinsfolk.isSelected -> "亲属"
                tvFriends.isSelected -> "朋友"
                tvOthers.isSelected -> "其他"
                else -> null
            }
            // This repeats the watcher's rule, because initData enables confirm without checking
            // the nickname.
            if (etNickName.text.toString().trim().isEmpty()) {
                ToastUtil.showError("请填写用户昵称")
                return@setOnClickListener
            }
            if (selectedDate == null) {
                ToastUtil.showError("请选择有效期")
                return@setOnClickListener
            }
            // The phone number comes from the read-only phone view, not from user.
            user?.sid?.let { sid ->
                val nickname = etNickName.text.toString().trim()
                val phone = tvPhone.text.toString().trim()
                mPresenter.editUser(nickname, phone, sid, type, selectedDate)
            }
        }

        // The three tag handlers clear the other two and toggle their own tag. Each one resets the
        // period even when the click deselects the tag.
        tvKinsfolk.setOnClickListener {
            tvFriends.isSelected = false
            tvOthers.isSelected = false
            tvKinsfolk.isSelected = !tvKinsfolk.isSelected
            selectedDate = "2999-12-31"
            tvPeriod.text = "永久"
        }
        tvFriends.setOnClickListener {
            tvKinsfolk.isSelected = false
            tvOthers.isSelected = false
            tvFriends.isSelected = !tvFriends.isSelected
            // For example, a click at any time on 1 March gives 30 May in selectedDate, shown as
            // today to 30 May.
            selectedDate =
                TimeUtils.millis2String(getNearly90days(), "yyyy-MM-dd")
            tvPeriod.text =
                "${TimeUtils.millis2String(
                    Date().time,
                    "yyyy/MM/dd"
                )}至${TimeUtils.millis2String(getNearly90days(), "yyyy/MM/dd")}"
        }
        tvOthers.setOnClickListener {
            tvFriends.isSelected = false
            tvKinsfolk.isSelected = false
            tvOthers.isSelected = !tvOthers.isSelected
            selectedDate =
                TimeUtils.millis2String(getNearly90days(), "yyyy-MM-dd")
            tvPeriod.text =
                "${TimeUtils.millis2String(
                    Date().time,
                    "yyyy/MM/dd"
                )}至${TimeUtils.millis2String(getNearly90days(), "yyyy/MM/dd")}"

        }
        findViewById<View>(R.id.tvTip).setOnClickListener {
            // Opens an explanation dialog whose single button closes it.
            Dialog(
                context, R.style.SDKAuthorizeUserDialog
            ).apply {
                var dialogView =
                    View.inflate(this@EditUserActivity.context, R.layout.sdk_authorize_user_dialog_custom_dialog, null)
                dialogView.findViewById<View>(R.id.tv_left).visibility = View.GONE
                dialogView.findViewById<TextView>(R.id.tv_tittle).text = "授权用户权限说明"
                // The feature list always has its fixed entries. Two optional entries are added
                // only when MainActivity.functionArray contains the matching names.
                dialogView.findViewById<TextView>(R.id.tv_message).text =
                    "授权用户默认拥有车况、远程控车${if (MainActivity.functionArray.contains(
                            "蓝牙钥匙"
                        )
                    ) "、蓝牙钥匙" else ""
                    }、充电管理${if (MainActivity.functionArray.contains(
                            "遥控泊车"
                        )
                    ) "、遥控泊车" else ""}、安全码功能"
                dialogView.findViewById<TextView>(R.id.tv_right).apply {
                    text = "知道了"
                    setOnClickListener {
                        dismiss()
                    }
                }
                setContentView(dialogView)
                window!!.run {
                    setGravity(Gravity.CENTER)
                    // The width is 78.7% of the app width. A height of -2 is WRAP_CONTENT.
                    setLayout((ScreenUtil.getInstance().appWidth * 0.787f).toInt(), -2)
                    // A negative y moves the centred dialog up by 75dp converted to pixels.
                    attributes.y = -ScreenUtil.getInstance().dip2px(45f + 30f)
                }
                show()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // If the Parcelable is missing, the whole block is skipped and the views keep their
            // defaults.
            val user = it.getParcelable<User>(USER) ?: return@let
            this.user = user
            etNickName.setText(user.name ?: "")
            tvPhone.text = user.phone ?: ""
            tvKinsfolk.isSelected = user.label == "亲属"
            tvFriends.isSelected = user.label == "朋友"
            tvOthers.isSelected = user.label == "其他"
            // Confirm is enabled even if the stored name is blank. The click handler still rejects
            // a blank nickname.
            tvConfirm.isEnabled = true
            // A null endTime keeps the default far-future selectedDate and leaves the period text
            // unchanged.
            if (user.endTime != null) {
                selectedDate = user.endTime
                tvPeriod.text = if (user.endTime == "2999-12-31") {
                    "永久"
                } else {
                    user.run {
                        if (endTime == "2999-12-31") {
                            "永久"
                        }else {
                            "${startTime?.replace("-", "/")}至${endTime?.replace("-", "/")}"
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter calls this after the edit succeeds. It shows a toast and closes the screen.
     */
    override fun editSuccess() {
        ToastUtil.showSuccess("编辑成功")
        finish()

    }

    /**
     * Returns the millis for today at 23:59:59.999 local time plus 90 days. The product 86,400,000
     * × 90 is 7,776,000,000, which is beyond Int range, so the 90L literal is what keeps the
     * multiplication in Long.
     */
    private fun getNearly90days(): Long {
        var ca = Calendar.getInstance()
        ca.set(ca.get(Calendar.YEAR),
            ca.get(Calendar.MONTH),
            ca.get(Calendar.DATE),
            23,
            59,
            59)
        ca.set(Calendar.MILLISECOND, 999)
        return ca.timeInMillis + 3600 * 24 * 1000 * 90L

    }

    companion object {
        /**
         * Extra key that callers use to pass the User into this activity.
         */
        const val USER = "user"
    }

}
