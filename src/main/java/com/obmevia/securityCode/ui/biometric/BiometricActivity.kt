/*
 * Shows a fingerprint check screen and, once the biometric prompt succeeds, asks the presenter to
 * verify the security code for the current user and vehicle with no PIN. Callers start it through
 * the companion function, which keeps the completion callback in a static field shared by every
 * instance. The callback runs only after the presenter reports success, and the field is cleared
 * once the activity finishes. Failures from either the prompt or the presenter end in
 * checkSecurityCodeFail, which cancels the prompt and shows the failure state.
 */
package com.obmevia.securityCode.ui.biometric

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ToastUtil
import com.obmevia.pack.R
import com.obmevia.securityCode.controller.AuthenticateController
import com.obmevia.securityCode.ui.input.InputActivity

/**
 * 指纹验证
 */
class BiometricActivity : MvpActivity(), BiometricView {

    companion object {

        /**
         * Static, so it must be set before the activity starts; a second call overwrites the
         * callback of any screen still open.
         */
        private var sCallback: (() -> Unit)? = null

        /**
         * @param context 上下文
         * @param callback 回调
         */
        fun authenticateWithCallback(context: Context, callback: () -> Unit) {
            sCallback = callback
            context.startActivity(Intent(context, BiometricActivity::class.java))
        }
    }

    private val mPresenter: BiometricPresenter by lazy { BiometricPresenter(lifecycle, this) }
    private lateinit var tvPhoneNum: TextView
    private lateinit var tvFingerprint: TextView
    private lateinit var tvAgain: TextView
    private lateinit var tvCancel: TextView
    /**
     * Kept so a failure reported later, by the prompt or the presenter, can cancel the same
     * prompt.
     */
    private var prompt: BiometricPrompt? = null
    private var failDialog: Dialog? = null


    override fun getLayout(): Int {
        return R.layout.sdk_security_code_activity_biometric
    }

    override fun initView() {
        tvPhoneNum = findViewById(R.id.tvPhoneNum)
        tvFingerprint = findViewById(R.id.tvFingerprint)
        tvAgain = findViewById(R.id.tvAgain)
        tvCancel = findViewById(R.id.tvCancel)

    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<View>(R.id.tvChange).setOnClickListener {
            showChangeTypeDialog()
        }

        tvAgain.setOnClickListener {
            // Retrying reuses the fingerprint click handler, so the UI reset and a new prompt
            // happen in one place.
            tvFingerprint.callOnClick()
        }

        tvCancel.setOnClickListener {
            onBackPressed()
        }

        tvFingerprint.setOnClickListener {
            // Resets the failure UI before each new prompt, so a retry never shows the old failure
            // text.
            hideFail()
            prompt = AuthenticateController.authenticateBiometric(this,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        val userId = UserInfoController.getUserId()!!
                        val vin = VehicleInfoController.getVin()
                        // The biometric path passes a null PIN; the fingerprint match stands in
                        // for typed code entry.
                        mPresenter.checkSecurityCodeUserCase(userId, null, vin)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // Only an error message exactly equal to this text counts as a user cancel
                        // and shows a toast; every other error goes to the failure UI.
                        if (errString == "取消") {
                            ToastUtil.showError("已取消验证")
                        } else
                            checkSecurityCodeFail()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        checkSecurityCodeFail()
                    }
                })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val phone = UserInfoController.getPhone()
        // Splitting on "" yields a leading empty string, so indices 4..7 are the 4th to 7th
        // characters: "13812345678" becomes "138****5678", and reduce joins the pieces again.
        tvPhoneNum.text = phone?.split("")?.mapIndexed { index, s -> if (index in 4..7) "*" else s }
            ?.reduce { a, b -> a + b }
    }

    override fun checkSecurityCodeSuccess() {
        sCallback?.invoke()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun checkSecurityCodeFail() {
        // A non-matching finger leaves the system prompt open, so it is cancelled before the
        // failure state is shown.
        prompt?.cancelAuthentication()
        showFail()
    }

    /**
     * 显示指纹验证失败
     */
    private fun showFail() {
        tvAgain.visibility = View.VISIBLE
        tvCancel.visibility = View.VISIBLE
        resources.getDrawable(R.drawable.sdk_security_code_icon_fingerprint_fail)
            .run {
                // setCompoundDrawables draws nothing without bounds, so they are set from the
                // drawable's minimum size.
                setBounds(0, 0, minimumWidth, minimumHeight)
                tvFingerprint.setCompoundDrawables(null, this, null, null)
            }
        tvFingerprint.text = "指纹验证失败，请再试一次"
    }

    /**
     * 隐藏指纹验证失败提示
     */
    private fun hideFail() {
        tvAgain.visibility = View.GONE
        tvCancel.visibility = View.GONE
        tvFingerprint.text = "点击验证指纹"
        resources.getDrawable(R.drawable.sdk_security_code_icon_fingerprint)
            .run {
                setBounds(0, 0, minimumWidth, minimumHeight)
                tvFingerprint.setCompoundDrawables(null, this, null, null)
            }
    }


    /**
     * 显示切换验证方式弹窗
     */
    private fun showChangeTypeDialog() {
        val dialog = Dialog(context, R.style.SDKSecurityCodeDialog)
        val view =
            View.inflate(context, R.layout.sdk_security_code_dialog_change_type_dialog, null)
                .apply {
                    dialog.setContentView(this)
                }

        view.findViewById<View>(R.id.ivClose)
            .setOnClickListener {
                dialog.dismiss()
            }

        view.findViewById<View>(R.id.tvFingerprint)
            .setOnClickListener {
                dialog.dismiss()
                tvFingerprint.callOnClick()
            }

        view.findViewById<View>(R.id.tvSecurityCode)
            .setOnClickListener {
                dialog.dismiss()
                // The callback is handed to InputActivity before finish(), because finishing this
                // screen clears the shared field in onDestroy.
                sCallback?.apply {
                    InputActivity.authenticateWithCallback(this@BiometricActivity, InputActivity.TYPE_VERIFY_CODE, this)
                }
                finish()
            }

        dialog.window!!.run {
            setGravity(Gravity.BOTTOM) //设置对话框底部显示
            setWindowAnimations(R.style.sdk_securityCode_dialog_animStyle)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish clears the callback; a recreation, such as after rotation, keeps it
        // for the new instance.
        if (isFinishing) {
            sCallback = null
        }
    }
}
