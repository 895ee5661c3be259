/*
 * Loads province, city and district names for a cascading picker from the bundled region.json into
 * three collections meant for subclasses. initProvinceDatas fills them once, reading the file text
 * through readAsset. It then selects the first province and that province's first city as current.
 * Lookups go from province name to city list to district list, each keyed by name.
 */
package com.valrafen.gdtravel.cascade;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 省市区数据：从 assets/region.json 读取省份、城市和区县
 */
public class InitCascadeData {

    //所有省份
    protected List<String> mProvinceDatas = new ArrayList<>();
    //省份 -> 城市
    protected HashMap<String, List<String>> mCitiesDatasMap = new HashMap<>();
    //城市 -> 区县
    protected HashMap<String, List<String>> mDistrictDatasMap = new HashMap<>();

    protected String mCurrentProvinceName;
    protected String mCurrentCityName;

    /**
     * Reads the data file once; later calls keep what was read.
     */
    protected void initProvinceDatas(Context context) {
        // A non-empty province list means an earlier load succeeded; a failed load leaves it
        // empty, so the next call tries again.
        if (!mProvinceDatas.isEmpty()) {
            return;
        }
        JSONArray provinces;
        try {
            provinces = JSON.parseArray(readAsset(context, "region.json"));
        } catch (IOException e) {
            e.printStackTrace();
            // Returns with every collection untouched and both current names still null.
            return;
        }
        for (int i = 0; i < provinces.size(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            String provinceName = province.getString("name");
            List<String> cities = new ArrayList<>();
            JSONArray cityArray = province.getJSONArray("city");
            for (int j = 0; j < cityArray.size(); j++) {
                JSONObject city = cityArray.getJSONObject(j);
                cities.add(city.getString("name"));
                // Keyed by city name alone, so when two provinces have a city of the same name,
                // the later city's districts replace the earlier ones.
                mDistrictDatasMap.put(city.getString("name"), city.getJSONArray("district").toJavaList(String.class));
            }
            mProvinceDatas.add(provinceName);
            mCitiesDatasMap.put(provinceName, cities);
        }
        if (!mProvinceDatas.isEmpty()) {
            mCurrentProvinceName = mProvinceDatas.get(0);
            // Expects the first province to list at least one city; get(0) on an empty list would
            // throw.
            mCurrentCityName = mCitiesDatasMap.get(mCurrentProvinceName).get(0);
        }
    }

    private static String readAsset(Context context, String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once at the end, rather than per 4 KB chunk, keeps intact any multi-byte
            // UTF-8 character that straddles a chunk boundary.
            return out.toString("UTF-8");
        } finally {
            // Runs even when read throws, so the asset stream is closed on every path.
            in.close();
        }
    }
}
