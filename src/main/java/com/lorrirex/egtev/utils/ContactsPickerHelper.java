/*
 * Reads a contact's photo from the contacts provider as bytes (null when it has none).
 */
package com.lorrirex.egtev.utils;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ContactsPickerHelper {

    public static byte[] getPhotoByte(Context context, String contactId) {
        try {
            // A null or non-numeric contactId makes parseLong throw, which the outer catch turns
            // into null.
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
            // The provider returns a null stream when the contact has no photo; try-with-resources
            // closes the stream on every path.
            try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri)) {
                if (in == null) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the stream in 4096-byte chunks until read returns -1, so photos of any
                // size are read whole.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            // Any failure while opening or reading gives null, the same result as a contact
            // without a photo.
            return null;
        }
    }
}
