// Stand-in server part (tests and the start command only): the wallet - recharge cards, asking the payment stand-ins
// for a recharge, the balance's trades by month, and the pay password.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;

/**
 * A recharge asked for is a "recharges" row (status "0") until the payment service reports it paid. A change of a
 * member's balance is a "trades" row {memberId, tranTime (ms), tranType (labels.tranType: 1, 4, 5 into the balance,
 * others out of it), payType (labels.payType), tranAmt, balAmt (the balance after it)}. The pay password is kept as
 * the app sends it, the MD5 of the six digits, in the member's payPassword.
 */
public final class WalletRoutes {
    private static final List<String> INTO_BALANCE = java.util.Arrays.asList("1", "4", "5");

    private final StubServer s;

    private WalletRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        WalletRoutes w = new WalletRoutes(s);
        s.route("m/mm/rechargePolicy/queryRechargePolicy", false, w::policies);
        s.route("m/mm/recharge/rechargePay", true, w::rechargePay);
        s.route("m/mm/member/queryTradeInfo", true, w::trades);
        s.route("m/mm/member/setPayPassword", true, w::setPayPassword);
    }

    /** The recharge cards (RechargeBean), cheapest first. */
    private JSONObject policies(StubServer.Req req) {
        JSONArray list = new JSONArray();
        List<JSONObject> all = s.rows("rechargePolicies", p -> true);
        all.sort((a, b) -> a.getBigDecimal("amount").compareTo(b.getBigDecimal("amount")));
        for (JSONObject p : all) {
            JSONObject v = new JSONObject();
            v.put("rechargePolicyId", p.getIntValue("rechargeId"));
            v.put("payAmount", p.getBigDecimal("amount"));
            v.put("gitAmout", p.getBigDecimal("giveAmount"));
            list.add(v);
        }
        return ok(list);
    }

    /**
     * {rechargePolicyId | rechargeAmt (yuan, at least 1), payType 1|2}: records the recharge (a typed amount gets the
     * bonus of the dearest card it reaches) and answers what the pay way's SDK needs: 1 {wechatPay{appid, partnerid,
     * prepayid, noncestr, timestamp, sign}}, 2 {aliPay: the signed order string}.
     */
    private JSONObject rechargePay(StubServer.Req req) {
        String payType = req.str("payType");
        if (!"1".equals(payType) && !"2".equals(payType))
            return fail("请选择支付方式");
        BigDecimal amount, give = BigDecimal.ZERO;
        if (!req.str("rechargePolicyId").isEmpty()) {
            JSONObject p = s.find("rechargePolicies", "rechargeId", req.str("rechargePolicyId"));
            if (p == null)
                return fail("充值卡不存在");
            amount = p.getBigDecimal("amount");
            give = p.getBigDecimal("giveAmount");
        } else {
            try {
                amount = new BigDecimal(req.str("rechargeAmt"));
            } catch (NumberFormatException e) {
                return fail("请输入充值金额");
            }
            if (amount.compareTo(BigDecimal.ONE) < 0)
                return fail("自定义充值最小金额为1元");
            BigDecimal reached = BigDecimal.ZERO;
            for (JSONObject p : s.rows("rechargePolicies", p -> amount.compareTo(p.getBigDecimal("amount")) >= 0))
                if (p.getBigDecimal("amount").compareTo(reached) >= 0) {
                    reached = p.getBigDecimal("amount");
                    give = p.getBigDecimal("giveAmount");
                }
        }
        JSONObject r = new JSONObject();
        r.put("tradeNo", "R" + System.currentTimeMillis() + s.randomDigits(4));
        r.put("memberId", req.member.getString("memberId"));
        r.put("amount", money(amount));
        r.put("giveAmount", money(give));
        r.put("payType", payType);
        r.put("status", "0");
        r.put("addTime", System.currentTimeMillis());
        s.insert("recharges", "rechargeRecId", r);
        return ok(s.payData(payType, r.getString("tradeNo"), "余额充值", r.getString("amount")));
    }

    /**
     * {pageindex, pagesize}: a page of the months (newest first) with the member's trades in each; data TradeBean
     * {total (months), cashBalance, trade[{yearAndmonth, tradeInfos}]}.
     */
    private JSONObject trades(StubServer.Req req) {
        String memberId = req.member.getString("memberId");
        List<JSONObject> all = s.rows("trades", t -> memberId.equals(t.getString("memberId")));
        all.sort((a, b) -> Long.compare(b.getLongValue("tranTime"), a.getLongValue("tranTime")));
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月"), time = new SimpleDateFormat("MM-dd HH:mm");
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (JSONObject t : all) {
            JSONObject m = months.computeIfAbsent(month.format(new Date(t.getLongValue("tranTime"))), k -> {
                JSONObject g = new JSONObject();
                g.put("yearAndmonth", k);
                g.put("tradeInfos", new JSONArray());
                return g;
            });
            JSONObject v = StubServer.pick(t, "tranType", "payType", "tranAmt", "balAmt");
            v.put("tranTime", time.format(new Date(t.getLongValue("tranTime"))));
            v.put("tranType_Text", label("tranType", t.getString("tranType")));
            v.put("payType_Text", label("payType", t.getString("payType")));
            m.getJSONArray("tradeInfos").add(v);
        }
        JSONObject data = new JSONObject();
        data.put("total", months.size());
        data.put("cashBalance", money(req.member.getBigDecimal("cashBalance")));
        data.put("trade", StubServer.page(new ArrayList<>(months.values()), req));
        return ok(data);
    }

    /** {payPassword: MD5 of six digits}: the member's new pay password; data is when it was set. */
    private JSONObject setPayPassword(StubServer.Req req) {
        String pass = req.str("payPassword");
        if (!pass.matches("[0-9a-fA-F]{32}"))
            return fail("支付密码格式不正确");
        req.member.put("payPassword", pass);
        return ok(StubServer.now());
    }

    private String label(String kind, String code) {
        return s.db.getJSONObject("labels").getJSONObject(kind).getString(code);
    }

    /**
     * Moves amount into the member's balance (tranType 1, 4, 5) or out of it (others) and records the trade at time
     * with the balance after it; returns the trade row. For the areas that change a balance.
     */
    static JSONObject trade(StubServer s, JSONObject member, String tranType, String payType, BigDecimal amount, long time) {
        BigDecimal balance = member.getBigDecimal("cashBalance") == null ? BigDecimal.ZERO : member.getBigDecimal("cashBalance");
        balance = INTO_BALANCE.contains(tranType) ? balance.add(amount) : balance.subtract(amount);
        member.put("cashBalance", balance);
        JSONObject t = new JSONObject();
        t.put("memberId", member.getString("memberId"));
        t.put("tranTime", time);
        t.put("tranType", tranType);
        t.put("payType", payType);
        t.put("tranAmt", money(amount));
        t.put("balAmt", money(balance));
        s.table("trades").add(t);
        return t;
    }

    /** For tests (trades come from other areas' payments): a trade of the member at time, as trade() records it. */
    public static void seedTrade(StubServer s, String memberId, String tranType, String payType, String amount, long time) {
        synchronized (s) {
            trade(s, s.find("members", "memberId", memberId), tranType, payType, new BigDecimal(amount), time);
        }
    }
}
