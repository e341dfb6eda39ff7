/*
 * Gives code such as AdsManager a single call for reading a string setting by key.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import android.content.Context;

/**
 * Reads the app's ad settings from its default SharedPreferences.
 */
public class PreferenceManager {

    /**
     * Returns the value stored under key, or "" when none is stored.
     */
    public static String getPreLoginPreferences(Context context, String key) {
        // Fully qualified because this class has the same simple name; getString throws
        // ClassCastException if the key holds a value that is not a string.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
