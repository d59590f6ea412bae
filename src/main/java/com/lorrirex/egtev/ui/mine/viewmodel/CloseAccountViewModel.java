/*
 * View model of the close-account screen, whose two steps are switched by the activity.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;

public class CloseAccountViewModel extends BaseViewModel {
}
