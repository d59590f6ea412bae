/*
 * Request body for renewal: it names the existing certificate by install id and serial number and
 * carries a new CSR.
 */
package com.obmevia.pki.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class UpdateCertParam extends BaseReqParameter {
    public String installId ;
    public String csr ;
    public String certSn;

    public UpdateCertParam(String installId, String csr, String certSn) {
        this.installId = installId;
        this.csr = csr;
        this.certSn = certSn;
    }
}
