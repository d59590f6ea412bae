/*
 * Accessibility helpers that drive the phone's WeChat (com.tencent.mm) for the car's WeChat
 * assistant: they read the node tree of WeChat's active window through the accessibility service
 * (found by visible text, content description, class name or view id), tell which WeChat page is
 * showing, click, type and paste, and run the chat-screen actions (voice message, location, audio
 * call). The service is the running AutoSendMsgService; a null service or an empty window finds
 * nothing.
 */
package com.galrevan.autolink.wechat.wechatservice;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import com.galrevan.autolink.weixin.azlist.PinyinUtils;
import com.galrevan.autolink.weixin.bean.AudioMessage;
import com.galrevan.autolink.weixin.bean.LocMessage;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;

public class WechatUtils {
    private static final String TAG = "WechatUtils";

    /**
     * Contact and text of the message that AutoSendMsgService's send flow is sending.
     */
    public static String NAME = "";
    public static String CONTENT = "";

    /**
     * The press on WeChat's hold-to-talk button while a voice message records; performSend lifts it.
     */
    private static GestureDescription.StrokeDescription holdStroke;
    private static float holdX;
    private static float holdY;

    /**
     * 返回上一页
     */
    public static boolean back(AutoSendMsgService service) {
        return service != null && service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
    }

    /**
     * Names WeChat's page from its node tree: "info_page" (a contact's profile, with 发消息),
     * "chat_page" (a chat, with its input bar), "search_page" (search, with an edit field and 取消),
     * or for the four main tabs "dialogue_page" (微信), "contact_page" (通讯录), "found_page" (发现) and
     * "mine_page" (我), by the selected tab or else by the page's own entries. "" when it is none of
     * these.
     */
    public static String distinguishPage(AutoSendMsgService service) {
        if (root(service) == null) {
            return "";
        }
        if (isExistText(service, "发消息")) {
            return "info_page";
        }
        if (isExistText(service, "按住 说话") || isExistText(service, "切换到按住说话") || isExistText(service, "切换到键盘")) {
            return "chat_page";
        }
        if (getAccessibilityNodeInfoByClassName(service, "EditText") != null && isExistText(service, "取消")) {
            return "search_page";
        }
        if (!isExistText(service, "通讯录") || !isExistText(service, "发现")) {
            return "";
        }
        String[] tabs = {"微信", "通讯录", "发现", "我"};
        String[] pages = {"dialogue_page", "contact_page", "found_page", "mine_page"};
        for (int i = 0; i < tabs.length; i++) {
            for (AccessibilityNodeInfo tab : findNodes(service, exactText(tabs[i]))) {
                if (isSelected(tab)) {
                    return pages[i];
                }
            }
        }
        if (isExistText(service, "新的朋友")) {
            return "contact_page";
        }
        if (isExistText(service, "朋友圈")) {
            return "found_page";
        }
        if (isExistText(service, "设置")) {
            return "mine_page";
        }
        return "dialogue_page";
    }

    /**
     * Whether a node shows text (in its text or content description).
     */
    public static boolean isExistText(AutoSendMsgService service, String text) {
        return !findNodes(service, containsText(text)).isEmpty();
    }

    /**
     * Whether the end of a list is on screen, told by its footer text (such as "N位联系人").
     */
    public static boolean isBottom(AutoSendMsgService service, String text) {
        return isExistText(service, text);
    }

    /**
     * Whether a node's text sounds like name (same pinyin), such as the title of the open chat.
     */
    public static boolean isExistPinyin(AutoSendMsgService service, String name) {
        final String pinyin = pinyin(name);
        if (pinyin.isEmpty()) {
            return false;
        }
        return !findNodes(service, node -> node.getText() != null && pinyin.equals(pinyin(node.getText().toString()))).isEmpty();
    }

    /**
     * Whether the control labelled text (such as 静音 or 免提) is switched on: the checked state of
     * the label's nearest checkable node, else whether the label is selected.
     */
    public static boolean isChecked(AutoSendMsgService service, String text) {
        for (AccessibilityNodeInfo node : findNodes(service, containsText(text))) {
            for (AccessibilityNodeInfo n = node; n != null; n = n.getParent()) {
                if (n.isCheckable()) {
                    return n.isChecked();
                }
            }
            if (node.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks the first node showing text.
     */
    public static boolean findTextAndClick(AutoSendMsgService service, String text) {
        List<AccessibilityNodeInfo> list = findNodes(service, containsText(text));
        Log.e(TAG, "findTextAndClick " + text + " " + list.size());
        return !list.isEmpty() && performClick(list.get(0));
    }

    /**
     * Clicks the first node whose whole text or content description is text, so that "发送" does not
     * click "发送位置".
     */
    public static boolean findTextAndClick2(AutoSendMsgService service, String text) {
        List<AccessibilityNodeInfo> list = findNodes(service, exactText(text));
        Log.e(TAG, "findTextAndClick2 " + text + " " + list.size());
        return !list.isEmpty() && performClick(list.get(0));
    }

    /**
     * Clicks the lowest node on screen showing text, such as the newest red packet of a chat.
     */
    public static boolean findTextAndClickBottom(AutoSendMsgService service, String text) {
        AccessibilityNodeInfo bottom = null;
        int bottomTop = Integer.MIN_VALUE;
        Rect bounds = new Rect();
        for (AccessibilityNodeInfo node : findNodes(service, containsText(text))) {
            node.getBoundsInScreen(bounds);
            if (bounds.top >= bottomTop) {
                bottomTop = bounds.top;
                bottom = node;
            }
        }
        return bottom != null && performClick(bottom);
    }

    /**
     * Clicks the node with the view id (full, or the part after ":id/") or the content description
     * id, such as "切换到键盘".
     */
    public static boolean findViewIdAndClick(AutoSendMsgService service, final String id) {
        List<AccessibilityNodeInfo> list = findNodes(service, node -> {
            String viewId = node.getViewIdResourceName();
            if (viewId != null && (viewId.equals(id) || viewId.endsWith(":id/" + id))) {
                return true;
            }
            return node.getContentDescription() != null && id.equals(node.getContentDescription().toString());
        });
        return !list.isEmpty() && performClick(list.get(0));
    }

    /**
     * Puts text into WeChat's edit field (the focused one, else the first) by pasting it from the
     * clipboard over what the field held.
     */
    public static boolean findEditTextAndPaste(AutoSendMsgService service, String text) {
        AccessibilityNodeInfo editText = getAccessibilityNodeInfoIsFocsed(service);
        if (editText == null || !isClass(editText, "EditText")) {
            editText = getAccessibilityNodeInfoByClassName(service, "EditText");
        }
        if (editText == null || text == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        editText.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
        CharSequence old = editText.getText();
        if (old != null && old.length() > 0) {
            Bundle selection = new Bundle();
            selection.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, 0);
            selection.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, old.length());
            editText.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, selection);
        }
        return editText.performAction(AccessibilityNodeInfo.ACTION_PASTE);
    }

    /**
     * Sets the text of an edit node; false for no node.
     */
    public static boolean setText(AccessibilityNodeInfo nodeInfo, String text) {
        if (nodeInfo == null) {
            return false;
        }
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        return nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
    }

    /**
     * Clicks the node, or its nearest clickable ancestor when the node itself (a label) is not.
     */
    public static boolean performClick(AccessibilityNodeInfo nodeInfo) {
        for (AccessibilityNodeInfo n = nodeInfo; n != null; n = n.getParent()) {
            if (n.isClickable()) {
                return n.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
        }
        return nodeInfo != null && nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    /**
     * Presses and keeps holding WeChat's hold-to-talk button (按住 说话), which records a voice
     * message until performSend lifts the finger.
     */
    public static boolean performLongClick(AutoSendMsgService service) {
        List<AccessibilityNodeInfo> list = findNodes(service, containsText("按住 说话"));
        if (list.isEmpty()) {
            return false;
        }
        Rect bounds = new Rect();
        list.get(0).getBoundsInScreen(bounds);
        holdX = bounds.exactCenterX();
        holdY = bounds.exactCenterY();
        Path path = new Path();
        path.moveTo(holdX, holdY);
        holdStroke = new GestureDescription.StrokeDescription(path, 0, 500, true);
        return service.dispatchGesture(new GestureDescription.Builder().addStroke(holdStroke).build(), null, null);
    }

    /**
     * Sends what is waiting in the chat: a voice message being recorded is sent by lifting the held
     * talk button; otherwise the 发送 button is clicked.
     */
    public static boolean performSend(AutoSendMsgService service) {
        if (service == null) {
            return false;
        }
        if (holdStroke != null) {
            Path path = new Path();
            path.moveTo(holdX, holdY);
            GestureDescription.StrokeDescription release = holdStroke.continueStroke(path, 0, 50, false);
            holdStroke = null;
            return service.dispatchGesture(new GestureDescription.Builder().addStroke(release).build(), null, null);
        }
        return findTextAndClick2(service, "发送");
    }

    /**
     * In the open chat: switches the input bar to voice when it shows the keyboard, then starts
     * recording a voice message and posts AudioMessage once it records. Runs on a worker thread
     * (it waits for the bar to switch); context is the car screen's.
     */
    public static void sendAudio(AutoSendMsgService service, Context context) {
        if (!isExistText(service, "按住 说话")) {
            findTextAndClick(service, "切换到按住说话");
            SystemClock.sleep(500);
        }
        if (performLongClick(service)) {
            EventBus.getDefault().post(new AudioMessage());
        }
    }

    /**
     * In the open chat: opens 更多功能 (the + panel), 位置 and 发送位置, waits for the map to load, keeps
     * the name of the place it picked in WeiXinUtil.curLocation and posts LocMessage; the user then
     * confirms, which clicks 发送. Runs on a worker thread; context is the car screen's.
     */
    public static void sendLocation(AutoSendMsgService service, Context context) {
        findTextAndClick(service, "更多功能按钮");
        SystemClock.sleep(500);
        findTextAndClick2(service, "位置");
        SystemClock.sleep(500);
        findTextAndClick(service, "发送位置");
        SystemClock.sleep(2000);
        WeiXinUtil.curLocation = "";
        List<AccessibilityNodeInfo> lists = getNodeInfosByClassName(service, "ListView");
        lists.addAll(getNodeInfosByClassName(service, "RecyclerView"));
        for (AccessibilityNodeInfo list : lists) {
            List<AccessibilityNodeInfo> texts = new ArrayList<>();
            collect(list, node -> isClass(node, "TextView") && node.getText() != null && node.getText().length() > 0, texts);
            if (!texts.isEmpty()) {
                WeiXinUtil.curLocation = texts.get(0).getText().toString();
                break;
            }
        }
        EventBus.getDefault().post(new LocMessage());
    }

    /**
     * In the open chat: opens 更多功能 (the + panel), 视频通话 and chooses 语音通话, which places a WeChat
     * audio call. Runs on a worker thread; context is the car screen's.
     */
    public static void sendAudioCall(AutoSendMsgService service, Context context) {
        findTextAndClick(service, "更多功能按钮");
        SystemClock.sleep(500);
        findTextAndClick2(service, "视频通话");
        SystemClock.sleep(500);
        findTextAndClick2(service, "语音通话");
    }

    /**
     * The first node of the class (simple name such as "EditText", or the full name).
     */
    public static AccessibilityNodeInfo getAccessibilityNodeInfoByClassName(AutoSendMsgService service, String className) {
        List<AccessibilityNodeInfo> list = getNodeInfosByClassName(service, className);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Every node of the class, in tree order.
     */
    public static List<AccessibilityNodeInfo> getNodeInfosByClassName(AutoSendMsgService service, final String className) {
        return findNodes(service, node -> isClass(node, className));
    }

    /**
     * The node that has the input focus, or null.
     */
    public static AccessibilityNodeInfo getAccessibilityNodeInfoIsFocsed(AutoSendMsgService service) {
        List<AccessibilityNodeInfo> list = findNodes(service, AccessibilityNodeInfo::isFocused);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Rows of WeChat's search result list whose text sounds like pinyin (contains it).
     */
    public static List<AccessibilityNodeInfo> getContacts(AutoSendMsgService service, String pinyin) {
        final String target = normalize(pinyin);
        return listTexts(service, text -> !target.isEmpty() && pinyin(text).contains(target));
    }

    /**
     * Rows of the result list whose first letters (pinyin initials) contain firstSpell.
     */
    public static List<AccessibilityNodeInfo> getContactsByFirst(AutoSendMsgService service, String firstSpell) {
        final String target = normalize(firstSpell);
        return listTexts(service, text -> !target.isEmpty() && normalize(PinyinUtils.getFirstSpell(text)).contains(target));
    }

    /**
     * Rows of the result list whose text contains name.
     */
    public static List<AccessibilityNodeInfo> getContactsByText(AutoSendMsgService service, final String name) {
        return listTexts(service, text -> name != null && !name.isEmpty() && text.contains(name));
    }

    // ---- the node tree ----

    private static AccessibilityNodeInfo root(AutoSendMsgService service) {
        return service == null ? null : service.getRootInActiveWindow();
    }

    private static List<AccessibilityNodeInfo> findNodes(AutoSendMsgService service, Predicate<AccessibilityNodeInfo> predicate) {
        List<AccessibilityNodeInfo> result = new ArrayList<>();
        collect(root(service), predicate, result);
        return result;
    }

    private static void collect(AccessibilityNodeInfo node, Predicate<AccessibilityNodeInfo> predicate, List<AccessibilityNodeInfo> result) {
        if (node == null) {
            return;
        }
        if (predicate.test(node)) {
            result.add(node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChild(i), predicate, result);
        }
    }

    /**
     * The text nodes inside the window's lists (the whole window when it has none) whose text passes.
     */
    private static List<AccessibilityNodeInfo> listTexts(AutoSendMsgService service, final Predicate<String> predicate) {
        Predicate<AccessibilityNodeInfo> text = node -> isClass(node, "TextView") && node.getText() != null
                && predicate.test(node.getText().toString());
        List<AccessibilityNodeInfo> lists = getNodeInfosByClassName(service, "ListView");
        lists.addAll(getNodeInfosByClassName(service, "RecyclerView"));
        if (lists.isEmpty()) {
            return findNodes(service, text);
        }
        List<AccessibilityNodeInfo> result = new ArrayList<>();
        for (AccessibilityNodeInfo list : lists) {
            collect(list, text, result);
        }
        return result;
    }

    private static Predicate<AccessibilityNodeInfo> containsText(final String text) {
        return node -> text != null && !text.isEmpty() && (contains(node.getText(), text) || contains(node.getContentDescription(), text));
    }

    private static Predicate<AccessibilityNodeInfo> exactText(final String text) {
        return node -> (node.getText() != null && text.equals(node.getText().toString()))
                || (node.getContentDescription() != null && text.equals(node.getContentDescription().toString()));
    }

    private static boolean contains(CharSequence value, String text) {
        return value != null && value.toString().toLowerCase().contains(text.toLowerCase());
    }

    private static boolean isClass(AccessibilityNodeInfo node, String className) {
        CharSequence name = node.getClassName();
        return name != null && (name.toString().equals(className) || name.toString().endsWith("." + className));
    }

    /**
     * A tab label counts as selected when it or one of its two nearest ancestors is.
     */
    private static boolean isSelected(AccessibilityNodeInfo node) {
        AccessibilityNodeInfo n = node;
        for (int i = 0; i < 3 && n != null; i++, n = n.getParent()) {
            if (n.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private static String pinyin(String text) {
        return normalize(PinyinUtils.getPingYin(text));
    }

    private static String normalize(String text) {
        return text == null ? "" : text.replace(" ", "").toLowerCase();
    }
}
