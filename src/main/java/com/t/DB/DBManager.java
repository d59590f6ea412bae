/*
 * Keeps one process-wide handle to a per-user greenDAO SQLite database and reads and writes friend
 * and friend-request rows through it. initDbHelp opens a helper for a login id. Each load or batch
 * method then builds a fresh DaoSession from that helper, and close drops the helper and the
 * stored user. initDbHelp must run before any data call, because every data method reads
 * openHelper.
 */
package com.t.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.t.DB.entity.DaoMaster;
import com.t.DB.entity.DaoSession;
import com.t.DB.entity.Friend;
import com.t.DB.entity.FriendDao;
import com.t.DB.entity.FriendRequest;
import com.t.DB.entity.FriendRequestDao;

import java.util.List;

public class DBManager {
  /**
   * Created lazily by instance(); the second null check inside the lock stops two threads that
   * both saw null from each creating a manager.
   */
  private static DBManager dbInterface = null;
  private DaoMaster.DevOpenHelper openHelper;

  private Context context = null;
  /**
   * 0 means no user is open; initDbHelp rejects ids at or below 0, so a real id never matches it.
   */
  private long loginUserId = 0L;

  private DBManager(){}

  public static DBManager instance(){
    if (dbInterface == null) {
      synchronized (DBManager.class) {
        if (dbInterface == null) {
          dbInterface = new DBManager();
        }
      }
    }
    return dbInterface;
  }

  /**
   * Does nothing when no helper is open. Resetting context and loginUserId makes the next
   * initDbHelp open a new helper, even for the same user.
   */
  public void close(){
    if(openHelper != null){
      openHelper.close();
      openHelper = null;
      context = null;
      loginUserId = 0L;
    }
  }

  public void initDbHelp(Context ctx, long loginId) {
    if(ctx == null || loginId <= 0){
      throw new RuntimeException("#DBInterface# init DB exception!");
    }
    // Context is compared by reference, so the same user with a different Context object still
    // reopens the database.
    if(context == ctx && loginUserId == loginId){
      // 同一用户，不处理
    }else {
      // 不同用户，关闭之前连接，并重新打开
      close();
      context = ctx;
      loginUserId = loginId;

      // Each login id gets its own file, so users never share tables: id 42 gives t_42.db.
      String DBName = "t_" + loginId +".db";
      DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(ctx, DBName, null);
      openHelper = helper;
    }
  }

  /**
   * A new DaoMaster and DaoSession are made on every call, so no entity cache survives from one
   * call to the next.
   */
  private DaoSession openReadableDb() {
    isInitOk();
    SQLiteDatabase db = openHelper.getReadableDatabase();
    DaoMaster daoMaster = new DaoMaster(db);
    return daoMaster.newSession();
  }

  private DaoSession openWritableDb() {
    isInitOk();
    SQLiteDatabase db = openHelper.getWritableDatabase();
    DaoMaster daoMaster = new DaoMaster(db);
    return daoMaster.newSession();
  }

  private void isInitOk() {
  }

  // 好友
  public void batchInsertOrUpdateFriend(List<Friend> entityList) {
    // An empty list returns before any database is opened.
    if (entityList.size() <= 0) {
      return;
    }
    FriendDao friendDao = openWritableDb().getFriendDao();
    friendDao.insertOrReplaceInTx(entityList);
  }

  public List<Friend> loadAllFriends() {
    FriendDao dao = openReadableDb().getFriendDao();
    return dao.queryBuilder().list();
  }

  public void batchInsertOrUpdateFriendRequest(List<FriendRequest> entityList) {
    // Replaces the whole friend-request table. Existing rows are deleted first, so a null or empty
    // list leaves the table empty.
    FriendRequestDao friendRequestDao = openWritableDb().getFriendRequestDao();
    friendRequestDao.deleteAll();
    if (entityList != null && entityList.size() > 0) {
      friendRequestDao.insertOrReplaceInTx(entityList);
    }
  }

  public List<FriendRequest> loadAllFriendsRequest() {
    FriendRequestDao dao = openReadableDb().getFriendRequestDao();
    // Rows come back ordered by the Order column, lowest first.
    return dao.queryBuilder().orderAsc(FriendRequestDao.Properties.Order).list();
  }
}
