/*
 * View model of the first-run guide; the guide's pages and dots are driven by GuideActivity.
 */
package com.lorrirex.egtev.ui.guide.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;

public class GuideViewModel extends BaseViewModel {
}
