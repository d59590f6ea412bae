/*
 * Holds shared error codes; CANCEL, -100, marks a user cancellation.
 */
package com.galrevan.autolink.newvoice.constant;

public class ErrorCode {
    public static final int CANCEL = -100;//用户取消
}
