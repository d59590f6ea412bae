/*
 * Integer codes shared across screens: request and response codes for choosing a start or
 * destination, for editing the team name and notice, and for adding or removing members.
 */
package com.galrevan.autolink.firstscreen.t.constants;

public class Constants {
    public static final int REQUEST_DESTINATION=100;
    public static final int REQUEST_START_LOCATION=101;
    /**
     * Each edit action except 1009 pairs an odd request code with a response code one above it,
     * for example 1001 and 1002 for the team name.
     */
    public static final int EDIT_TEAM_NAME_REQUEST_CODE=1001;
    public static final int EDIT_TEAM_NAME_RESPONSE_CODE=1002;
    public static final int EDIT_TEAM_NOTICE_REQUEST_CODE=1003;
    public static final int EDIT_TEAM_NOTICE_RESPONSE_CODE=1004;
    public static final int INVITE_MEMBER_REQUEST_CODE = 1005;
    public static final int INVITE_MEMBER_RESPONSE_CODE = 1006;
    public static final int DEL_MEMBER_REQUEST_CODE = 1007;
    public static final int DEL_MEMBER_RESPONSE_CODE = 1008;
    public static final int EDIT_DESTINATION_REQUEST_CODE = 1009;

    //语音发送服务
    public static final int HANDLER_SEND_VOICE_FRAME = 2001;
}
