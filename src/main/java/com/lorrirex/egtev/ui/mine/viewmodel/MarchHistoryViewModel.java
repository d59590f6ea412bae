/*
 * View model of the trip history: the rows loaded so far and the count of the last page.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.MarchInfoResponse;

public class MarchHistoryViewModel extends BaseViewModel {
    public ObservableArrayList<MarchInfoResponse> list = new ObservableArrayList<>();
    public ObservableInt marchnum = new ObservableInt(0);
}
