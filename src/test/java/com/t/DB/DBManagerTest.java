/*
 * The friend list of a logged-in user goes into that user's greenDAO database and comes back;
 * a repeated friend replaces the stored one, and friend requests come back in their order.
 */
package com.t.DB;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.t.DB.entity.Friend;
import com.t.DB.entity.FriendRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Robolectric runs the test with an application context, which initDbHelp needs to open the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    /**
     * JUnit runs this after each test, even after a failed assertion, so the DBManager singleton
     * is closed before the next test uses it.
     */
    @After
    public void close() {
        DBManager.instance().close();
    }

    @Test
    public void friendListIsStoredAndRead() {
        DBManager db = DBManager.instance();
        db.initDbHelp(ApplicationProvider.getApplicationContext(), 42);

        db.batchInsertOrUpdateFriend(Arrays.asList(new Friend(7, "Ann", "a.png"), new Friend(9, "Bo", "b.png")));
        // Friend 9 comes again with a new nickname and avatar; the test expects this to replace
        // the stored row, not to add a third one.
        db.batchInsertOrUpdateFriend(Arrays.asList(new Friend(9, "Bob", "b2.png")));

        List<Friend> friends = db.loadAllFriends();
        for (Friend f : friends) {
            System.out.println("friend " + f.getId() + " " + f.getNickname() + " " + f.getAvatar());
        }
        // Two rows, ids 7 and 9, because the second batch overwrote 9.
        assertEquals(2, friends.size());
        // The order of loaded friends is not asserted, so the row with id 9 is picked from
        // whichever of the two positions holds it.
        Friend bob = friends.get(0).getId() == 9 ? friends.get(0) : friends.get(1);
        assertEquals("Bob", bob.getNickname());
        assertEquals("b2.png", bob.getAvatar());

        // Stored as 3 then 5; the assertions below expect 5 to be read back first.
        db.batchInsertOrUpdateFriendRequest(Arrays.asList(new FriendRequest(3, 1), new FriendRequest(5, 0)));
        List<FriendRequest> requests = db.loadAllFriendsRequest();
        assertEquals(5, requests.get(0).getId());
        assertEquals(3, requests.get(1).getId());
    }
}
