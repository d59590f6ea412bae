/*
 * Observable field used as an event: set() notifies every time, even when the same value is set
 * again.
 */
package com.lorrirex.egtev.utils;

import androidx.databinding.ObservableField;

public class TansObservableField<T> extends ObservableField<T> {

    public TansObservableField() {
    }

    public TansObservableField(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }
}
