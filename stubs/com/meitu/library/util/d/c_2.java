// Stand-in for the maker's preferences helper of this name, which no registry serves. The first
// argument names the SharedPreferences store, the second the key, the third the default (getters)
// or the value (setters).
package com.meitu.library.util.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.meitu.library.application.BaseApplication;

public class c_2 {

    private static SharedPreferences store(String name) {
        return BaseApplication.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String a(String name, String key, String defaultValue) {
        return store(name).getString(key, defaultValue);
    }

    public static boolean a(String name, String key, boolean defaultValue) {
        return store(name).getBoolean(key, defaultValue);
    }

    public static int a(String name, String key, int defaultValue) {
        return store(name).getInt(key, defaultValue);
    }

    public static long a(String name, String key, long defaultValue) {
        return store(name).getLong(key, defaultValue);
    }

    /**
     * Reads a boolean, as a(String, String, boolean) does.
     */
    public static boolean b(String name, String key, boolean defaultValue) {
        return a(name, key, defaultValue);
    }

    public static void b(String name, String key, String value) {
        store(name).edit().putString(key, value).apply();
    }

    public static void b(String name, String key, int value) {
        store(name).edit().putInt(key, value).apply();
    }

    public static void b(String name, String key, long value) {
        store(name).edit().putLong(key, value).apply();
    }

    public static void c(String name, String key, boolean value) {
        store(name).edit().putBoolean(key, value).apply();
    }
}
