// Stand-in for the AMap SDK (not in the SDK itself): the one place the location and geocoder stand-ins know,
// read from the system property "gdtravel.location" = "lat,lng,province,city,cityCode,district,street[,adCode]".
package com.amap.api.location;

public final class LocationSetting {
    public static final String PROPERTY = "gdtravel.location";
    private static final String DEFAULT = "23.1291,113.2644,广东省,广州市,020,天河区,天河路,440106";

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String cityCode;
    public final String district;
    public final String street;
    public final String adCode;

    private LocationSetting(String[] f) {
        latitude = Double.parseDouble(f[0].trim());
        longitude = Double.parseDouble(f[1].trim());
        province = f[2].trim();
        city = f[3].trim();
        cityCode = f[4].trim();
        district = f[5].trim();
        street = f[6].trim();
        adCode = f.length > 7 ? f[7].trim() : "";
    }

    public static LocationSetting read() {
        return new LocationSetting(System.getProperty(PROPERTY, DEFAULT).split(",", -1));
    }
}
