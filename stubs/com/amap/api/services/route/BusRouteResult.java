// Stand-in for the AMap SDK: the answer to a bus route search (never made by the stand-in).
package com.amap.api.services.route;

/**
 * Empty here, unlike the SDK's result, which carries the found paths.
 */
public class BusRouteResult {
}
