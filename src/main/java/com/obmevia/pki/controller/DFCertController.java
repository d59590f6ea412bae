/*
 * A thin static wrapper over the DFCertUtils singleton that checks for an installed certificate,
 * builds a CSR for a first or renewal request, imports a downloaded certificate and reads it back.
 * Certificate storage calls pass PKISSLHelper.PASSWORD. The CSR lives in the shared object from
 * getCSRObjInstance, so createCRS or createUpdateCRS runs before getCRS is read.
 */
package com.obmevia.pki.controller;

import android.content.Context;

import com.prilero.dfsspandroid.DFCertUtils;
import com.obmevia.pki.net.ssl.PKISSLHelper;

public class DFCertController {

    /**
     * Result codes compared with DFCertUtils return values; only APP_OK and APP_CERT_STATE_EXIST
     * are tested in this class.
     */
    public static final int APP_ERROR_CERT_VERIFY_ERROR = 40009;
    public static final int APP_ERROR_CERT_SAVE_ERROR = 40010;
    public static final int APP_ERROR_PRIVATE_KEY_NO_EXIST = 40014;

    public static final int APP_OK = 10000;
    public static final int APP_CERT_STATE_EXIST = 10001;
    public static final int APP_CERT_STATE_NO_EXIST = 10002;
    public static final int APP_ERROR_PKEY_ERROR = 10007;
    public static final int APP_ERROR_CSR_ERROR = 10008;


    /**
     * Outcome of the most recent getCertStatus call; stays false until that method has run.
     */
    private static boolean isHasCert = false;

    /**
     * 判断是否已经申请到了证书
     */
    public static boolean getCertStatus(Context context)  {
        int ret = DFCertUtils.getInstance().getCertState(context, PKISSLHelper.PASSWORD);
        // Any other code, including APP_CERT_STATE_NO_EXIST or an error code, counts as no
        // certificate.
        if (ret == APP_CERT_STATE_EXIST) {
            isHasCert = true;
            return true;
        } else {
            isHasCert = false;
            return false;
        }
    }

    public static boolean isHasCert(){
        return isHasCert;
    }

    /**
     * 创建CRS
     */
    public static boolean createCRS() {
        DFCertUtils mDFCertUtils = DFCertUtils.getInstance();
        int csr = mDFCertUtils.createCSR(DFCertUtils.getCSRObjInstance());
        if (csr == APP_OK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取CRS
     */
    public static String getCRS() {
        // Reads the csr field of the same shared object passed to createCSR and createCSRUpdate.
        return DFCertUtils.getCSRObjInstance().csr;
    }


    /**
     * 导入下载的证书
     */
    public static int importCert(Context context,String cert) {
        DFCertUtils mDFCertUtils = DFCertUtils.getInstance();
        // Returns the DFCertUtils code unchanged rather than a boolean, so callers can tell the
        // failure kinds apart.
        return  mDFCertUtils.importCert(context, cert, PKISSLHelper.PASSWORD);
    }




    public static byte[] getCert(Context context){
        DFCertUtils mDFCertUtils = DFCertUtils.getInstance();
        return  mDFCertUtils.getCert(context);
    }

    /**
     * 创建用于更新证书的CRS
     */
    public static int createUpdateCRS(Context context){
        DFCertUtils mDFCertUtils = DFCertUtils.getInstance();
        return  mDFCertUtils.createCSRUpdate(context,PKISSLHelper.PASSWORD, DFCertUtils.getCSRObjInstance());

    }
}
