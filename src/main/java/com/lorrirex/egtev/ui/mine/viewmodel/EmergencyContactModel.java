/*
 * One emergency contact row: name, contact id, whether the photo comes from the server
 * (category 1) or the phone book, and whether the row shows its delete button; tapping the row
 * shows or hides that button.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorrirex.egtev.BR;

public class EmergencyContactModel extends BaseObservable {
    private int category;
    private String contactId;
    private String contactName;
    private boolean showDeleteBtn;

    public int getCategory() {
        return category;
    }

    public String getContactId() {
        return contactId;
    }

    @Bindable
    public String getContactName() {
        return contactName;
    }

    @Bindable
    public boolean isShowDeleteBtn() {
        return showDeleteBtn;
    }

    public void itemOnClick() {
        showDeleteBtn = !showDeleteBtn;
        notifyPropertyChanged(BR.showDeleteBtn);
    }
}
