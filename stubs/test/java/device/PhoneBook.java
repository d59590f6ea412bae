/*
 * Stand-in for the phone's contacts app (part of the phone): the contacts provider for the phone
 * numbers (content://com.android.contacts/data/phones/<id>), answering with the display name and
 * number of the contacts put in it, and the uri its picker hands back for a chosen contact.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class PhoneBook extends ContentProvider {

    private static final List<String[]> CONTACTS = new ArrayList<>();

    /** Empties the phone book and makes it the phone's contacts provider. */
    public static void install() {
        CONTACTS.clear();
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    /** Adds a contact; returns the uri the contact picker hands back for it. */
    public static Uri add(String name, String number) {
        CONTACTS.add(new String[]{name, number});
        return ContentUris.withAppendedId(Phone.CONTENT_URI, CONTACTS.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER});
        long id = ContentUris.parseId(uri);
        for (int i = 0; i < CONTACTS.size(); i++) {
            if (id == -1 || id == i + 1) {
                cursor.addRow(new Object[]{i + 1, CONTACTS.get(i)[0], CONTACTS.get(i)[1]});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
