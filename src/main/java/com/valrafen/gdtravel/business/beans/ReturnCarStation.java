/*
 * Describes one station as a flat set of fields: identity and name, a double latitude and
 * longitude, car, parking and charging-terminal counts, four boolean capability flags, and a
 * status int with separate text and value strings. Each field has one getter and one setter that
 * read or write it directly, with no checks, no derived values and no shared state.
 */
package com.valrafen.gdtravel.business.beans;

public class ReturnCarStation {

    private long addTime;
    private String address;
    /**
     * allCarCount, carCount and carTotalCount are three independent ints with no relation
     * enforced, so a caller may set carCount above carTotalCount.
     */
    private int allCarCount;
    private int carCount;
    private int carTotalCount;
    /**
     * Holds distance as an int, and this class fixes no unit for it.
     */
    private int distance;
    /**
     * Each boolean field named isX gets accessors named isIsX and setIsX; for example, isChargable
     * is read through isIsChargable(). Under JavaBeans naming, those accessors map to a property
     * called isChargable, so renaming a field means renaming both of its accessors.
     */
    private boolean isChargable;
    private boolean isFetchAReturnB;
    private boolean isFetchCar;
    private boolean isPreOrder;
    /**
     * Latitude and longitude are doubles here, unlike StationListBean.Station, which keeps them as
     * strings that RegionItem parses on use.
     */
    private double latitude;
    private double longitude;
    private int parkingCount;
    /**
     * photos is a single String, not a list, so any split into several images is left to callers.
     */
    private String photos;
    /**
     * serverId and stationId are ints here, while StationListBean.Station keeps them as Strings.
     */
    private int serverId;
    private int stationId;
    private String stationName;
    private String stationNo;
    /**
     * status, status_Text and status_Value are set independently, so nothing keeps the strings
     * matching the int.
     */
    private int status;
    private String status_Text;
    private String status_Value;
    /**
     * terminalCount, terminalFreeCount and terminalOccupationCount are stored separately, and free
     * plus occupied is not checked against the total; for example, 10 total, 4 free and 5 occupied
     * are all accepted.
     */
    private int terminalCount;
    private int terminalFreeCount;
    private int terminalOccupationCount;
    private long timestamp;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAllCarCount() {
        return allCarCount;
    }

    public void setAllCarCount(int allCarCount) {
        this.allCarCount = allCarCount;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getCarTotalCount() {
        return carTotalCount;
    }

    public void setCarTotalCount(int carTotalCount) {
        this.carTotalCount = carTotalCount;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isIsChargable() {
        return isChargable;
    }

    public void setIsChargable(boolean isChargable) {
        this.isChargable = isChargable;
    }

    public boolean isIsFetchAReturnB() {
        return isFetchAReturnB;
    }

    public void setIsFetchAReturnB(boolean isFetchAReturnB) {
        this.isFetchAReturnB = isFetchAReturnB;
    }

    public boolean isIsFetchCar() {
        return isFetchCar;
    }

    public void setIsFetchCar(boolean isFetchCar) {
        this.isFetchCar = isFetchCar;
    }

    public boolean isIsPreOrder() {
        return isPreOrder;
    }

    public void setIsPreOrder(boolean isPreOrder) {
        this.isPreOrder = isPreOrder;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getParkingCount() {
        return parkingCount;
    }

    public void setParkingCount(int parkingCount) {
        this.parkingCount = parkingCount;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_Text() {
        return status_Text;
    }

    public void setStatus_Text(String status_Text) {
        this.status_Text = status_Text;
    }

    public String getStatus_Value() {
        return status_Value;
    }

    public void setStatus_Value(String status_Value) {
        this.status_Value = status_Value;
    }

    public int getTerminalCount() {
        return terminalCount;
    }

    public void setTerminalCount(int terminalCount) {
        this.terminalCount = terminalCount;
    }

    public int getTerminalFreeCount() {
        return terminalFreeCount;
    }

    public void setTerminalFreeCount(int terminalFreeCount) {
        this.terminalFreeCount = terminalFreeCount;
    }

    public int getTerminalOccupationCount() {
        return terminalOccupationCount;
    }

    public void setTerminalOccupationCount(int terminalOccupationCount) {
        this.terminalOccupationCount = terminalOccupationCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
