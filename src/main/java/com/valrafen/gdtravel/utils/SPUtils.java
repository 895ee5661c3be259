/*
 * Stores and reads typed values in the private "user_data" preferences file, picking the typed
 * SharedPreferences call from the runtime class of the value or of the default. clear wipes that
 * file. The overloads that take a file name let other classes in this package use other files.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户数据存储（退出登录时清空）。put 按值的类型存，get 按默认值的类型取。
 */
public class SPUtils {
    private static final String FILE_NAME = "user_data";

    public static void put(Context context, String key, Object object) {
        put(context, FILE_NAME, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * A null value removes the key. Types without a matching putter, such as Double, are stored as
     * their toString text, so 1.5 becomes "1.5" and must be read back with a String default.
     */
    static void put(Context context, String file, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply writes to disk asynchronously but updates the in-memory values at once, so a get
        // right afterwards sees the new value.
        editor.apply();
    }

    /**
     * The default's type picks the getter, so get(ctx, "age", 0) reads an int. A null default or
     * an unsupported type returns the default without reading anything.
     */
    static Object get(Context context, String file, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // Storing 3 and then reading with a "" default makes getString throw, and the catch below
        // returns "".
        try {
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            }
        } catch (ClassCastException e) {
            // 存的类型与默认值不同：按默认值处理
            return defaultObject;
        }
        return defaultObject;
    }
}
