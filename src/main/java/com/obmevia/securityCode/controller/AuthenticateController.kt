/*
 * Decides how the user must prove their identity before a protected action runs. authenticate
 * first asks the server whether a verification is still valid for the current user and vehicle; if
 * it is, the callback runs at once. Otherwise checkIfPinSet asks whether a PIN exists and opens
 * either the biometric screen or the PIN input screen, passing the callback along. Both requests
 * run on the io scheduler and deliver results on the main thread. On a failed request or error, a
 * toast is shown and the callback is never called.
 */
package com.obmevia.securityCode.controller

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.util.ToastUtil
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.PinParam
import com.obmevia.securityCode.net.request.ValidParam
import com.obmevia.securityCode.net.response.PinSetResponse
import com.obmevia.securityCode.net.response.ValidResponse
import com.obmevia.securityCode.ui.biometric.BiometricActivity
import com.obmevia.securityCode.ui.input.InputActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state, so every call builds a fresh repository request or prompt.
 */
object AuthenticateController {
    /**
     * 指纹是否可用
     * @return BiometricManager.BIOMETRIC_SUCCESS 表示可用，其他值表示不可用
     */
    fun isFingerprintAvailable(context: Context): Int {
        // Accepts both weak and strong biometric classes, so any enrolled biometric, not only a
        // fingerprint, can return BIOMETRIC_SUCCESS.
        return with(BiometricManager.from(context)) {
            canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
    }

    /**
     * 调起指纹识别
     *
     * @param activity
     * @param callBack
     */
    fun authenticateBiometric(activity: FragmentActivity, callBack: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
        val promptInfo = createUi()
        val authenticationCallback = callBack

        // The result callbacks run on the activity's main executor. The prompt is returned so the
        // caller can cancel authentication later.
        val mBiometricPrompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), authenticationCallback)
        mBiometricPrompt.authenticate(promptInfo)
        return mBiometricPrompt
    }

    private fun createUi(): BiometricPrompt.PromptInfo {
        // The builder requires negative button text when device credential is not allowed, and
        // build() throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("生物识别验证")
                .setNegativeButtonText("取消")
            .build()
        return promptInfo
    }

    fun authenticate(context: Context, callback: () -> Unit) {
        RepositoryMgr.instance().getRepository(SecurityCodeRepository::class.java)
            .withinValid(ValidParam(UserInfoController.getUserId(), VehicleInfoController.getVin()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any data that is not a ValidResponse, including null, falls through to the PIN
                // check rather than running the callback.
                if (it != null && it.isReqOK) {
                    when (it.data) {
                        is ValidResponse -> {
                            if ((it.data as ValidResponse).flag) {
                                callback.invoke()
                            }else {
                                checkIfPinSet(context, callback)
                            }
                        }
                        else -> {
                            checkIfPinSet(context, callback)
                        }
                    }
                } else {
                    // On a failed status, only the server message is shown and the protected
                    // action does not run.
                    it?.statusMessage?.let { msg -> ToastUtil.showToast(msg) }
                }
            }, {
                // Network or parsing errors are reported by their message only, and the callback
                // is dropped.
                it?.message?.let { msg -> ToastUtil.showToast(msg) }
            })
    }

    private fun checkIfPinSet(context: Context, callback: () -> Unit) {
        RepositoryMgr.instance().getRepository(SecurityCodeRepository::class.java)
                .isPinSet(PinParam(UserInfoController.getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null && it.isReqOK) {
                        when (it.data) {
                            is PinSetResponse -> {
                                if ((it.data as PinSetResponse).flag) {
                                    // biometricFlag is compared as the string "true". The
                                    // biometric screen is used only when that flag is set and the
                                    // device reports BIOMETRIC_SUCCESS; otherwise PIN input opens
                                    // with mode 0.
                                    if ((it.data as PinSetResponse).biometricFlag == "true" && AuthenticateController.isFingerprintAvailable(context) == BiometricManager.BIOMETRIC_SUCCESS) {
                                        BiometricActivity.authenticateWithCallback(context, callback)
                                    }else {
                                        InputActivity.authenticateWithCallback(context, InputActivity.TYPE_VERIFY_CODE, callback)
                                    }
                                } else {
                                    // When no PIN is set, InputActivity opens with 1 instead of 0.
                                    InputActivity.authenticateWithCallback(context, InputActivity.TYPE_SET_CODE, callback)
                                }
                            }
                            else -> {
                                // Data of an unexpected type is treated like the no-PIN case.
                                InputActivity.authenticateWithCallback(context, InputActivity.TYPE_SET_CODE, callback)
                            }
                        }
                    } else {
                        // A failed status shows the server message, and no screen is opened.
                        it?.statusMessage?.let { msg -> ToastUtil.showToast(msg) }
                    }
                }, {
                    it?.message?.let { msg -> ToastUtil.showToast(msg) }
                })
    }
}
