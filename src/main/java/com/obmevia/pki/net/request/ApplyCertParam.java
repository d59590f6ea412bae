/*
 * Request body for a first certificate application, carrying only the CSR string.
 */
package com.obmevia.pki.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class ApplyCertParam extends BaseReqParameter {

    public String csr ;

    public ApplyCertParam(String csr) {
        this.csr=csr;
    }
}
