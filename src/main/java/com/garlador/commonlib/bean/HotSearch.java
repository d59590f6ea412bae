/*
 * A hot search word.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class HotSearch implements Serializable {

    /**
     * Holds one word with a getter only, null if the data had none.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
