/*
 * Holds no state or requests of its own, adding nothing to BaseViewModel beyond the Application
 * constructor.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvitra.base.BaseViewModel;

/**
 * 发现
 */
public class DiscoverViewModel extends BaseViewModel {

    public DiscoverViewModel(@NonNull Application application) {
        super(application);
    }
}
