/*
 * Groups car, order, server and member details for one preview. The order reuses
 * OrderDetail.OrderBean, and the other three are nested classes. Each of the four references
 * starts null and is set and read only through plain accessors. The outer and nested classes
 * implement Serializable, so Java serialization of a whole instance succeeds only when the
 * OrderDetail.OrderBean it holds is serializable too.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class PreviewOrder implements Serializable {

    private CarBean car;
    /**
     * Typed as OrderDetail.OrderBean, not the OrderSummary.OrderBean of the same simple name, so
     * references must name the outer class to tell the two apart.
     */
    private OrderDetail.OrderBean order;
    private Server server;
    private Member member;

    public Server getServer() {
        return server;
    }

    public void setServer(Server server) {
        this.server = server;
    }

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public OrderDetail.OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderDetail.OrderBean order) {
        this.order = order;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }

    public static class Member implements Serializable {
        /**
         * Held as text, so reading it as a number is left to the caller, which must handle null
         * and non-numeric values.
         */
        private String cashBalance;

        public void setCashBalance(String cashBalance) {
            this.cashBalance = cashBalance;
        }

        public String getCashBalance() {
            return cashBalance;
        }
    }

    /**
     * Distinct from OrderSummary.CarBean: carNo is a String here rather than an Object. The seat
     * count has a separate _Text string that is not derived from it.
     */
    public static class CarBean implements Serializable {
        private String carRange;
        private String seatNum;
        private String seatNum_Text;
        private String carTypeId;
        private String carNo;
        private String photos;
        private String carTypeName;

        public String getSeatNum_Text() {
            return seatNum_Text;
        }

        public void setSeatNum_Text(String seatNum_Text) {
            this.seatNum_Text = seatNum_Text;
        }

        public String getCarRange() {
            return carRange;
        }

        public void setCarRange(String carRange) {
            this.carRange = carRange;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }

    public static class Server implements Serializable {
        private String serverName;

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }
    }
}
