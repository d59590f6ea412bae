/*
 * Spells Chinese text in lower-case pinyin without spaces (e.g. a name to "zhangsan"), for
 * sorting and filtering contacts; other characters pass through.
 */
package com.lorrirex.egtev.widget.sortlistview;

import android.icu.text.Transliterator;

public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return transliterator.transliterate(chs).replaceAll("\\s+", "");
    }
}
