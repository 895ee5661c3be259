/*
 * Keeps a process-wide registry that maps each enum class to its constants by integer value, and
 * each constant to a display text. Constants register themselves; the lookups then turn a number
 * or a string back into a constant or its text. Every method synchronizes on the class, so
 * registration and lookups never overlap.
 */
package com.valrafen.gdtravel.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 枚举按数值/文字查找：各枚举在构造时登记自己的数值和文字。
 */
public class EnumHelper {

    /**
     * Maps each enum class to its constants by value, kept in registration order. Registering the
     * same value twice replaces the earlier constant here, but its text stays in texts.
     */
    private static final Map<Class<?>, Map<Integer, Enum<?>>> values = new HashMap<>();
    private static final Map<Enum<?>, String> texts = new HashMap<>();

    public static synchronized void register(Class<?> type, Enum<?> item, int value, String text) {
        Map<Integer, Enum<?>> items = values.get(type);
        if (items == null) {
            items = new LinkedHashMap<>();
            values.put(type, items);
        }
        items.put(value, item);
        texts.put(item, text);
    }

    public static synchronized Object forValue(Class<?> type, int value) {
        Map<Integer, Enum<?>> items = values.get(type);
        return items == null ? null : items.get(value);
    }

    /**
     * key 为数值的字符串形式（如 "2"）或常量名
     */
    public static synchronized Object forValue(Class<?> type, String key) {
        Map<Integer, Enum<?>> items = values.get(type);
        if (items == null || key == null) {
            return null;
        }
        // Scans in registration order and returns the first entry whose number, written as text,
        // or whose constant name equals key. For example, "2" finds the constant registered with
        // value 2.
        for (Map.Entry<Integer, Enum<?>> entry : items.entrySet()) {
            if (key.equals(String.valueOf(entry.getKey())) || key.equals(entry.getValue().name())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Resolves the constant first and then its text; returns null when either step finds nothing.
     */
    public static synchronized String forText(Class<?> type, int value) {
        Object item = forValue(type, value);
        return item == null ? null : texts.get(item);
    }

    public static synchronized String forText(Class<?> type, String key) {
        Object item = forValue(type, key);
        return item == null ? null : texts.get(item);
    }
}
