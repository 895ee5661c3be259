/*
 * Wraps a result made of an int code, a message string and one DataBean record with its list of
 * Connector entries. All three classes implement Serializable, so a whole instance can be written
 * with Java serialization, provided the runtime List in connectorList is serializable too. Each
 * accessor only stores or returns its field, so the code, the status strings and the voltage
 * limits are never checked.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to load.
 */
public class PileStationInfo implements Serializable {

    /**
     * An int that reads 0 when unset. Nothing here defines which values count as success.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it serializes without an enclosing PileStationInfo and can be passed on
     * its own. Its int fields read 0 when never set, which cannot be told apart from a real zero.
     */
    public static class DataBean implements Serializable  {
        private String acdc;
        private String address;
        private String boxId;
        private String brandName;
        private String chargeMode;
        private String companyName;
        private int current;
        private int electricity;
        private String equipmentType;
        /**
         * The status string and its text are set separately with no link between them. The same
         * pair also exists on each Connector, and nothing here keeps the two levels in agreement.
         */
        private String gunStatus;
        private String gunStatusText;
        private String manageNo;
        private String operatorName;
        private int power;
        private String stationName;

        /**
         * These accessors sit above the selectFlag declaration. Java resolves fields regardless of
         * their order in the class, so moving either part changes nothing. The flag starts at 0.
         */
        public int getSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(int selectFlag) {
            this.selectFlag = selectFlag;
        }

        private int selectFlag;
        private String typeName;
        /**
         * Voltage and its lower and upper limits are stored independently. No method checks that
         * voltage lies between them or that the lower limit is below the upper.
         */
        private int voltage;
        private int voltageLowerLimits;
        private int voltageUpperLimits;
        /**
         * Starts null, so callers iterating it must check first. getConnectorList returns the
         * stored list itself, so changes made through it are seen by this object.
         */
        private List<Connector> connectorList;

        public String getAcdc() {
            return acdc;
        }

        public void setAcdc(String acdc) {
            this.acdc = acdc;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getChargeMode() {
            return chargeMode;
        }

        public void setChargeMode(String chargeMode) {
            this.chargeMode = chargeMode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getElectricity() {
            return electricity;
        }

        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public String getGunStatus() {
            return gunStatus;
        }

        public List<Connector> getConnectorList() {
            return connectorList;
        }

        public void setConnectorList(List<Connector> connectorList) {
            this.connectorList = connectorList;
        }

        public void setGunStatus(String gunStatus) {
            this.gunStatus = gunStatus;
        }

        public String getGunStatusText() {
            return gunStatusText;
        }

        public void setGunStatusText(String gunStatusText) {
            this.gunStatusText = gunStatusText;
        }

        public String getManageNo() {
            return manageNo;
        }

        public void setManageNo(String manageNo) {
            this.manageNo = manageNo;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }


        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getTypeName() {
            return typeName;
        }


        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getVoltage() {
            return voltage;
        }

        public void setVoltage(int voltage) {
            this.voltage = voltage;
        }

        public int getVoltageLowerLimits() {
            return voltageLowerLimits;
        }

        public void setVoltageLowerLimits(int voltageLowerLimits) {
            this.voltageLowerLimits = voltageLowerLimits;
        }

        public int getVoltageUpperLimits() {
            return voltageUpperLimits;
        }

        public void setVoltageUpperLimits(int voltageUpperLimits) {
            this.voltageUpperLimits = voltageUpperLimits;
        }
    }

    /**
     * Serializable on its own, so a single connector can be handed over apart from its DataBean.
     * Its status code and status text are set separately and not checked against each other.
     */
    public static class Connector implements Serializable{
        private String connectorID;
        private String connectorName;
        private String gunStatus;
        private String gunStatusText;

        public String getGunStatusText() {
            return gunStatusText;
        }

        public void setGunStatusText(String gunStatusText) {
            this.gunStatusText = gunStatusText;
        }

        public String getConnectorID() {
            return connectorID;
        }

        public void setConnectorID(String connectorID) {
            this.connectorID = connectorID;
        }

        public String getConnectorName() {
            return connectorName;
        }

        public void setConnectorName(String connectorName) {
            this.connectorName = connectorName;
        }

        public String getGunStatus() {
            return gunStatus;
        }

        public void setGunStatus(String gunStatus) {
            this.gunStatus = gunStatus;
        }
    }
}
