/*
 * Keeps the provider's context in the static field b when the provider starts; its data methods
 * return null or zero.
 */
package com.squareup.picasso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.content.Context;

// Stand-in: the image loader's start-up provider, which keeps the application context in b.
public final class PicassoProvider extends ContentProvider {
    public static Context b;

    @Override
    public boolean onCreate() {
        b = getContext();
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
