/*
 * Part of the Huawei ScanKit stand-in: the code type constant its callers name.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
