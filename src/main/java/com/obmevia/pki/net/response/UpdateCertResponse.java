/*
 * Renewal reply; matches the apply reply but carries no install id.
 */
package com.obmevia.pki.net.response;

public class UpdateCertResponse {

    public int failCode;
    public String  failReason;
    public String certSn;
    public String p7bCertificate;

}
