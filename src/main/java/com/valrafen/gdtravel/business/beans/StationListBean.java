/*
 * Holds a public list of Station records whose fields are public and mostly Strings, including
 * numbers and coordinates. The class has no accessors and does no parsing; RegionItem parses
 * latitude and longitude when it needs a position.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

public class StationListBean {


    public List<Station> stations;

    /**
     * Only Station is Serializable, not StationListBean itself, so a single Station can be
     * serialized but the wrapper with its list cannot.
     */
    public static class Station implements Serializable{
        public String stationId;
        public String stationNo;//站点编号
        public String photos;//站点图片
        public String stationName;
        public String parkingCount;//停车位总数
        public String carCount;//车辆数
        public String distance;//距离
        public String longitude;//经度
        public String terminalOccupationCount;//占用充电桩数量
        public String latitude;
        public String address;
        public String status;
        public String terminalCount;//充电桩总数
        public boolean isFetchAReturnB;//是否支持车辆异店还
        public String serverId;//运维方ID
        public boolean isFetchCar;//是否支持取车
        public boolean isReturnCar;//是否支持还车
        public String addTime;//新增时间
        public boolean isPreOrder;//是否预约
        public String stationStatus;
        public String terminalFreeCount;//空闲充电桩数量
        public boolean isChargable;
    }
}
