/*
 * A WeChat web sync batch, read from its JSON, is parsed: the single chats reach EventBus
 * subscribers as AddMsgList events, the group chats ("@@" names) do not.
 */
package com.zenmeno.wechat.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zenmeno.wechat.beans.msg.AddMsgList;
import com.zenmeno.wechat.beans.msg.WeMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The assertions read posted right after parse returns, so they rely on the events being posted on
 * the calling thread, where EventBus's default thread mode delivers them at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageParserTest {

    private final List<AddMsgList> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(AddMsgList message) {
        posted.add(message);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps this instance from receiving events that later tests post on the
        // shared EventBus.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void postsSingleChatsOnly() {
        // Three messages: two single chats and one whose sender name starts with "@@", which the
        // test expects to be left out.
        String batch = "{\"BaseResponse\":{\"Ret\":0},\"AddMsgCount\":3,\"AddMsgList\":["
                + "{\"MsgId\":\"1\",\"FromUserName\":\"@a1\",\"ToUserName\":\"@me\",\"MsgType\":1,\"Content\":\"hi\"},"
                + "{\"MsgId\":\"2\",\"FromUserName\":\"@@group\",\"ToUserName\":\"@me\",\"MsgType\":1,\"Content\":\"all\"},"
                + "{\"MsgId\":\"3\",\"FromUserName\":\"@a2\",\"ToUserName\":\"@me\",\"MsgType\":48,\"Content\":\"where\"}]}";
        // Gson fills WeMessage by matching the JSON keys to its fields.
        WeMessage weMessage = new Gson().fromJson(batch, WeMessage.class);

        MessageParser.parse(weMessage);

        System.out.println("MessageParser posted: " + posted.size() + " events");
        for (AddMsgList m : posted) {
            System.out.println("  " + m.getFromUserName() + " -> " + m.getToUserName() + " type " + m.getMsgType());
        }
        // Two events in batch order: message 1 first, then message 3 with type 48.
        assertEquals(2, posted.size());
        assertEquals("@a1", posted.get(0).getFromUserName());
        assertEquals(48, posted.get(1).getMsgType());
    }
}
