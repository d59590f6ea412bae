/*
 * Certificate-state results of DFCertUtils.getCertState and getCertStateUpdate; the constructor
 * throws, so this only holds constants.
 */
package com.prilero.dfsspandroid;

public class StateCode {
    public static final int APP_CERT_STATE_EXIST = 10001;
    public static final int APP_CERT_STATE_NOEXIST = 10002;
    public static final int APP_CERT_STATE_INSTALLED_ID_NULL = 10003;
    public static final int APP_CERT_STATE_INSTALLED_ID_LEN_ERRPR = 10004;

    private StateCode() {
        throw new IllegalStateException("Utility class");
    }
}
