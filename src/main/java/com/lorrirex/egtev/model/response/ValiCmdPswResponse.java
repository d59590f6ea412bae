/*
 * Answer to checking the remote-control code.
 */
package com.lorrirex.egtev.model.response;

public class ValiCmdPswResponse extends BaseResponse {
    public String sessionId;
}
