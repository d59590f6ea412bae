/*
 * Orders A-Z list entries by their section letter, with "#" (names not starting with a letter) last.
 */
package com.galrevan.autolink.weixin.azlist;

import java.util.Comparator;

public class LettersComparator implements Comparator<AZItemEntity<ContactInfo>> {

    @Override
    public int compare(AZItemEntity<ContactInfo> o1, AZItemEntity<ContactInfo> o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
