/*
 * Envelope of every gateway answer: result ("1" success, "1008" logged out elsewhere, other codes
 * an error) and its message.
 */
package com.lorrirex.egtev.model.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public String result;
    public String msg;
}
