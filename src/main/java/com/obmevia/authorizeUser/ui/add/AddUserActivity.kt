/*
 * Collects a nickname, phone number, optional relationship and validity end date, and asks the
 * presenter to authorize that phone as a user; the presenter reports back through onAddError,
 * onAddSuccess and inviteRegisterSuccess. The fields can be filled by hand or from a contact
 * picked through the launcher registered in initData. Relationship buttons and the period dialog
 * both write the shared selectedDate, so whichever was touched last decides the date sent. The
 * confirm button stays disabled until both text fields hold non-blank text.
 */
package com.obmevia.authorizeUser.ui.add

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obmevia.authorizeUser.controller.DialogController
import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.authorizeUser.ui.main.MainActivity
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.permission.RxPermissions
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.utilcode.util.RegexUtils
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.pack.R
import java.util.Calendar
import java.util.Date

class AddUserActivity : MvpActivity(), AddUserView {

    /**
     * Created on first use, so the presenter is only built when confirm or invite is first used;
     * it receives this activity's lifecycle and this as its view.
     */
    private val mPresenter: AddUserPresenter by lazy { AddUserPresenter(this.lifecycle, this) }

    lateinit var etPhone: EditText
    lateinit var etNickName: EditText
    lateinit var tvPeriod: TextView
    /**
     * Kept as "yyyy-MM-dd"; "2999-12-31" is the default and is also compared against below to pick
     * the label for an unlimited period.
     */
    var selectedDate: String = "2999-12-31"
    private lateinit var tvKinsfolk: TextView
    private lateinit var tvFriends: TextView
    private lateinit var tvOthers: TextView
    private lateinit var tvConfirm: TextView

    override fun getLayout() = R.layout.sdk_authorize_user_activity_add_user

    override fun initView() {
        etPhone = findViewById(R.id.etPhone)
        etNickName = findViewById(R.id.etNickName)
        tvPeriod = findViewById(R.id.tvPeriod)
        tvKinsfolk = findViewById(R.id.tvKinsfolk)
        tvFriends = findViewById(R.id.tvFriends)
        tvOthers = findViewById(R.id.tvOthers)
        tvConfirm = findViewById(R.id.tvConfirm)
        // Starts disabled because both fields are empty; the two TextWatchers below are the only
        // code that re-enables it.
        tvConfirm.isEnabled = false
    }

    override fun initListener() {
        //返回
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        //选择日期
        findViewById<View>(R.id.llPeriod).setOnClickListener {
            // The dialog receives the current selectedDate and calls back with the picked time in
            // milliseconds, which is stored back as a "yyyy-MM-dd" string.
            DialogController.showPeriodDialog(this, selectedDate) {
                selectedDate = TimeUtils.millis2String(it, "yyyy-MM-dd")
                // A pick equal to "2999-12-31" shows the fixed label; any other date shows a range
                // from today to the picked day.
                tvPeriod.text = if (selectedDate == "2999-12-31") "永久"
                else TimeUtils.millis2String(Date().time, "yyyy/MM/dd") + "至" + TimeUtils.millis2String(it, "yyyy/MM/dd")
            }
        }
        //选择通讯录
        findViewById<View>(R.id.ivAddressList).setOnClickListener {
            // The picker is launched only after READ_CONTACTS is granted; on denial a permission
            // dialog is shown instead and nothing is picked.
            RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe {
                if (it) {
                    val intent = Intent().apply {
                        action = Intent.ACTION_PICK
                        type = "vnd.android.cursor.dir/phone_v2"
                    }
                    // Relies on launcher having been assigned in initData first; otherwise the
                    // lateinit access throws.
                    launcher.launch(intent)
                } else {
                    DialogController.showPermissionDialog(this, "请授权app读取联系人权限")
                }
            }
        }
        etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both watchers run the same check on both fields, so typing in either one updates
                // the button, and whitespace-only input keeps it disabled.
                tvConfirm.isEnabled =
                    etNickName.text.toString().trim().isNotEmpty() && etPhone.text.toString().trim().isNotEmpty()
            }
        })
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tvConfirm.isEnabled =
                    etNickName.text.toString().trim().isNotEmpty() && etPhone.text.toString().trim().isNotEmpty()
            }
        })
        tvConfirm.setOnClickListener {
            // Yields null when no relationship button is selected, and that null is passed on to
            // the presenter unchanged.
            val relationship = when {
                tvKinsfolk.isSelected -> "亲属"
                tvFriends.isSelected -> "朋友"
                tvOthers.isSelected -> "其他"
                else -> null
            }
            // Checked before the nickname, so with both fields invalid only the phone error toast
            // appears.
            if (!RegexUtils.isMobileSimple(etPhone.text.toString().trim())) {
                ToastUtil.showError("手机号码格式错误")
                return@setOnClickListener
            }
            if (etNickName.text.toString().trim().isEmpty()) {
                ToastUtil.showError("请填写用户昵称")
                return@setOnClickListener
            }
            if (selectedDate == null) {
                ToastUtil.showError("请选择有效期")
                return@setOnClickListener
            }
            // The right button dismisses the dialog and then submits the trimmed values read at
            // that moment, plus the relationship captured when confirm was tapped.
            DialogController.showCustomDialog(
                this,
                "是否确认为手机号\n" +
                        "${etPhone.text.toString().trim()}的用户${etNickName.text.toString().trim()}授权",
                "授权确认",
                rightBtnContent = "确认",
                leftOnClickListener = {
                    it.dismiss()
                }
            ) {
                it.dismiss()
                mPresenter.authorizeUser(
                    etNickName.text.toString().trim(),
                    etPhone.text.toString().trim(),
                    relationship,
                    selectedDate
                )
            }
        }
        // The three relationship buttons act as one toggle group: each click clears the other two
        // and flips itself. The period is reset even when the click deselects the button.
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
            // Friends and others both set the end date to today plus 90 days, overwriting any date
            // picked in the period dialog.
            selectedDate = TimeUtils.millis2String(getNearly90days(), "yyyy-MM-dd")
            tvPeriod.text = TimeUtils.millis2String(Date().time, "yyyy/MM/dd") + "至" +
                    TimeUtils.millis2String(getNearly90days(), "yyyy/MM/dd")
        }
        tvOthers.setOnClickListener {
            tvFriends.isSelected = false
            tvKinsfolk.isSelected = false
            tvOthers.isSelected = !tvOthers.isSelected
            selectedDate = TimeUtils.millis2String(getNearly90days(), "yyyy-MM-dd")
            tvPeriod.text = TimeUtils.millis2String(Date().time, "yyyy/MM/dd") + "至" +
                    TimeUtils.millis2String(getNearly90days(), "yyyy/MM/dd")
        }
        findViewById<View>(R.id.tvTip).setOnClickListener {
            // Builds a one-button info dialog from the shared custom layout, hiding the left
            // button and using the right one to dismiss.
            val dialog = Dialog(getContext(), R.style.SDKAuthorizeUserDialog)
            val contentView: View = View.inflate(getContext(), R.layout.sdk_authorize_user_dialog_custom_dialog, null)
            contentView.findViewById<View>(R.id.tv_left).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_tittle).text = "授权用户权限说明"
            contentView.findViewById<TextView>(R.id.tv_message).text = "授权用户默认拥有车况、远程控车${
                if (MainActivity.functionArray.contains("蓝牙钥匙")) "、蓝牙钥匙" else ""
            }、充电管理${if (MainActivity.functionArray.contains("遥控泊车")) "、遥控泊车" else ""}、安全码功能"
            val right = contentView.findViewById<TextView>(R.id.tv_right)
            right.text = "知道了"
            right.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(contentView)
            val window = dialog.window!!
            window.setGravity(Gravity.CENTER)
            // Width is 78.7% of the app width; for example, a 1080 px width gives (1080 *
            // 0.787).toInt() = 849 px.
            window.setLayout((ScreenUtil.getInstance().appWidth * 0.787f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.y = -ScreenUtil.getInstance().dip2px(75F)
            dialog.show()
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>

    @SuppressLint("Recycle")
    override fun initData(savedInstanceState: Bundle?) {
        // The callback reads the returned data URI; a cancelled pick or a missing URI or cursor
        // leaves both fields unchanged.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), activityResultRegistry) {
                val uri = it.data?.data
                uri?.let { _ ->
                    val cursor = this.contentResolver.query(uri, null, null, null, null)
                    cursor?.let { _ ->
                        if (cursor.moveToFirst()) {
                            // getColumnIndex returns -1 when the column is missing, so each field
                            // is only set when its column exists. Calling setText fires the
                            // TextWatchers and so updates the confirm button.
                            var index: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                            if (index >= 0)
                                etNickName.setText(cursor.getString(index))
                            index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            if (index >= 0)
                                etPhone.setText(
                                    cursor.getString(index)?.replace(Regex("[\\s\\-().]"), "")
                                        ?.replace(Regex("^(\\+|00)?86(?=1\\d{10}$)"), "")
                                )
                        }
                        cursor.close()
                    }
                }
            }
    }

    /**
     * One code offers to invite the named user and calls inviteRegister with that name and phone.
     * The other code shows a toast, and any other code is ignored silently.
     */
    override fun onAddError(code: Int, param: AuthorizeUserParam) {
        when (code) {
            CommonSubscriber.NO_REGISTER_CODE -> {
                DialogController.showCustomDialog(this, "${param.name}暂未注册，是否邀请他/她注册？",
                    null, rightBtnContent = "去邀请", leftOnClickListener = { it.dismiss() }) {
                    it.dismiss()
                    mPresenter.inviteRegister(param.name, param.phone)
                }
            }
            CommonSubscriber.FAIL_CODE -> {
                ToastUtil.showError("添加授权用户失败")
            }
        }
    }

    /**
     * Closes the screen right after the success toast.
     */
    override fun onAddSuccess() {
        ToastUtil.showSuccess("添加成功")
        finish()
    }

    /**
     * 最近90天
     */
    private fun getNearly90days(): Long {
        // Moves today to 23:59:59.999 local time, so the result is the last millisecond of a day
        // rather than the current time of day.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.SECOND] = 59
        cal[Calendar.MINUTE] = 59
        cal[Calendar.MILLISECOND] = 999
        // 24 * 3600 * 1000 * 90 = 7,776,000,000 ms, which is why the literal is a Long: the
        // product does not fit in an Int.
        return cal.time.time + 24L * 3600 * 1000 * 90
    }

    override fun inviteRegisterSuccess(url: String) {
        // Hands the invite URL to any app that accepts plain text through the system share intent.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        startActivity(sendIntent)
    }
}
