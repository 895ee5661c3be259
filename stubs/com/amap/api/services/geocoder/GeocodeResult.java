// Stand-in for the AMap SDK: the answer to a forward-geocoding request (never made by the stand-in).
package com.amap.api.services.geocoder;

/**
 * Empty here; AMap's GeocodeResult carries the query and addresses.
 */
public class GeocodeResult {
}
