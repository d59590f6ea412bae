/*
 * Keeps the applied certificate's serial number, certificate text and install id in static fields
 * and in the default MMKVCache. setApplyCert writes through to both, and restoreApplyCert reloads
 * the fields from storage after a restart. Until one of the two runs, the fields hold empty
 * strings.
 */
package com.obmevia.pki.controller;

import com.obmevia.framework.data.cache.MMKVCache;

public class CertController {


    /**
     * Storage keys shared by setApplyCert and restoreApplyCert, so values written by one are found
     * by the other.
     */
    public static final String KEY_CERT_SN = "certSn";
    public static final String KEY_CERT = "cert";
    public static final String KEY_INSTALL_ID = "installId";

    public static String certSn = "";
    public static String cert = "";
    public static String installId = "";

    public static void setApplyCert(String certSn, String cert, String installId) {
        CertController.certSn = certSn;
        CertController.cert = cert;
        CertController.installId = installId;
        MMKVCache.getDefaultInstance().put(KEY_CERT_SN, certSn);
        MMKVCache.getDefaultInstance().put(KEY_CERT, cert);
        MMKVCache.getDefaultInstance().put(KEY_INSTALL_ID, installId);
    }

    public static void restoreApplyCert() {
        certSn = MMKVCache.getDefaultInstance().getAsString(KEY_CERT_SN);
        cert = MMKVCache.getDefaultInstance().getAsString(KEY_CERT);
        installId = MMKVCache.getDefaultInstance().getAsString(KEY_INSTALL_ID);
    }
}
