/*
 * Security settings screen that shows whether biometric unlock is on and routes the user to set or
 * verify a PIN. Each onResume asks MainPresenter for the PIN status, and the reply, kept in
 * pinSetResponse, drives both the switch and the tvSet button. Turning the switch on goes through
 * InputActivity via launcher, and biometrics are enabled only when that activity returns
 * RESULT_OK. Turning it off, or confirming the back-button prompt, calls the presenter directly,
 * and setBiometricSuccess then sets the switch from the returned flag.
 */
package com.obmevia.securityCode.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager

import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.widget.SwitchButton
import com.obmevia.pack.R
import com.obmevia.securityCode.controller.AuthenticateController
import com.obmevia.securityCode.controller.DialogController
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.repository.impl.SecurityCodeRepositoryImpl
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.net.response.PinSetResponse
import com.obmevia.securityCode.ui.input.InputActivity
import com.obmevia.securityCode.ui.verificationCode.VerificationCodeActivity

/**
 * 安全设置主页面
 */
class MainActivity : MvpActivity(), MainView {

    /**
     * Stays null until initData registers it, and every launch site uses ?. so a tap before then
     * starts no activity.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    private val mPresenter by lazy {
        MainPresenter(lifecycle, this)
    }

    override fun getLayout(): Int = R.layout.sdk_security_code_activity_main

    private lateinit var rlBiometric: RelativeLayout

    lateinit var switchButton: SwitchButton

    override fun initView() {
        RepositoryMgr.instance().addRepository(SecurityCodeRepository::class.java, SecurityCodeRepositoryImpl())
        rlBiometric = findViewById(R.id.rlBiometric)
        switchButton = findViewById(R.id.switchButton)
    }

    override fun initListener() {
        // Leaving asks once more about biometrics: cancel closes the screen, while confirm
        // requests biometrics on and keeps the screen open.
        findViewById<View>(R.id.ivBack).setOnClickListener {
            //点击返回时提醒用户开启生物识别
            DialogController.showCustomDialog(this@MainActivity, "安全码验证时\n可通过生物识别快速完成", rightBtnContent = "立即开启", leftOnClickListener = { dialog ->
                dialog.dismiss()
                finish()
            }, rightOnClickListener = { dialog ->
                dialog.dismiss()
                //开启生物识别
                val userId: String = UserInfoController.getUserId()
                mPresenter.setBiometric(userId, true)
            })
        }

        switchButton.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                // If the status query has not returned yet, pinSetResponse is null and the PIN
                // check is skipped, so the code goes straight to InputActivity with type 0.
                if (pinSetResponse != null) {
                    if (!pinSetResponse!!.flag) {
                       val dialog: Dialog = DialogController.showCustomDialog(this@MainActivity, "您还未设置安全码\n请先设置安全码", rightBtnContent = "设置安全码", leftOnClickListener = { dialog ->
                           switchButton.setCheckedNoEvent(false)
                            dialog.dismiss()
                        }, rightOnClickListener = { dialog ->
                                 launcher?.apply {
                                     val intent = Intent(this@MainActivity, InputActivity::class.java)
                                     intent.putExtra("type", InputActivity.TYPE_SET_CODE)
                                     intent.putExtra("enableBiometric", true)
                                     launch(intent)
                                }
                               switchButton.setCheckedNoEvent(false)
                            dialog.dismiss()
                        })
                        // Back and outside taps cannot dismiss this dialog, so one of its two
                        // buttons always runs, and each puts the switch back to unchecked.
                        dialog.setCancelable(false)
                        return@setOnCheckedChangeListener
                    }
                }
                launcher?.apply {
                    val intent = Intent(this@MainActivity, InputActivity::class.java)
                    intent.putExtra("type", InputActivity.TYPE_VERIFY_CODE)
                    intent.putExtra("enableBiometric", true)
                    launch(intent)
                }
                switchButton.setCheckedNoEvent(false)
            } else {
                // Turning the switch off sends "false" at once with no confirmation, and the
                // switch is then set from the flag returned in setBiometricSuccess.
                val userId: String = UserInfoController.getUserId()
                mPresenter.setBiometric(userId, false)
            }
        }

        findViewById<View>(R.id.tvSet).setOnClickListener {
            // A null pinSetResponse does not equal true, so a tap before the status arrives opens
            // InputActivity with type 1.
            if (pinSetResponse?.flag == true) {
                startActivity(Intent(this@MainActivity, VerificationCodeActivity::class.java).apply {
                    putExtra("enableBiometric", switchButton.isChecked)
                })
            } else {
                startActivity(Intent(this@MainActivity, InputActivity::class.java).apply {
                    putExtra("type", InputActivity.TYPE_SET_CODE)
                    putExtra("enableBiometric", switchButton.isChecked)
                })
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val userId: String = UserInfoController.getUserId()
        mPresenter.checkPinSet(userId)
    }

   override fun initData(savedInstanceState: Bundle?) {
        // AndroidX requires result launchers to be registered before the activity is started, so
        // registration happens here. A RESULT_OK return is what enables biometrics after the PIN
        // flow.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val userId: String = UserInfoController.getUserId()
                mPresenter.setBiometric(userId, true)
            }
        }
        // This reads rlBiometric, so initView must already have run. The biometric row keeps its
        // layout visibility unless the device reports BIOMETRIC_SUCCESS.
        if (AuthenticateController.isFingerprintAvailable(this) == BiometricManager.BIOMETRIC_SUCCESS) {
            rlBiometric.visibility = View.VISIBLE
        }
    }

    /**
     * Latest PIN status from the server: null until the first getPinSetSuccess, then replaced on
     * every resume.
     */
    private var pinSetResponse: PinSetResponse? = null

    /**
     * 查询安全码的状态
     *
     * @param response
     */
    override fun getPinSetSuccess(response: PinSetResponse) {
        pinSetResponse = response
        // Only the exact string "true" checks the switch, so values such as "false" or "TRUE"
        // leave it off.
        switchButton.setCheckedImmediatelyNoEvent(response.biometricFlag == "true")
    }


    /**
     * 设置指纹开关回调
     *
     * @param param
     */
    override fun setBiometricSuccess(param: BiometricParam) {
        switchButton.setCheckedImmediatelyNoEvent(param.biometricFlag == "true")
    }
}
