/*
 * Orders APPEntity records by app name using locale collators. When RegexUtils.isZh holds for both
 * names, Locale.CHINA collation decides, and when it holds for neither, Locale.ENGLISH collation
 * decides. When only one name passes isZh, the other name sorts first, unless that name's first
 * character passes isZh, in which case Chinese collation decides.
 */
package com.galrevan.carauto.fragment.link.set.app.util;

import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.helper.utils.RegexUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class APPEntityComparator implements Comparator<APPEntity> {

    /**
     * Every compare call on one comparator shares these Collator instances, so a single comparator
     * should not sort from several threads at once.
     */
    Collator collatorEn = Collator.getInstance(Locale.ENGLISH);
    Collator collatorZh = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(APPEntity o1, APPEntity o2) {
        String s1 = o1.getAppName();
        String s2 = o2.getAppName();
        if (RegexUtils.isZh(s1) && RegexUtils.isZh(s2)) {
            return compareZh(s1, s2);
        }
        if (!RegexUtils.isZh(s1) && !RegexUtils.isZh(s2)) {
            return compareEn(s1, s2);
        } else if (!RegexUtils.isZh(s1) && RegexUtils.isZh(s2)) {
            // The first name fails isZh as a whole, but if its first character passes, both names
            // go through the Chinese collator instead of taking a fixed order.
            if (RegexUtils.isZh(s1.substring(0, 1))) {
                return compareZh(s1, s2);
            } else {
                return -1;
            }
        } else if (RegexUtils.isZh(s1) && !RegexUtils.isZh(s2)) {
            if (RegexUtils.isZh(s2.substring(0, 1))) {
                return compareZh(s1, s2);
            } else {
                return 1;
            }
        }
        return 0;
    }

    private int compareZh(String s1, String s2) {
        // Clamps the collator's result to exactly -1, 0 or 1.
        if (collatorZh.compare(s1, s2) > 0) {
            return 1;
        } else if (collatorZh.compare(s1, s2) < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private int compareEn(String s1, String s2) {
        if (collatorEn.compare(s1, s2) > 0) {
            return 1;
        } else if (collatorEn.compare(s1, s2) < 0) {
            return -1;
        } else {
            return 0;
        }
    }

}
