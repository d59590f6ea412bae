/*
 * Shows the user's phone number with its middle digits masked, asks VerificationCodePresenter for
 * a code and then submits the code the user types. The presenter reports success back through the
 * VerificationCodeView methods. A successful request starts a 60-second resend countdown, and a
 * successful check moves on to InputActivity. That step either hands on the callback stored by
 * authenticateWithCallback or launches InputActivity for a result and passes RESULT_OK back to
 * this activity's caller.
 */
package com.obmevia.securityCode.ui.verificationCode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R
import com.obmevia.securityCode.ui.input.InputActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VerificationCodeActivity : MvpActivity(), VerificationCodeView {

    companion object {

        /**
         * Kept in the companion, so it outlives any single activity instance; whether it is set
         * decides which branch checkVerificationCodeSuccess takes.
         */
        private var sCallback: (() -> Unit)? = null

        /**
         * The callback is stored before the activity starts because the new instance reads it only
         * later, once the code check succeeds.
         */
        fun authenticateWithCallback(context: Context,callback: () -> Unit) {
            sCallback = callback
            context.startActivity(Intent(context, VerificationCodeActivity::class.java))
        }

    }

    private lateinit var tvPhoneNum: TextView
    private lateinit var et: EditText
    private lateinit var tvGetCode: TextView
    private lateinit var tvNext: TextView
    private var disposable: Disposable? = null
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Created on first use, which is the first click on tvGetCode or tvNext, and bound to this
     * activity's lifecycle.
     */
    private val mPresenter: VerificationCodePresenter by lazy {
        VerificationCodePresenter(lifecycle, this)
    }

    override fun getLayout(): Int = R.layout.sdk_security_code_activity_verification_code

    override fun initView() {
        tvPhoneNum = findViewById(R.id.tvPhoneNum)
        et = findViewById(R.id.et)
        tvGetCode = findViewById(R.id.tvGetCode)
        tvNext = findViewById(R.id.tvNext)
        tvNext.isEnabled = false
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Next is enabled only while the field has text; typed text is drawn at 22 and bold,
            // and an emptied field goes back to 14 and normal.
            override fun afterTextChanged(s: Editable?) {
                val len = s.toString().length
                tvNext.isEnabled = len > 0

                if (len > 0) {
                    et.textSize = 22f
                } else {
                    et.textSize = 14f
                }
                et.setTypeface(null, if (len > 0) Typeface.BOLD else Typeface.NORMAL)
            }
        })
        tvGetCode.setOnClickListener {
            val phone = UserInfoController.getPhone()
            mPresenter.getVerificationCode(phone)
        }
        tvNext.setOnClickListener {
            val phone = UserInfoController.getPhone()
            mPresenter.checkVerificationCodeUserCase(phone, et.text.toString().trim())
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Any return from InputActivity closes this screen too; only RESULT_OK is forwarded to
        // this activity's caller.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }
        // Mask the middle digits of the phone number with '*'
        val phoneNumber = UserInfoController.getPhone()?.let {
            // split("") yields an empty string before the first character, so indices 4..7 are the
            // fourth to seventh characters: 12345678901 becomes 123****8901. A null phone leaves
            // the view without text.
            it.split("").mapIndexed { i, s ->
                if (i in 4..7) "*" else s
            }.reduce { acc, s -> acc + s }
        }
        tvPhoneNum.text = phoneNumber
    }

    override fun getVerificationCodeSuccess() {
        // The label counts down from 59 once per second; on the tick that reaches 0 the button is
        // re-enabled and the subscription disposes itself, so resending stays blocked for about 60
        // seconds.
        var count = 60
        tvGetCode.text = "重新获取(${count})"
        tvGetCode.isEnabled = false
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                count--
                if (count > 0) {
                    tvGetCode.text = "重新获取(${count})"
                    tvGetCode.isEnabled = false
                } else {
                    tvGetCode.text = "获取验证码"
                    tvGetCode.isEnabled = true
                    disposable?.dispose()
                }
            }, {})
    }

    override fun checkVerificationCodeSuccess() {
        // With no stored callback, InputActivity is launched for a result with type 1 and the
        // enableBiometric flag copied from this activity's extras; otherwise the callback is
        // passed on and this screen closes at once.
        if (sCallback == null) {
            launcher?.let {
                val intent: Intent = Intent(this, InputActivity::class.java).apply {
                    putExtra("type", InputActivity.TYPE_SET_CODE)
                    putExtra(
                        "enableBiometric",
                        this@VerificationCodeActivity.intent.extras?.getBoolean("enableBiometric")
                    )
                }
                it.launch(intent)
            }
        } else {
            InputActivity.authenticateWithCallback(this, InputActivity.TYPE_SET_CODE, sCallback!!)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the screen is finishing, the callback has been handed on (or dropped) by now; like
        // the other screens, let go of it. A recreation keeps it for the new instance.
        if (isFinishing) {
            sCallback = null
        }
        // Stops a countdown that is still running so that its ticks no longer update views of a
        // destroyed activity.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

}
