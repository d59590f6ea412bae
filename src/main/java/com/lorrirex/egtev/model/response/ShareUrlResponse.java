/*
 * What a web page asks to share: title, text, link and picture.
 */
package com.lorrirex.egtev.model.response;

public class ShareUrlResponse extends BaseResponse {
    public String title;
    public String description;
    public String url;
    public String thumbnail;
}
