/*
 * Apply reply: failure code and reason, plus install id, serial number and a PKCS7 certificate.
 */
package com.obmevia.pki.net.response;

public class ApplyCertResponse {
    public int failCode;
    public String failReason;
    public String installId;
    public String certSn;
    public String p7bCertificate;
}
