// OkGo 2.x stand-in: request parameters; strings go into the query or form, files into a multipart body.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /**
     * Files are kept as plain File here; OkGo 2.x keeps each one as a FileWrapper holding its name
     * and content type.
     */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /**
     * Replaces the key's values unless isReplace is given as false, which adds one more value.
     */
    public void put(String key, String value, boolean... isReplace) {
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    public void putFileParams(String key, List<File> files) {
        fileParamsMap.put(key, new ArrayList<>(files));
    }

    public void clear() {
        urlParamsMap.clear();
        fileParamsMap.clear();
    }

    /**
     * Adds all of params' entries; null adds nothing.
     */
    public void put(HttpParams params) {
        if (params == null)
            return;
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet())
            urlParamsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet())
            putFileParams(entry.getKey(), entry.getValue());
    }
}
