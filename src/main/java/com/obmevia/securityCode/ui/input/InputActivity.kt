/*
 * Collects a security code through a PasswordEditText in one of two modes chosen by the launching
 * intent: checking an existing code, or setting a new one by entering it twice. Completed input
 * goes to InputPresenter, which reports back through the InputView methods; these show errors, set
 * the result or finish. A static callback stored by authenticateWithCallback runs on success and
 * is handed to the verification-code or biometric screen when the user switches route. onDestroy
 * clears that callback when the screen finishes.
 */
package com.obmevia.securityCode.ui.input

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.utilcode.util.KeyboardUtils
import com.obmevia.pack.R
import com.obmevia.securityCode.controller.AuthenticateController
import com.obmevia.securityCode.controller.DialogController
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.ui.biometric.BiometricActivity
import com.obmevia.securityCode.ui.verificationCode.VerificationCodeActivity
import com.obmevia.securityCode.ui.widget.PasswordEditText

/**
 * 描述：密保验证输入密码
 */
class InputActivity : MvpActivity(), InputView {

    companion object {
        const val TYPE = "type"
        const val TYPE_VERIFY_CODE = 0
        const val TYPE_SET_CODE = 1

        const val ENABLE_BIOMETRIC = "enableBiometric"

        /**
         * Kept in the companion so it outlives this instance and can be passed to other screens;
         * there is only one slot, so a second launch replaces the first callback.
         */
        private var sCallback: (() -> Unit)? = null

        /**
         * Stores the callback before starting the activity and always sets the biometric flag, so
         * the switch option appears in checking mode.
         */
        fun authenticateWithCallback(
            context: Context,
            type: Int,
            callback: () -> Unit
        ) {
            sCallback = callback
            val intent = Intent(context, InputActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(ENABLE_BIOMETRIC, true)
            context.startActivity(intent)
        }
    }


    private lateinit var llSuccess: LinearLayout
    private lateinit var passwordEditText: PasswordEditText
    private lateinit var tvErrorMessage: TextView
    private lateinit var tvForget: TextView
    private lateinit var tvSwitch: TextView
    private lateinit var tvTip: TextView
    private lateinit var tvTitle: TextView

    /**
     * Stays in setting mode only when the intent has no extras; if extras exist without TYPE,
     * Bundle.getInt returns 0, which is checking mode.
     */
    private var type: Int = TYPE_SET_CODE
    private var enableBiometric: Boolean = false
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Null while the user types the first entry in setting mode; once set, the next completed
     * input is treated as the confirmation.
     */
    private var inputPin: String? = null

    private val mPresenter: InputPresenter by lazy {
        InputPresenter(lifecycle, this)
    }

    override fun getLayout(): Int {
        return R.layout.sdk_security_code_activity_input
    }

    override fun initView() {
        llSuccess = findViewById(R.id.llSuccess)
        passwordEditText = findViewById(R.id.passwordEditText)
        tvErrorMessage = findViewById(R.id.tvErrorMessage)
        tvTip = findViewById(R.id.tvTip)
        tvTitle = findViewById(R.id.tvTitle)
        tvForget = findViewById(R.id.tvForget)
        tvSwitch = findViewById(R.id.tvSwitch)
        // Posted with a 100 ms delay rather than called directly, so the keyboard request runs
        // after initView has returned.
        passwordEditText.postDelayed({
            KeyboardUtils.showSoftInput(passwordEditText)
        }, 100)
    }

    override fun onBackPressed() {
        // In setting mode with a first entry stored, back returns to the first entry instead of
        // leaving: the stored code, tip, error and field are all reset.
        if (!inputPin.isNullOrEmpty() && type == TYPE_SET_CODE) {
            inputPin = null
            tvTip.text = "请输入安全码"
            tvErrorMessage.visibility = View.GONE
            passwordEditText.setText("")
            return
        }
        super.onBackPressed()
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        // In setting mode, the first completion stores the code and clears the field, and the
        // second must equal it before setPin is sent with user id and VIN. A mismatch keeps
        // inputPin, so only the confirmation is retried. In checking mode, every completion is
        // sent to the presenter.
        passwordEditText.setOnCompleteListener {
            if (type == TYPE_SET_CODE) {
                if (inputPin == null) {
                    inputPin = it
                    passwordEditText.setText("")
                    tvTip.text = "请再次输入安全码"
                } else {
                    if (it == inputPin) {
                        val userId = UserInfoController.getUserId()
                        val vehicleId = VehicleInfoController.getVin()
                        mPresenter.setPin(userId, it, vehicleId)
                    } else {
                        passwordEditText.showError()
                        tvErrorMessage.visibility = View.VISIBLE
                    }
                }
            } else {
                val userId = UserInfoController.getUserId()
                val pin = passwordEditText.getValue()
                val vehicleId = VehicleInfoController.getVin()
                mPresenter.checkSecurityCode(userId, pin, vehicleId)
            }
        }
        passwordEditText.setOnChangeListener {
            // Hides the error once the length is anything other than 6, for example after deleting
            // one digit following a mismatch.
            if (it.length != 6) {
                tvErrorMessage.visibility = View.GONE
            }
        }
        // With a static callback, control passes to VerificationCodeActivity with that callback
        // and this screen finishes. Otherwise that screen is started through launcher, whose OK
        // result closes this screen too.
        tvForget.setOnClickListener {
            if (sCallback != null) {
                VerificationCodeActivity.authenticateWithCallback(this, sCallback!!)
                finish()
            } else {
                launcher?.apply {
                    val intent = Intent(this@InputActivity, VerificationCodeActivity::class.java)
                    intent.putExtra(ENABLE_BIOMETRIC, true)
                    launch(intent)
                }
            }
        }
        tvSwitch.setOnClickListener {
            showChangeTypeDialog()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            type = getInt(TYPE)
            tvTitle.text = if (type == TYPE_SET_CODE) "设置安全码" else "输入安全码"
        }

        enableBiometric = intent.extras?.getBoolean(ENABLE_BIOMETRIC, false) ?: false
        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // done here during setup rather than in the click handler.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // An OK result is passed on to this screen's own caller before closing; any other
            // result leaves the screen open for another attempt.
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // The forget option appears only in checking mode, and the switch option appears only when
        // the biometric flag is also set.
        if (type == TYPE_VERIFY_CODE) {
            tvForget.visibility = View.VISIBLE
            if (enableBiometric) {
                tvSwitch.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Bottom dialog for choosing the method. Fingerprint starts BiometricActivity, and closes this
     * screen, only if a static callback exists. Security code just closes the dialog and keeps this
     * screen.
     */
    private fun showChangeTypeDialog() {
        val dialog = Dialog(getContext(), R.style.SDKSecurityCodeDialog)
        val view = View.inflate(getContext(), R.layout.sdk_security_code_dialog_change_type_dialog, null)
        dialog.setContentView(view)
        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        val fingerprint = view.findViewById<View>(R.id.tvFingerprint)
        fingerprint.setOnClickListener {
            dialog.dismiss()
            sCallback?.apply {
                BiometricActivity.authenticateWithCallback(getContext(), this)
                finish()
            }
        }
        val securityCode = view.findViewById<View>(R.id.tvSecurityCode)
        securityCode.setOnClickListener {
            dialog.dismiss()
        }
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.sdk_securityCode_dialog_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * With the biometric flag set, the screen sets OK and finishes after 2 s so the success view
     * stays visible. Otherwise the user is offered biometrics when available: confirming calls
     * setBiometric, whose success finishes the screen, and cancelling finishes at once; without
     * biometrics the screen finishes at once too.
     */
    override fun setPinSuccess() {
        KeyboardUtils.hideSoftInput(passwordEditText)
        llSuccess.visibility = View.VISIBLE
        sCallback?.invoke()
        if (enableBiometric) {
            llSuccess.postDelayed({
                setResult(Activity.RESULT_OK)
                finish()
            }, 2000)
        } else {
            val available = AuthenticateController.isFingerprintAvailable(this)
            // 0 means biometric authentication can be used on this device
            if (available == 0) {
                DialogController.showCustomDialog(
                    this,
                    "安全码验证时\n可通过生物识别快速完成",
                    rightBtnContent = "立即开启",
                    leftOnClickListener = {
                        it.dismiss()
                        finish()
                    },
                    rightOnClickListener = {
                        it.dismiss()
                        val userId = UserInfoController.getUserId()
                        mPresenter.setBiometric(userId, true)
                    }
                )
            } else {
                finish()
            }
        }
    }

    override fun setBiometricSuccess(param: BiometricParam) {
        finish()
    }

    /**
     * The result is set before the callback runs and the screen finishes, so callers that used a
     * result launcher and callers that passed a callback both learn of success.
     */
    override fun checkSecurityCodeSuccess() {
        setResult(Activity.RESULT_OK)
        sCallback?.invoke()
        finish()
    }

    /**
     * Marks the field with showError and clears it after 2 s so the user can retry; the error text
     * stays visible until the length changes.
     */
    override fun checkSecurityCodeFail() {
        tvErrorMessage.visibility = View.VISIBLE
        tvErrorMessage.text = "安全码错误，请重新输入"
        passwordEditText.showError()
        passwordEditText.postDelayed({
            passwordEditText.setText("")
        }, 2000)
    }

    /**
     * Drops the static callback so it keeps no reference past this screen; a recreation keeps it
     * for the new instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            sCallback = null
        }
    }
}
