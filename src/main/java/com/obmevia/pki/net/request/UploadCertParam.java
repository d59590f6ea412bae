/*
 * Request body that reports the outcome of a certificate operation to the server; systemType and
 * appType are fixed defaults, and the constructor sets the rest.
 */
package com.obmevia.pki.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class UploadCertParam extends BaseReqParameter {
    public String systemType = "android";
    public String appType = "M18";

    public String installId ;
    public String certSn;
    public boolean result;
    public String reason;
    public String sdkVersion;
    /**
     * Also selects the host in PKIRepositoryImpl.uploadCert: "0" goes to the apply host, and
     * anything else, including null, goes to the renewal host.
     */
    public String operateType;

    public UploadCertParam(String installId, String certSn, boolean result, String reason, String sdkVersion, String operateType) {
        this.installId = installId;
        this.certSn = certSn;
        this.result =result;
        this.reason =reason;
        this.sdkVersion =sdkVersion;
        this.operateType=operateType;
    }
}
