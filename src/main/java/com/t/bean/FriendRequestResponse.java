/*
 * The friend requests answer (IMAction.getNewFriends): status code and the users asking to be
 * friends, newest first.
 */
package com.t.bean;

import com.t.DB.entity.FriendRequest;

import java.util.List;

public class FriendRequestResponse {
    private int statusCode;
    private List<FriendRequest> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<FriendRequest> getData() {
        return data;
    }
}
