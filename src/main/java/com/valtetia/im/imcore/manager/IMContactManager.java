/*
 * The user's contacts on the IM server: sends a friend request and agrees to one (through
 * IMAction), posts the outcome as a FriendRequestEvent and reloads the lists the answer changed.
 */
package com.valtetia.im.imcore.manager;

import com.t.event.FriendRequestEvent;
import com.t.manager.TManager;
import com.valtetia.im.server.network.BaseAction;
import com.valtetia.im.server.network.IMAction;

import org.json.JSONException;
import org.json.JSONObject;

public class IMContactManager extends IMManager {
    /**
     * Created when the class loads; instance() always returns this one object.
     */
    private static IMContactManager inst = new IMContactManager();

    public static IMContactManager instance() {
        return inst;
    }

    private IMContactManager() {
    }

    /**
     * Holds no state of its own, so there is nothing to start here or to clear in reset.
     */
    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
    }

    /**
     * Success requires a JSON body whose statusCode is 200. A body that is not JSON counts as a
     * failure, and so does one with no statusCode, because optInt then gives 0.
     */
    private static boolean isOk(String response) {
        try {
            return new JSONObject(response).optInt("statusCode") == 200;
        } catch (JSONException e) {
            return false;
        }
    }

    public void reqNewFriend(int friendId, String message) {
        // The server's answer arrives as the raw body string. Whether the request worked is
        // decided by isOk, not by onSuccess being called.
        IMAction.getInstance(ctx).addFriend(friendId, message, new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                triggerEvent(new FriendRequestEvent(isOk(s) ? FriendRequestEvent.Event.SEND_FRIEND_REQUEST_OK
                        : FriendRequestEvent.Event.SEND_FRIEND_REQUEST_FAIL));
            }

            @Override
            public void onError(String errString) {
                // A transport error gets the same failure event as a refused request.
                triggerEvent(new FriendRequestEvent(FriendRequestEvent.Event.SEND_FRIEND_REQUEST_FAIL));
            }
        });
    }

    public void reqAgreeFriend(int friendId) {
        IMAction.getInstance(ctx).agreeFriend(friendId, new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // After an agreement the requester becomes a friend and leaves the request list.
                // Both lists are therefore fetched again, and only after the success event has
                // been posted.
                if (isOk(s)) {
                    triggerEvent(new FriendRequestEvent(FriendRequestEvent.Event.AGREE_FRIEND_REQUEST_OK));
                    TManager.getInstance().getFriends(ctx);
                    TManager.getInstance().getNewFriends(ctx);
                } else {
                    triggerEvent(new FriendRequestEvent(FriendRequestEvent.Event.AGREE_FRIEND_REQUEST_FAIL));
                }
            }

            @Override
            public void onError(String errString) {
                triggerEvent(new FriendRequestEvent(FriendRequestEvent.Event.AGREE_FRIEND_REQUEST_FAIL));
            }
        });
    }
}
