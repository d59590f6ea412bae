/*
 * Stand-in for the phone's contacts app (part of the phone): the contacts provider for the phone
 * numbers (content://com.android.contacts/data/phones[/<id>], by contact id too), answering with
 * the contact id, display name and number of the contacts put in it (none has a photo), and the
 * uri its picker hands back for a chosen contact.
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
        if (uri.getPathSegments().contains(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)) {
            return new MatrixCursor(new String[]{ContactsContract.Contacts.Photo.PHOTO}); // no contact has a photo
        }
        String[] all = {Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER};
        String[] columns = projection != null ? projection : all;
        MatrixCursor cursor = new MatrixCursor(columns);
        String last = uri.getLastPathSegment();
        long id = last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
        // one number a contact: a contact's id is its number's id ("contact_id = ?" selects it)
        String contact = selection != null && selection.startsWith(Phone.CONTACT_ID) ? selectionArgs[0] : null;
        for (int i = 0; i < CONTACTS.size(); i++) {
            if ((id == -1 || id == i + 1) && (contact == null || contact.equals(String.valueOf(i + 1)))) {
                Object[] values = {i + 1, i + 1, CONTACTS.get(i)[0], CONTACTS.get(i)[1]};
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = values[java.util.Arrays.asList(all).indexOf(columns[c])];
                }
                cursor.addRow(row);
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
