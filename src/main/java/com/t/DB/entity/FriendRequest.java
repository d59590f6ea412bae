/*
 * greenDAO entity: A friend request to the logged-in user, kept in the order the server listed it.
 */
package com.t.DB.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FriendRequest {
    @Id
    private long id;
    private int order;

    @Generated
    public FriendRequest(long id, int order) {
        this.id = id;
        this.order = order;
    }

    @Generated
    public FriendRequest() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
