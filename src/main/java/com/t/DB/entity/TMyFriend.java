/*
 * greenDAO entity: A friend record carried by friend-request events.
 */
package com.t.DB.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TMyFriend {
    @Id
    private long id;

    @Generated
    public TMyFriend(long id) {
        this.id = id;
    }

    @Generated
    public TMyFriend() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
