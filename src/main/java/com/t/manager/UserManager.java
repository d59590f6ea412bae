/*
 * Holds the current IUser and passes team creation on to it. If no user has been set, it first
 * creates a Visitor.
 */
package com.t.manager;

import com.t.user.IUser;
import com.t.user.Visitor;
import com.valtetia.im.protobuf.IMBaseDefine;

public class UserManager {
    private IUser user;
    private int destroyMode = 0;

    public void changeUser(IUser user) {
        this.user = user;
    }

    public IUser getUser() {
        return user;
    }

    public void creatTeam() {
        if (user == null) {
            user = new Visitor();
        }
        user.creatTeam();
    }

    /**
     * Dereferences user, so changeUser or creatTeam must have run first.
     */
    public void addInfo(IMBaseDefine.JOURNEYDRIVERTYPE mDrivertype, String mStartLocation) {
        user.setDriverType(mDrivertype);
        user.setStartLocation(mStartLocation);
    }
}
