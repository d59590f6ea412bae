/*
 * Splits each incoming message batch into single chats and group chats, and posts single-chat
 * entries to the default EventBus for subscribers of AddMsgList. An entry counts as a group
 * message when its sender or its receiver name contains "@@". Group entries go to a handler with
 * no body, so only single chats reach subscribers.
 */
package com.zenmeno.wechat.utils;

import com.zenmeno.wechat.beans.msg.AddMsgList;
import com.zenmeno.wechat.beans.msg.MsgType;
import com.zenmeno.wechat.beans.msg.WeMessage;

import org.greenrobot.eventbus.EventBus;

public class MessageParser {

    public static void parse(WeMessage weMessage) {
        for (AddMsgList addMsgList : weMessage.getAddMsgList()) {
            // Either side containing "@@" sends the entry down the group path.
            if (!addMsgList.getFromUserName().contains("@@")
                    && !addMsgList.getToUserName().contains("@@")) {
                handleSingleChat(addMsgList);
            } else {
                handleGroupChat(addMsgList);
            }
        }
    }

    private static void handleSingleChat(AddMsgList addMsgList) {
        int msgType = addMsgList.getMsgType();
        if (msgType != 1 && msgType != 3 && msgType != 34 && msgType != 37 && msgType != 47 && msgType != 49
                && msgType != 51 && msgType != 62 && msgType != 10000 && msgType != 10002 && msgType != 42
                && msgType != 43) {
            for (int type : MsgType.OTHER_TYPES) {
                if (msgType == type) {
                    break;
                }
            }
        }
        // Every single-chat message is posted, whatever its type
        EventBus.getDefault().post(addMsgList);
    }

    private static void handleGroupChat(AddMsgList addMsgList) {
    }
}
