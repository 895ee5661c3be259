/*
 * Row model for a set of named settings tied to one server by an int serverId. Every setting is a
 * String, so values such as distances, times, counts and amounts must be parsed by whoever reads
 * them.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SettingDb extends BaseModel {
    /**
     * An int here, while ServerDb keys servers with a String serverId, so matching the two needs a
     * conversion.
     */
    public int serverId;// 服务器ID

    public String nopay_remind_interval_time;
    public String car_back_distance;
    public String car_beef_distance;
    public String car_lock_distance;
    public String terminal_upgradepack_md5sum;
    public String terminal_upgradepack_url;
    public String wait_time_for_sms_verification;
    public String invoice_MailAmt;
    public String nopay_remind_times;
    public String rent_order_start_charge_minutes;
    public String car_available_min_volage;
    public String rent_preorder_days;
    public String rent_preorder_relet_max_num;
    public String rent_preorder_over_time_as_one_day;
    public String car_low_battery_alert;
    public String rent_hour_audit_time;
    public String rent_hour_order_keep_time;
    public String nopay_first_remind_time;
    public String websocket_valid_ips;
    public String rent_preorder_begin_nearest_time;
    public String pile_as_offline_not_report_time;
    public String rent_preorder_over_count_time;
    public String pledge_amt;
    public String zm_credit_limit_amt;
    public String pledge_refund_days;
    public String rent_preorder_audit_time;
    public String rent_preorder_start_time;
    public String rent_preorder_end_time;
    public String remind_timeout_time;
    public String zm_score;
    public String open_door_interval_minute;
    public String rent_preorder_unpaid_auto_cancel_time;
    public String invite_friend_coupon_amts;
    public String rent_preorder_free_cancel_time;
    public String car_as_offline_not_report_time;
    public String whistle_time_range;
    public String rent_preorder_dispatch_remind_time;
    public String car_as_low_voltage;
    public String invoice_FreeMailAmt_MinAmt;
    public String rent_preorder_remind_rent_car;
    /**
     * Column added by the SettingDb2 migration; a table without this column gains it only when
     * that migration runs.
     */
    public String hourly_order_cancel_freetime;
    public String https_valid_ips;
    public String rent_preorder_remind_backcar_time;
    public String rent_preorder_begin_farest_time;
}
