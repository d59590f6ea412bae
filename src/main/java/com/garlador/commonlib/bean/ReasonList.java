/*
 * An account deletion reason: its key and text.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class ReasonList implements Serializable {

    private String dicKey;
    private String dicValue;

    public String getDicKey() {
        return dicKey;
    }

    public String getDicValue() {
        return dicValue;
    }
}
