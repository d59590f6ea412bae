/*
 * Base type for charset recognizers: each gives a name and a match result for a detector, and the
 * language defaults to null.
 */
package com.galrevan.link.http.icu4j;

abstract class CharsetRecognizer {

    abstract String getName();

    abstract CharsetMatch match(CharsetDetector det);

    /* (non-Javadoc)
     * Get the ISO code for the  language of this  recognizer. If the recognizer
     * does not have a language, null is returned.
     */
    public String getLanguage() {
        return null;
    }
}
