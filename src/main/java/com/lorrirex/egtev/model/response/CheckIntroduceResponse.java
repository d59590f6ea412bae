/*
 * Whether the service agreement changed since the user accepted it, with its title, text and the
 * links inside the text.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class CheckIntroduceResponse extends BaseResponse {
    public boolean bupdate;
    public String title;
    public String content;
    public List<ClickDetailsBean> clickDetails;

    public static class ClickDetailsBean {
        public String clickDetailsStr;
        public String clickDetailsUrl;
    }
}
