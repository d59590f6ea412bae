/*
 * Phone facts for the car-link screens: a device id made up when the phone gives none.
 */
package com.galrevan.autolink.update.util;

import java.util.UUID;

public class PhoneUtil {

    /** A new random id (32 hex digits). */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
