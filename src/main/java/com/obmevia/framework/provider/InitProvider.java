/*
 * Starts the module with the app: keeps the application for the module's controllers, prepares the
 * network helper and the screen size and registers the module's routes with DRouter. It serves no data.
 */
package com.obmevia.framework.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.framework.router.RouterRegistry;
import com.obmevia.framework.util.ScreenUtil;

public class InitProvider extends ContentProvider {

    public static Application application;

    @Override
    public boolean onCreate() {
        application = (Application) getContext().getApplicationContext();
        RetrofitHelper.init(application);
        ScreenUtil.init(application);
        RouterRegistry.register(application);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
