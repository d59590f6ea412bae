/*
 * Wraps one ContactListItemBean for a list item's data binding; replacing the bean through the
 * setter calls notifyChange, so every binding on the item refreshes at once.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;

public class ContactItemViewModel extends BaseObservable {

    @Bindable
    public ContactListItemBean contactListItemBean;

    public ContactItemViewModel(ContactListItemBean contactListItemBean) {
        this.contactListItemBean = contactListItemBean;
    }

    public ContactListItemBean getContactListItemBean() {
        return contactListItemBean;
    }

    public void setContactListItemBean(ContactListItemBean contactListItemBean) {
        this.contactListItemBean = contactListItemBean;
        notifyChange();
    }

    public void itemOnClick() {

    }


}
