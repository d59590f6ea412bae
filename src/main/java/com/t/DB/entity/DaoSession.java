/*
 * greenDAO session that binds the Friend, FriendRequest and TMyFriend DAOs to one Database. The
 * constructor copies each DAO's shared config and gives the copy an identity scope of the
 * requested type. It then builds the DAO on that copy and registers it by entity class. clear
 * empties those scopes.
 */
package com.t.DB.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final FriendDao friendDao;
    private final FriendRequestDao friendRequestDao;
    private final TMyFriendDao tMyFriendDao;

    private final DaoConfig friendDaoConfig;
    private final DaoConfig friendRequestDaoConfig;
    private final DaoConfig tMyFriendDaoConfig;

    public DaoSession(Database db, org.greenrobot.greendao.identityscope.IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map. The map needs an entry for each of the three DAO classes, or get
        // returns null here.
        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        friendRequestDaoConfig = daoConfigMap.get(FriendRequestDao.class).clone();
        friendRequestDaoConfig.initIdentityScope(type);

        tMyFriendDaoConfig = daoConfigMap.get(TMyFriendDao.class).clone();
        tMyFriendDaoConfig.initIdentityScope(type);

        friendDao = new FriendDao(friendDaoConfig, this);
        friendRequestDao = new FriendRequestDao(friendRequestDaoConfig, this);
        tMyFriendDao = new TMyFriendDao(tMyFriendDaoConfig, this);

        // Registration lets the session's generic entity calls find the right DAO for an object by
        // its class.
        registerDao(Friend.class, friendDao);
        registerDao(FriendRequest.class, friendRequestDao);
        registerDao(TMyFriend.class, tMyFriendDao);
    }
    
    /**
     * Empties the entity caches of all three DAOs, so later queries read rows again instead of
     * returning cached objects.
     */
    public void clear() {
        friendDaoConfig.clearIdentityScope();
        friendRequestDaoConfig.clearIdentityScope();
        tMyFriendDaoConfig.clearIdentityScope();
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public FriendRequestDao getFriendRequestDao() {
        return friendRequestDao;
    }

    public TMyFriendDao getTMyFriendDao() {
        return tMyFriendDao;
    }

}
