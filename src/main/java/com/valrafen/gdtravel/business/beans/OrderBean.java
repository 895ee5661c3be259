/*
 * Holds one rental order's data as a plain carrier: an outer wrapper with a single Order
 * reference, and a nested Order whose fields are all Strings, each with a matching getter and
 * setter. No method computes, checks or converts anything. Each getter returns the last value its
 * setter stored, or null if none was set. Amounts, prices, times, coordinates, counts and status
 * codes are all kept as text, so any arithmetic, comparison or date handling belongs to the code
 * that reads them. Both classes implement Serializable, which works because every field is a
 * String or an Order.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/** 
* @ClassName: OrderBean 
* @Description: 订单信息bean
*/
public class OrderBean implements Serializable {

	/**
	 * The single order this wrapper carries. It stays null until setOrder is called, so a chained
	 * call such as getOrder().getOrderId() on a wrapper that was never filled throws
	 * NullPointerException.
	 */
	private Order order;
	
	/**
	 * Returns the stored reference itself, not a copy, so changes made through it are seen by
	 * every holder of this wrapper.
	 */
	public Order getOrder() {
		return order;
	}

	/**
	 * Stores the reference as given with no check; passing null clears it.
	 */
	public void setOrder(Order order) {
		this.order = order;
	}

	/**
	 * Static nested class, so an Order can be created, filled and serialized on its own without an
	 * OrderBean. It keeps no link back to a wrapper, and one Order may be set into several
	 * wrappers at once.
	 */
	public static class  Order  implements Serializable {
		
		
		/**
		 * Kept as text like every other money field here, so a caller combining it with dayPrice
		 * must parse both first. For example, "100" + "20" as Strings gives "10020", not 120.
		 */
		private  String  premiumPerDay ; //试运营期单日租金溢价
		public  String getPremiumPerDay() {
			return premiumPerDay;
		}

		public void setPremiumPerDay(String premiumPerDay) {
			this.premiumPerDay = premiumPerDay;
		}

		/**
		 * The type is free text with no set of allowed values enforced here, so callers comparing
		 * it should use equals rather than ==.
		 */
		private String orderType;//订单类型
		
		/**
		 * Time fields such as this one hold whatever text the setter received and are never parsed
		 * or validated here. Ordering two of them with String.compareTo matches time order only
		 * when both share one fixed-width format.
		 */
		private String  addTime  ;//创建时间
		private String  orderId  ;//订单编号
		private String 	licensePhoto_path ;//驾驶证照片
		private String  couponRecId;//优惠券领取记录id
		/**
		 * The amount fields orderAmt, payAmt, totalAmt, calcPayAmt and refundAmt are independent.
		 * None is derived from another here, so setting one never updates the rest, and their sums
		 * are never checked.
		 */
		private String  orderAmt  ;//订单金额
		private String  minutePrice  ;//每分钟单价
		private String 	serverId  ;//营运商ID
		private String 	dispatchId;//调车工签到记录ID
		private String 	returnStationId;//还车所在站点ID
		private String  reserveStartTime  ;//预约的开始时间
		private String 	carNo  ;//实际取车车牌号
		private String 	mileageAmt;//里程价格
		private String  orderFinishTime ;//订单完成时间
		private String  fetchTime ;//取车时间
		private String  carTypeName  ;//车型名称
		private String  carPhontos  ;//车型的图片数组字符串
		private String  carTypePhoto  ;//车型封面照片ID
		/**
		 * Longitude and latitude are declared apart and set by separate setters. Nothing keeps
		 * them paired, so one can be null while the other is set.
		 */
		private String 	longitude  ;//还车时所在经度
		private String  memberId  ;//会员编号
		private String  mileage ;//行驶里程
		/**
		 * The duration is text. Converting it with Integer.parseInt throws NumberFormatException
		 * on null or on any non-numeric value, so readers must guard that call.
		 */
		private String 	minutes;//订单持续时长
		/**
		 * A display text and a separate value are kept for visibility, as orderStatus and
		 * orderStatus_Text are for status. Each is written by its own setter, and nothing keeps a
		 * text consistent with its value.
		 */
		private String  isVisible_Text  ;//是否俱乐部内可见
		private String  preorderDays ;//预约天数
		private String 	payAmt  ;//实际已付金额
		private String  deviceSN  ;//设备SN
		private String  returnTime  ;//还车时间
		private String  carId  ;//车辆ID
		private String  minuteAmt;//时长价格
		private String  fetchStationName  ;//取车所在站点名
		private String  totalAmt ;//应付总额
		private String  licensePhoto  ;//驾驶证照片文件id
		private String  auditTime  ;//审核订单的时间
		private String  mileageOfDays  ;//预约天数内允许行驶里程
		private String  electricQty  ;//还车时电量
		private String  dayPrice;//日租金
		private String  rentDayAmt ;//日租价格
		private String  latitude  ;//还车时所在纬度
		private String  memberName  ;//会员姓名
		private String  mileagePrice  ;//设定里程共计价格
		/**
		 * The raw status is stored apart from its description below. Code that branches on status
		 * should read this field, since the description is free text.
		 */
		private String  orderStatus   ;//订单状态
		private String 	orderStatus_Text;//订单状态描述
		private String 	isVisible_Value;//是否可见的值
		private String 	returnReason     ;//还车原因
		private String 	calcPayAmt     ;//应支付合计金额
		private String  orderEndTime    ;//订单的结束时间
		private String  overTimeMinutes ;//超时时长（分钟）
		private String  refundAmt ;//需要退款金额
		/**
		 * The timestamp is stored as received and never refreshed, so it reflects the moment the
		 * setter was called, not the moment the getter is read.
		 */
		private String  timestamp;//当前服务器的时间
		private String  preorderAuditTime ;//预约审核通过时间
		private String  address ;//地址
		private String  orderDays ;//订单天数
		
		private String  requestType ;//请求类型
		
		private  String  carTypeId; //车型ID
		private  String fetchStationId;//取车所在站点ID
		private  String overTimeAmt;//超时费用
		private  String auditStatus;//审核状态
		
		/**
		 * Held as text like mileage and mileageOfDays. No relation between these three is computed
		 * or enforced here.
		 */
		private  String  canRange;//本订单可行驶公里数
		private  String  orderStartTime;//订单开始时间
		
		/**
		 * The accessors below all follow one pattern: each getter returns its field unchanged, and
		 * each setter overwrites it with the given String, including null.
		 */
		public String getOrderType() {
			return orderType;
		}

		public void setOrderType(String orderType) {
			this.orderType = orderType;
		}

		public String getAddTime() {
			return addTime;
		}

		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
		

		/**
		 * The underscore is kept in the accessor names. JavaBeans introspection therefore derives
		 * the property name licensePhoto_path, and tools that map properties by accessor name
		 * expect that exact spelling.
		 */
		public String getLicensePhoto_path() {
			return licensePhoto_path;
		}

		public void setLicensePhoto_path(String licensePhoto_path) {
			this.licensePhoto_path = licensePhoto_path;
		}

		public String getCouponRecId() {
			return couponRecId;
		}

		public void setCouponRecId(String couponRecId) {
			this.couponRecId = couponRecId;
		}

		public String getOrderAmt() {
			return orderAmt;
		}

		public void setOrderAmt(String orderAmt) {
			this.orderAmt = orderAmt;
		}

		public String getMinutePrice() {
			return minutePrice;
		}

		public void setMinutePrice(String minutePrice) {
			this.minutePrice = minutePrice;
		}

		public String getServerId() {
			return serverId;
		}

		public void setServerId(String serverId) {
			this.serverId = serverId;
		}

		public String getDispatchId() {
			return dispatchId;
		}

		public void setDispatchId(String dispatchId) {
			this.dispatchId = dispatchId;
		}

		public String getReturnStationId() {
			return returnStationId;
		}

		public void setReturnStationId(String returnStationId) {
			this.returnStationId = returnStationId;
		}

		public String getReserveStartTime() {
			return reserveStartTime;
		}

		public void setReserveStartTime(String reserveStartTime) {
			this.reserveStartTime = reserveStartTime;
		}

		public String getCarNo() {
			return carNo;
		}

		public void setCarNo(String carNo) {
			this.carNo = carNo;
		}

		public String getMileageAmt() {
			return mileageAmt;
		}

		public void setMileageAmt(String mileageAmt) {
			this.mileageAmt = mileageAmt;
		}

		public String getOrderFinishTime() {
			return orderFinishTime;
		}

		public void setOrderFinishTime(String orderFinishTime) {
			this.orderFinishTime = orderFinishTime;
		}

		public String getFetchTime() {
			return fetchTime;
		}

		public void setFetchTime(String fetchTime) {
			this.fetchTime = fetchTime;
		}

		public String getCarTypeName() {
			return carTypeName;
		}

		public void setCarTypeName(String carTypeName) {
			this.carTypeName = carTypeName;
		}

		/**
		 * Returns the stored string as is. It is not split into separate photo entries here, so
		 * any parsing of the array text falls to the caller.
		 */
		public String getCarPhontos() {
			return carPhontos;
		}

		public void setCarPhontos(String carPhontos) {
			this.carPhontos = carPhontos;
		}

		public String getCarTypePhoto() {
			return carTypePhoto;
		}

		public void setCarTypePhoto(String carTypePhoto) {
			this.carTypePhoto = carTypePhoto;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getMemberId() {
			return memberId;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public String getMileage() {
			return mileage;
		}

		public void setMileage(String mileage) {
			this.mileage = mileage;
		}

		public String getMinutes() {
			return minutes;
		}

		public void setMinutes(String minutes) {
			this.minutes = minutes;
		}

		/**
		 * Paired with getIsVisible_Value. The two return whatever their own setters last stored,
		 * even when those calls disagree.
		 */
		public String getIsVisible_Text() {
			return isVisible_Text;
		}

		public void setIsVisible_Text(String isVisible_Text) {
			this.isVisible_Text = isVisible_Text;
		}

		public String getPreorderDays() {
			return preorderDays;
		}

		public void setPreorderDays(String preorderDays) {
			this.preorderDays = preorderDays;
		}

		public String getPayAmt() {
			return payAmt;
		}

		public void setPayAmt(String payAmt) {
			this.payAmt = payAmt;
		}

		/**
		 * The serial number is returned untouched, with no trimming or case change, so comparisons
		 * see exactly the text that was set.
		 */
		public String getDeviceSN() {
			return deviceSN;
		}

		public void setDeviceSN(String deviceSN) {
			this.deviceSN = deviceSN;
		}

		public String getReturnTime() {
			return returnTime;
		}

		public void setReturnTime(String returnTime) {
			this.returnTime = returnTime;
		}

		public String getCarId() {
			return carId;
		}

		public void setCarId(String carId) {
			this.carId = carId;
		}

		public String getMinuteAmt() {
			return minuteAmt;
		}

		public void setMinuteAmt(String minuteAmt) {
			this.minuteAmt = minuteAmt;
		}

		public String getFetchStationName() {
			return fetchStationName;
		}

		public void setFetchStationName(String fetchStationName) {
			this.fetchStationName = fetchStationName;
		}

		public String getTotalAmt() {
			return totalAmt;
		}

		public void setTotalAmt(String totalAmt) {
			this.totalAmt = totalAmt;
		}

		public String getLicensePhoto() {
			return licensePhoto;
		}

		public void setLicensePhoto(String licensePhoto) {
			this.licensePhoto = licensePhoto;
		}

		public String getAuditTime() {
			return auditTime;
		}

		public void setAuditTime(String auditTime) {
			this.auditTime = auditTime;
		}

		public String getMileageOfDays() {
			return mileageOfDays;
		}

		public void setMileageOfDays(String mileageOfDays) {
			this.mileageOfDays = mileageOfDays;
		}

		public String getElectricQty() {
			return electricQty;
		}

		public void setElectricQty(String electricQty) {
			this.electricQty = electricQty;
		}

		public String getDayPrice() {
			return dayPrice;
		}

		public void setDayPrice(String dayPrice) {
			this.dayPrice = dayPrice;
		}

		public String getRentDayAmt() {
			return rentDayAmt;
		}

		public void setRentDayAmt(String rentDayAmt) {
			this.rentDayAmt = rentDayAmt;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getMemberName() {
			return memberName;
		}

		public void setMemberName(String memberName) {
			this.memberName = memberName;
		}
		
		public String getMileagePrice() {
			return mileagePrice;
		}

		public void setMileagePrice(String mileagePrice) {
			this.mileagePrice = mileagePrice;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getOrderStatus_Text() {
			return orderStatus_Text;
		}

		public void setOrderStatus_Text(String orderStatus_Text) {
			this.orderStatus_Text = orderStatus_Text;
		}

		public String getIsVisible_Value() {
			return isVisible_Value;
		}

		public void setIsVisible_Value(String isVisible_Value) {
			this.isVisible_Value = isVisible_Value;
		}

		public String getReturnReason() {
			return returnReason;
		}

		public void setReturnReason(String returnReason) {
			this.returnReason = returnReason;
		}

		/**
		 * Returns the stored total without recomputing it from the other amount fields, so it
		 * changes only when setCalcPayAmt is called.
		 */
		public String getCalcPayAmt() {
			return calcPayAmt;
		}

		public void setCalcPayAmt(String calcPayAmt) {
			this.calcPayAmt = calcPayAmt;
		}

		public String getOrderEndTime() {
			return orderEndTime;
		}

		public void setOrderEndTime(String orderEndTime) {
			this.orderEndTime = orderEndTime;
		}

		public String getOverTimeMinutes() {
			return overTimeMinutes;
		}

		public void setOverTimeMinutes(String overTimeMinutes) {
			this.overTimeMinutes = overTimeMinutes;
		}

		public String getRefundAmt() {
			return refundAmt;
		}

		public void setRefundAmt(String refundAmt) {
			this.refundAmt = refundAmt;
		}

		public String getTimestamp() {
			return timestamp;
		}

		/**
		 * Any string is accepted, and earlier values are overwritten without a check that the new
		 * time is later.
		 */
		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		public String getPreorderAuditTime() {
			return preorderAuditTime;
		}

		public void setPreorderAuditTime(String preorderAuditTime) {
			this.preorderAuditTime = preorderAuditTime;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getOrderDays() {
			return orderDays;
		}

		public void setOrderDays(String orderDays) {
			this.orderDays = orderDays;
		}

		public String getRequestType() {
			return requestType;
		}

		public void setRequestType(String requestType) {
			this.requestType = requestType;
		}

		public String getCarTypeId() {
			return carTypeId;
		}

		public void setCarTypeId(String carTypeId) {
			this.carTypeId = carTypeId;
		}

		public String getFetchStationId() {
			return fetchStationId;
		}

		public void setFetchStationId(String fetchStationId) {
			this.fetchStationId = fetchStationId;
		}

		public String getOverTimeAmt() {
			return overTimeAmt;
		}

		public void setOverTimeAmt(String overTimeAmt) {
			this.overTimeAmt = overTimeAmt;
		}

		public String getAuditStatus() {
			return auditStatus;
		}

		public void setAuditStatus(String auditStatus) {
			this.auditStatus = auditStatus;
		}

		public String getCanRange() {
			return canRange;
		}

		public void setCanRange(String canRange) {
			this.canRange = canRange;
		}

		/**
		 * orderStartTime pairs with orderEndTime, but nothing here checks that the start precedes
		 * the end or that both are set.
		 */
		public String getOrderStartTime() {
			return orderStartTime;
		}

		public void setOrderStartTime(String orderStartTime) {
			this.orderStartTime = orderStartTime;
		}
		
	
	
				
	}


}
