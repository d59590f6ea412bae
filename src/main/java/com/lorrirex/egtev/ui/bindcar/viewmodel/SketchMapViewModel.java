/*
 * View model of the VIN sketch-map screen; the screen only shows its layout and needs no state.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;

public class SketchMapViewModel extends BaseViewModel {
}
