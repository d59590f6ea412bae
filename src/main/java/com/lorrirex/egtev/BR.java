/*
 * Data-binding variable ids of this module, in the order the module's mapper lists them
 * (DataBinderMapperImpl.InnerBrLookup).
 */
package com.lorrirex.egtev;

public class BR {
  /**
   * 0 is the id the binding classes test for to mean that every property of an observed object
   * changed, as the about binding's onChangeViewModel methods do.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int category = 2;

  public static final int contactId = 3;

  public static final int contactListItemBean = 4;

  public static final int contactName = 5;

  public static final int contactTel = 6;

  public static final int emergencyContactItemBean = 7;

  public static final int emergencyContactMode = 8;

  public static final int getEmergencyContactModel = 9;

  public static final int isEdit = 10;

  public static final int name = 11;

  public static final int number = 12;

  public static final int showDeleteBtn = 13;

  public static final int sortLetters = 14;

  /**
   * Matched by setVariable in the about binding; ids are compared by value, so each one must stay
   * distinct.
   */
  public static final int viewModel = 15;
}
