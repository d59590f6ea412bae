/*
 * Holds a list of KeyBean objects and announces every addition with a KeyAddedEvent on the default
 * EventBus. Subscribers then call pollKey to take keys. pollKey removes from the end of the list,
 * so keys added with addKey come out last-in first-out, and keys added with addKeyFirst come out
 * after everything else.
 */
package com.t.manager;

import com.t.bean.KeyBean;
import com.t.event.KeyAddedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KeyManager {
    private static KeyManager keyManager;
    private ArrayList<KeyBean> keyBeans = new ArrayList<>();

    /**
     * The key most recently returned by pollKey; an empty poll leaves it unchanged.
     */
    private KeyBean curKeyBean;

    private KeyManager() {
    }

    public static KeyManager getInstance() {
        if (keyManager == null) {
            synchronized (KeyManager.class) {
                if (keyManager == null) {
                    keyManager = new KeyManager();
                }
            }
        }

        return keyManager;
    }


    /**
     * For example, addKeys([a, b]) followed by addKeyFirst(c) gives [c, a, b], so successive polls
     * return b, then a, then c, and then null.
     */
    public KeyBean pollKey() {
        if (keyBeans.size()>0) {
            curKeyBean = keyBeans.remove(keyBeans.size()-1);
            return curKeyBean;
        } else {
            return null;
        }
    }

    /**
     * The event is posted even when the given list is empty.
     */
    public void addKeys(List<KeyBean> keys) {
        keyBeans.addAll(keys);
        //发送增加key 事件
        EventBus.getDefault().post(new KeyAddedEvent());
    }

    public void addKey(KeyBean key) {
        keyBeans.add(key);
        //发送增加key 事件
        EventBus.getDefault().post(new KeyAddedEvent());
    }

    public void addKeyFirst(KeyBean keyBean) {
        keyBeans.add(0,keyBean);
        //发送增加key 事件
        EventBus.getDefault().post(new KeyAddedEvent());
    }

    public KeyBean getCurKeyBean() {
        return curKeyBean;
    }
}
