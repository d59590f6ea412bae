/*
 * Integer ids for the data-binding variable names of this module: only _all, since its layouts
 * declare no variables.
 */
package com.zenvitra;

/**
 * CAUTION: This class is used internally for Data Binding. Please do not reference
 * it in your code!
 */
public class BR {
  public static final int _all = 0;
}
