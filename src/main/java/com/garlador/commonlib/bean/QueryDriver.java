/*
 * The car series that can be test driven.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class QueryDriver implements Serializable {

    /** A car series that can be test driven (its fields come with the test drive screen). */
    public static class ListDTO implements Serializable {
    }
}
