/*
 * View model of the car-check history list; the screen loads the pages through request().
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;

public class CarCheckHistoryViewModel extends BaseViewModel {
}
