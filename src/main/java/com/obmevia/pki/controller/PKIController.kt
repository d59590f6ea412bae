/*
 * Keeps the device certificate valid through one shared controller. init stores the context and
 * runs checkCert, which sends a CRS through ApplyCertUseCase when the status check fails. Success
 * callbacks chain the next step: onApplySuccess uploads the result, then onUploadSuccess imports
 * the certificate. Resources are tracked in one RES_CONTROL list handed to ResManager.
 */
package com.obmevia.pki.controller

import android.content.Context

import com.obmevia.framework.clean.rx.ResControl
import com.obmevia.framework.clean.rx.ResManager
import com.obmevia.framework.clean.rx.ResObject
import com.obmevia.framework.clean.rx.SuperResControlOwner
import com.obmevia.framework.log.TLog
import com.obmevia.framework.net.RetrofitHelper
import com.obmevia.pki.PKIService
import com.obmevia.pki.net.request.ApplyCertParam
import com.obmevia.pki.net.request.UploadCertParam
import com.obmevia.pki.net.usecase.ApplyCertUseCase
import com.obmevia.pki.net.usecase.UpLoadCertUseCase
import com.obmevia.pki.net.usecase.UpdateCertUseCase

import java.util.LinkedList

object PKIController : SuperResControlOwner<Any>
        , ApplyCertUseCase.Callback
        , UpLoadCertUseCase.Callback {

    // Set only by init. Calling checkCert or a callback before init throws, because an unset
    // lateinit is read.
    private lateinit var context: Context
    // Lazy, so each use case is built once, with this controller as its owner, on first use and
    // then reused for later checks.
    private val applyCertUseCase: ApplyCertUseCase by lazy { ApplyCertUseCase(this) }
    private val updateCertUseCase: UpdateCertUseCase by lazy { UpdateCertUseCase(this) }
    private val upLoadCertUseCase: UpLoadCertUseCase by lazy { UpLoadCertUseCase(this) }

    fun init(context: Context) {
        this.context = context
        PKIService.init(context)
        // 初始化时检验证书

        checkCert()
    }

    /**
     * 检查证书状态，无效时生成证书请求串并向服务器申请证书
     */
    fun checkCert() {

        val certStatus = DFCertController.getCertStatus(context)
        // Only a false status starts the CRS and apply sequence. A valid certificate just logs.
        if (certStatus) { // 证书有效
            TLog.d("证书正常")
        } else { // 证书无效
            TLog.d("开始更新证书")
            // 申请证书前先恢复OKHttp默认
            RetrofitHelper.instance().setDefOkHttpClient(null)

            // If CRS creation fails, nothing is sent and the check ends after the log, with no
            // retry here.
            val createRes = DFCertController.createCRS()
            if (createRes) {
                // 至此向服务端申请证书
                applyCertUseCase.execute(ApplyCertParam(DFCertController.getCRS()), this)
            } else {
                TLog.e("sdk创建证书失败")
            }
        }
    }


    /**
     * 向服务器申请证书成功
     *
     */
    override fun onApplySuccess() {

        // Runs only after the apply step reports success, using the values CertController holds at
        // that moment.
        upLoadCertUseCase.execute(
                UploadCertParam(
                        CertController.installId,
                        CertController.certSn, true, null, "1.0.0", "0"
                ),
                this
        )

    }

    /**
     * 向服务器回传结果成功
     */
    override fun onUploadSuccess() {

        // Only the four listed codes are handled, and any other result passes the when silently.
        // On 10000 the status is read again, but the returned value is not used here.
        when (DFCertController.importCert(context, CertController.cert)) {
            10000 -> DFCertController.getCertStatus(context) // 再次更新证书状态
            40009 -> TLog.e("检验证书失败")
            40010 -> TLog.e("保存证书失败")
            40014 -> TLog.e("密钥失效")
        }
    }


    // Must stay above the init block, because object initializers run in textual order. Moving it
    // below would hand ResManager an unset list.
    private val RES_CONTROL: LinkedList<ResControl> = LinkedList()

    init {
        ResManager.instance().registerTo(RES_CONTROL)
    }

    override fun addResControl(resControl: ResControl) {
        RES_CONTROL.add(resControl)
    }

    // Both addResource overloads and both release calls use the same list, so releaseResource()
    // covers everything added either way.
    override fun addResource(o: Any) {
        ResManager.instance().add(RES_CONTROL, o)
    }

    override fun releaseResource() {
        ResManager.instance().release(RES_CONTROL)
    }

    override fun addResource(resObject: ResObject) {
        ResManager.instance().add(RES_CONTROL, resObject)
    }

    override fun releaseResource(resObject: ResObject) {
        ResManager.instance().release(RES_CONTROL, resObject)
    }
}
