/*
 * The car's WeChat message screen as the shared presentation base reaches it: the screen shown now
 * (WeixinPresentation, null before it is created) and its conversation, to which a sent voice
 * message is added.
 */
package com.galrevan.autolink.weixin;

import com.galrevan.autolink.weixin.bean.ItemMessageData;

public interface WXMessagePresentation {

    static WXMessagePresentation getInstance() {
        return WeixinPresentation.getInstance();
    }

    void addMessageData(ItemMessageData data);
}
