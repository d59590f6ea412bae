/*
 * One phone-book contact in the emergency-contact picker. Tapping it asks the screen to look up
 * the contact's numbers (clickObsever); phoneCheck then answers through itemClicResultObsever:
 * with the only number as the picker's result (choose 10011), with all numbers to choose from
 * (choose 10010), or through showEmptyMsg when the contact has none.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.ui.mine.GetEmergencyContactActivity;

import java.util.ArrayList;
import java.util.List;

public class GetEmergencyContactModel extends BaseObservable {
    private String name;
    private String number;
    private int contactId;
    private String sortLetters;
    /**
     * These three LiveData are the model's only channel to its screen; each keeps its last value,
     * so an observer attached later still receives it.
     */
    public MutableLiveData<Boolean> clickObsever = new MutableLiveData<>();
    public MutableLiveData<Intent> itemClicResultObsever = new MutableLiveData<>();
    public MutableLiveData<Boolean> showEmptyMsg = new MutableLiveData<>();

    /**
     * Copies the list bean's fields once; later changes to the bean are not seen, and a null bean
     * throws.
     */
    public GetEmergencyContactModel(FilterContactItemBean bean) {
        name = bean.getName();
        number = bean.getNumber();
        contactId = bean.getContactId();
        sortLetters = bean.getSortLetters();
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Each setter notifies its BR id so bound views refresh.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    @Bindable
    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
        notifyPropertyChanged(BR.contactId);
    }

    @Bindable
    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
        notifyPropertyChanged(BR.sortLetters);
    }

    public void itemOnClick() {
        // Sets true on every tap; LiveData delivers each setValue to active observers even when
        // the value is unchanged.
        clickObsever.setValue(true);
    }

    /**
     * Reads the contact's numbers from the phone book.
     */
    public void phoneCheck(ContentResolver resolver) {
        List<String> numbers = new ArrayList<>();
        // Selects the NUMBER column of every phone row whose CONTACT_ID equals this contact's id;
        // one contact can have several rows.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{String.valueOf(contactId)}, null);
        // A null cursor is treated like a contact with no numbers.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String phone = cursor.getString(0);
                // Blank numbers are skipped, so a contact with only blank entries counts as empty.
                if (phone != null && phone.trim().length() > 0) {
                    numbers.add(phone);
                }
            }
            cursor.close();
        }
        // With no numbers, only showEmptyMsg fires and no result intent is built.
        if (numbers.isEmpty()) {
            showEmptyMsg.setValue(true);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(GetEmergencyContactActivity.EMERGENCY_KEY_NAME, name);
        intent.putExtra(GetEmergencyContactActivity.EMERGENCY_KEY_CONTACTID, contactId);
        if (numbers.size() == 1) {
            intent.putExtra(GetEmergencyContactActivity.EMERGENCY_KEY_CHOOSE, 10011);
            // Example: "+86 138-1234-5678" loses "+86", then the dashes, then all whitespace,
            // giving "13812345678".
            intent.putExtra(GetEmergencyContactActivity.EMERGENCY_KEY_PHONE, numbers.get(0)
                    .replace("+86", "").replace("-", "").replaceAll("\\s*", "").trim());
        } else {
            intent.putExtra(GetEmergencyContactActivity.EMERGENCY_KEY_CHOOSE, 10010);
            // With several numbers they are passed uncleaned, in cursor order, for the user to
            // choose from.
            intent.putExtra(GetEmergencyContactActivity.EMERGENCY_KEY_NAMES, numbers.toArray(new String[0]));
        }
        // LiveData.setValue must run on the main thread, so phoneCheck, including its query, runs
        // there too.
        itemClicResultObsever.setValue(intent);
    }

    /**
     * A phone-book contact as read from the provider.
     */
    public static class ContactBean {
        /**
         * Plain holder of a phone-book row: contact id, name and number, all fixed at
         * construction.
         */
        private int id;
        private String name;
        private String number;

        public ContactBean(int id, String name, String number) {
            this.id = id;
            this.name = name;
            this.number = number;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * A contact prepared for the list: cleaned number and sort letter.
     */
    public static class FilterContactItemBean {
        /**
         * Mutable bean that GetEmergencyContactModel's constructor copies its four fields from.
         */
        private String name;
        private String number;
        private int contactId;
        private String sortLetters;

        public FilterContactItemBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getContactId() {
            return contactId;
        }

        public void setContactId(int contactId) {
            this.contactId = contactId;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
