/*
 * The friend list answer (IMAction.getFriends): status code and the user's friends.
 */
package com.t.bean;

import com.t.DB.entity.Friend;

import java.util.List;

public class MyFriendsResponse {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Friend> friendlist;

        public List<Friend> getFriendlist() {
            return friendlist;
        }
    }
}
