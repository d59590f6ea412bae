/*
 * Gives each bindable property name of this module a fixed integer id, from 0 to 15. The same
 * id-to-name pairs appear in the lookup table in DataBinderMapperImpl, so the two lists must
 * change together.
 */
package com.callania.module.login;

public class BR {
  /**
   * Id 0 stands for every property at once rather than for one named field.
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

  public static final int viewModel = 15;
}
