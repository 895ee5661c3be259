/*
 * Groups concrete response types, each binding a generic wrapper (SimpleEntity, ExDataEntity,
 * ListEntity or MoreEntity) to a bean type. A subclass keeps its type argument in its generic
 * superclass signature, so a plain Class object such as SplashAdEntity.class can stand for a
 * parameterised response where a generic Class literal cannot. AdPresenter passes such a class
 * through AdModel to OkHttpUtils. Classes declared in an interface are implicitly public and
 * static, so they are created without an enclosing instance. Most bodies are empty, since the type
 * binding is their whole content.
 */
package com.valrafen.gdtravel.business.beans;

import com.valrafen.gdtravel.business.base.ExDataEntity;
import com.valrafen.gdtravel.business.base.ListEntity;
import com.valrafen.gdtravel.business.base.MoreEntity;
import com.valrafen.gdtravel.business.base.SimpleEntity;
import com.valrafen.gdtravel.business.charge.beans.TerminalBean;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.SettingDb;

import java.util.List;

public interface AllEntity {
    /**
     * These payment entities wrap the same beans that JsApi parses directly from page JSON.
     */
    class AliPayInfoEntity extends SimpleEntity<AliPayInfo> {

    }

    class WechatPayInfoEntity extends SimpleEntity<WechatPay> {

    }

    class PreviewOrderEntity extends SimpleEntity<PreviewOrder> {
    }

    class OrderFeeEntity extends SimpleEntity<OrderFeeBean.OrderFee> {

    }

    class StationEntity extends SimpleEntity<StationInfo> {

    }

    class OrderStatusEntity extends SimpleEntity<OrderStatusBean> {

    }

    class OrderEntity extends SimpleEntity<OrderBean> {

    }

    class UserAuditInfoEntity extends SimpleEntity<UserAuditInfo> {

    }

    class UserAuditEntity extends SimpleEntity<UserAuditBean> {

    }

    /**
     * Response type that AdPresenter requests for the splash ad.
     */
    class SplashAdEntity extends SimpleEntity<ActivityBean> {
    }

    /**
     * ActivityBean is bound here to ExDataEntity as well as to SimpleEntity above, so choosing the
     * entity class picks the wrapper, not the bean.
     */
    class ActivityEntity extends ExDataEntity<ActivityBean> {
    }

    class StationPicEntity extends SimpleEntity<StationPicBean> {
    }

    class CouponEntity extends ExDataEntity<com.valrafen.gdtravel.business.beans.Coupon> {

    }

    class TerminalEntity extends MoreEntity<TerminalBean, StationInfo.StationBean> {

    }

    class OrderFeeDetailEntity extends SimpleEntity<OrderFeeDetailBean> {

    }

    class StationListEntity extends ListEntity<StationListBean.Station> {
    }

    class LoginEntity extends SimpleEntity<MemberBean> {
    }

    class TradeRecordEntity extends SimpleEntity<TradeBean> {
    }

    class ReturnCarStationEntity extends SimpleEntity<StationListBean.Station> {
    }

    class ChargeStatusEntity extends SimpleEntity<ChargeStatus> {
    }

    class RechargeItemsEntity extends SimpleEntity<RechargeItems> {
    }

    class CreditListEntity extends ListEntity<com.valrafen.gdtravel.business.beans.Credit> {
    }

    class DiscountEntity extends ListEntity<DailyDiscount> {
    }

    /**
     * MoreEntity subclasses bind two types; in the record entities the second is an Integer or a
     * String, as here, where List<CreditRecord> is paired with Integer.
     */
    class CreditRecordEntity extends MoreEntity<List<CreditRecord>, Integer> {

    }

    class ZmAuthEntity extends SimpleEntity<ZmAuthBean> {
    }

    class AuthDetailEntity extends SimpleEntity<AuthDetail> {
    }

    class AuthFreezeEntity extends SimpleEntity<AuthFreeze> {
    }

    class MemberDayEntity extends SimpleEntity<MemberDay> {
    }

    class CancelAuthEntity extends SimpleEntity<CancelAuth> {
    }

    class RewardRecordEntity extends MoreEntity<List<RewardRecord>,Integer> {

    }

    class MsgListEntity extends MoreEntity<List<MsgListBean>, String> {
    }

    class ManualBeanEntity extends ListEntity<ManualBean> {
    }

    class InvoiceOrdersEntity extends ListEntity<InvoiceOrderBean.Invoices> {
    }

    class OrderDetailEntity extends SimpleEntity<OrderDetail> {
    }

    class AuditBeanEntity extends SimpleEntity<AuditBean> {
    }

    class MineOrderEntity extends SimpleEntity<MineOrder> {
    }

    class ContentEntity extends SimpleEntity<ArticleContent> {
    }

    class RechargeListEntity extends ListEntity<RechargeBean> {
    }

    class RequestTypeListEntity extends ListEntity<RequestTypeBean.Requesttypes> {
    }

    class PriceSettingListEntity extends ListEntity<PriceSetting.PriceSettings> {
    }

    class StationInfoEntity extends SimpleEntity<StationInfo.StationBean> {
    }

    class GoingCountEntity extends SimpleEntity<GoingCount.Order> {
    }

    class ServerListEntity extends ListEntity<ServerDb> {
    }

    class SysSettingEntity extends SimpleEntity<SettingDb> {
    }

    class CarTypeListEntity extends ListEntity<CarTypeDb> {
    }

    class CarListEntity extends ListEntity<CarsBean.Cars> {
    }

    class AuditRustltEntity extends SimpleEntity<AuditResult> {
    }

    class CarTypePriceEntity extends SimpleEntity<CarTypePrice> {
    }

    class InvoiceListEntity extends MoreEntity<InvoiceListBean, String> {
    }

    /**
     * A list bound through SimpleEntity is treated as a single value, unlike the ListEntity
     * classes, which take only the element type.
     */
    class PledgeRecordEntity extends SimpleEntity<List<PledgeRecord>> {
    }

    class RefundPledgeDetailEntity extends SimpleEntity<RefundPledgeDetail> {
    }

    class RefundPledgeEntity extends SimpleEntity<RefundPledge> {
    }

    class BusinessCircleEntity extends SimpleEntity<List<BusinessCircle>> {
    }

    /**
     * Binds nested lists of Double, so each element of the outer list is itself a list of numbers.
     */
    class PathEntity extends SimpleEntity<List<List<Double>>> {
    }

    class CarEntity extends MoreEntity<CarInfo, CarPrice> {
    }

    class LossDetailEntity extends SimpleEntity<LossDetail> {
    }

    class LossAssessListEntity extends MoreEntity<List<LossAssessment>, Integer> {
    }

    class ViolationDetailEntity extends SimpleEntity<ViolationDetail> {
    }

    class ViolationListEntity extends MoreEntity<List<Violation>, Integer> {
    }

    /**
     * Pairs a SimpleOrder with MsgExData through the same two-argument MoreEntity form.
     */
    class PlaceOrderEntity extends MoreEntity<SimpleOrder, MsgExData> {
    }

    class CashBalanceEntity extends SimpleEntity<CashBalanceContent> {
    }

    class BalancePayInfoEntity extends SimpleEntity<BalancePay.OrderPay> {
    }

    /**
     * Keeps data and exData as raw strings instead of mapping them to beans; the three overrides
     * expose those strings to JamesEntity callers.
     */
    class EmptyEntity extends JamesEntity {
        public String data;
        public String exData;

        @Override
        public Object getDataAsObject() {
            return data;
        }

        @Override
        public Object getExDataAsObject() {
            return exData;
        }

        /**
         * Content is never kept here, so this accessor always returns null.
         */
        @Override
        public Object geContentAsObject() {
            return null;
        }
    }
}
