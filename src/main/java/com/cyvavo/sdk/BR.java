/*
 * Integer ids for data-binding variable names, with _all at 0 and the rest numbered 1 to 15 in
 * alphabetical order. InnerBrLookup in DataBinderMapperImpl maps these same numbers back to the
 * names, so the two tables must stay in step.
 */
package com.cyvavo.sdk;

/**
 * CAUTION: This class is used internally for Data Binding. Please do not reference
 * it in your code!
 */
public class BR {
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

  public static final int viewModel = 15;
}
