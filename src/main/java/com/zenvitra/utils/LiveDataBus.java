/*
 * An app-wide event bus: one LiveData per channel name, posted from any thread and observed by
 * screens with their lifecycle.
 */
package com.zenvitra.utils;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataBus {

    private static final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    /** The channel of this name, made on first use. */
    public static synchronized BusMutableLiveData<Object> get(String key) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    /** The channel of this name, typed for its observers. */
    @SuppressWarnings("unchecked")
    public static <T> BusMutableLiveData<T> get(String key, Class<T> type) {
        return (BusMutableLiveData<T>) (BusMutableLiveData<?>) get(key);
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        /** Sets the value at once on the main thread, else hands it to the main thread. */
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
