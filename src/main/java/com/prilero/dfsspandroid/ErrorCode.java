/*
 * Integer result codes returned by the DFCertUtils methods. APP_OK (10000) marks success and
 * values in the 40000 range mark failures. The constructor throws, so the class only holds
 * constants.
 */
package com.prilero.dfsspandroid;

public class ErrorCode {

    /**
     * Differs from every StateCode value (10001 to 10004), so the two code sets do not collide.
     */
    public static final int APP_OK = 10000;
    public static final int APP_ERROR_GET_CERT_STATE = 40001;
    public static final int APP_ERROR_ID = 40002;
    public static final int APP_ERROR_APP_INSTALLED_ID_NULL = 40003;
    public static final int APP_ERROR_APP_INSTALLED_ID_LEN_ERRPR = 40004;
    public static final int APP_ERROR_PKEY_ERROR = 40007;
    public static final int APP_ERROR_CSR_ERROR = 40008;
    public static final int APP_ERROR_CERT_VERIFY_ERROR = 40009;
    public static final int APP_ERROR_CERT_SAVE_ERROR = 40010;
    public static final int APP_ERROR_CERT_NOEXIST = 40011;
    public static final int APP_ERROR_UPDATE_DATE = 40012;
    public static final int APP_ERROR_OLD_CERT_DELETE_ERROR = 40013;
    public static final int APP_ERROR_PRIVATEKEY_NOEXIST = 40014;


    private ErrorCode() {
        throw new IllegalStateException("Utility class");
    }
}
