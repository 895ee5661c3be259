// Stand-in for the AMap SDK: the address found for a point.
package com.amap.api.services.geocoder;

/**
 * Only the city code is kept here; the SDK's address also carries province, city, district and the
 * formatted address.
 */
public class RegeocodeAddress {
    private final String cityCode;

    RegeocodeAddress(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
