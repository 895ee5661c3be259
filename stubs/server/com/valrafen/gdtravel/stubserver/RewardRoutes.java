// Stand-in server part (tests and the start command only): the member's coupons and redeem codes, points (exchange
// rules, exchanging them for coupons, their history) and the invite reward (to the balance, to Alipay, its records).
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;
import static com.valrafen.gdtravel.stubserver.StubServer.reply;

/**
 * A "coupons" row {couponRecId, memberId, ruleId (couponRules), status "0" unused / "1" used, validEnd, receiveTime}.
 * A "couponCodes" row {code, ruleId, usedBy [memberIds]}: each member may redeem a code once.
 * An "integralRules" row (Credit): integralCount points buy the coupons {ruleId, couponCount} it lists. The points
 * balance is the member's memberGrade; an "integralRecs" row (CreditRecord) is one change of it (integralType 1 spent).
 * The reward is the member's memberReward; a "rewardRecords" row (RewardRecord) is one change of it.
 */
final class RewardRoutes {
    private static final long DAY = 24 * 3600 * 1000L;
    /** Withdrawals to Alipay start at this sum. */
    private static final BigDecimal MIN_WITHDRAW = new BigDecimal(500);

    private final StubServer s;

    private RewardRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        RewardRoutes r = new RewardRoutes(s);
        s.route("m/mkt/coupon/queryMktCouponRecList", true, r::coupons);
        s.route("m/mkt/coupon/addCouponRec", true, r::redeem);
        s.route("m/mkt/integralRules/getOneRule", true, r::pointRules);
        s.route("m/mkt/userIntegralRec/updateIntegralExchange", true, r::exchange);
        s.route("m/mkt/userIntegralRec/queryList", true, r::pointRecords);
        s.route("m/mm/rewardExtractRecord/updateToRecharge", true, r::rewardToBalance);
        s.route("m/mm/rewardExtractRecord/updateToAlipay", true, r::rewardToAlipay);
        s.route("m/mm/rewardRecord/queryList", true, r::rewardRecords);
    }

    private static String id(StubServer.Req req) {
        return req.member.getString("memberId");
    }

    /** The member's rows of the table, newest (highest key) first. */
    private List<JSONObject> own(StubServer.Req req, String table, String key) {
        List<JSONObject> all = s.rows(table, r -> id(req).equals(r.getString("memberId")));
        all.sort((a, b) -> Long.compare(b.getLongValue(key), a.getLongValue(key)));
        return all;
    }

    // ---- coupons

    private void grant(String memberId, String ruleId) {
        JSONObject rule = s.find("couponRules", "ruleId", ruleId);
        JSONObject c = new JSONObject();
        c.put("memberId", memberId);
        c.put("ruleId", ruleId);
        c.put("status", "0");
        c.put("receiveTime", System.currentTimeMillis());
        c.put("validEnd", System.currentTimeMillis() + rule.getLongValue("validDays") * DAY);
        s.insert("coupons", "couponRecId", c);
    }

    /** {couponState 1 usable, 2 used, 3 expired unused, pageindex, pagesize}: a page of those coupons (Coupon); exData the total. */
    private JSONObject coupons(StubServer.Req req) {
        String state = req.str("couponState");
        long now = System.currentTimeMillis();
        List<JSONObject> all = own(req, "coupons", "couponRecId");
        all.removeIf(c -> !("2".equals(state) ? "1".equals(c.getString("status")) : "0".equals(c.getString("status"))
                && ("3".equals(state) ? c.getLongValue("validEnd") < now : c.getLongValue("validEnd") >= now)));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : StubServer.page(all, req)) {
            JSONObject rule = s.find("couponRules", "ruleId", c.getString("ruleId"));
            JSONObject v = pick(rule, "deductAmt", "deductPercent", "maxDeductAmt", "minOrderAmt");
            for (String k : v.keySet())
                v.put(k, money(v.getBigDecimal(k)));
            v.put("deductType", rule.getString("deductType"));
            v.put("couponRecId", c.getString("couponRecId"));
            v.put("sendReason_Text", rule.getString("name"));
            v.put("dueTime", day.format(new Date(c.getLongValue("validEnd"))));
            v.put("receiveTime", time.format(new Date(c.getLongValue("receiveTime"))));
            list.add(v);
        }
        return ok(list, all.size());
    }

    /** {memberCode}: redeems a code for its rule's coupon. No data. */
    private JSONObject redeem(StubServer.Req req) {
        JSONObject code = s.find("couponCodes", "code", req.str("memberCode").toUpperCase());
        if (code == null)
            return fail("兑换码无效");
        if (code.getJSONArray("usedBy").contains(id(req)))
            return fail("您已兑换过该兑换码");
        code.getJSONArray("usedBy").add(id(req));
        grant(id(req), code.getString("ruleId"));
        return reply(0, "兑换成功");
    }

    // ---- points

    private JSONObject creditView(JSONObject rule) {
        JSONObject v = pick(rule, "integralCoupRulesId", "integralRulesId", "integralCount", "status", "addTime");
        List<JSONObject> coupons = new ArrayList<>();
        for (int i = 0; i < rule.getJSONArray("coupons").size(); i++) {
            JSONObject item = rule.getJSONArray("coupons").getJSONObject(i);
            JSONObject c = s.find("couponRules", "ruleId", item.getString("ruleId"));
            JSONObject cv = pick(c, "deductAmt", "minOrderAmt");
            cv.put("couponId", c.getIntValue("ruleId"));
            cv.put("couponName", c.getString("name"));
            cv.put("days", c.getIntValue("validDays"));
            cv.put("couponCount", item.getIntValue("couponCount"));
            cv.put("integralCount", rule.getIntValue("integralCount"));
            cv.put("integralCoupRulesId", rule.getIntValue("integralCoupRulesId"));
            coupons.add(cv);
        }
        v.put("integralCouponsList", coupons);
        return v;
    }

    /** {pageindex, pagesize}: a page of the exchange rules in force (Credit), cheapest first. */
    private JSONObject pointRules(StubServer.Req req) {
        List<JSONObject> all = s.rows("integralRules", r -> r.getIntValue("status") == 1);
        all.sort((a, b) -> Integer.compare(a.getIntValue("integralCount"), b.getIntValue("integralCount")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : StubServer.page(all, req))
            list.add(creditView(r));
        return ok(list);
    }

    /** {integralCoupRuleId, memberId, couponCount}: spends couponCount times the rule's points on its coupons. No data. */
    private JSONObject exchange(StubServer.Req req) {
        JSONObject rule = s.find("integralRules", "integralCoupRulesId", req.str("integralCoupRuleId"));
        int count = req.p.getIntValue("couponCount");
        if (rule == null || rule.getIntValue("status") != 1)
            return fail("兑换规则不存在");
        if (count < 1)
            return fail("兑换数量不正确");
        int cost = rule.getIntValue("integralCount") * count;
        if (req.member.getIntValue("memberGrade") < cost)
            return fail("积分不足");
        req.member.put("memberGrade", req.member.getIntValue("memberGrade") - cost);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rule.getJSONArray("coupons").size(); i++) {
            JSONObject item = rule.getJSONArray("coupons").getJSONObject(i);
            for (int n = 0; n < count * item.getIntValue("couponCount"); n++)
                grant(id(req), item.getString("ruleId"));
            names.add(s.find("couponRules", "ruleId", item.getString("ruleId")).getString("name"));
        }
        JSONObject rec = new JSONObject();
        rec.put("memberId", id(req));
        rec.put("integralType", 1);
        rec.put("integralType_Text", "积分兑换");
        rec.put("integralCount", cost);
        rec.put("couponCount", count);
        rec.put("integralCoupRuleId", rule.getIntValue("integralCoupRulesId"));
        rec.put("remark", "兑换" + String.join("、", names) + "×" + count);
        rec.put("addTime", System.currentTimeMillis());
        s.insert("integralRecs", "userIntegralRecId", rec);
        return reply(0, "兑换成功");
    }

    /** {memberId, pageindex, pagesize}: a page of the member's points changes (CreditRecord), newest first; exData the total. */
    private JSONObject pointRecords(StubServer.Req req) {
        List<JSONObject> all = own(req, "integralRecs", "userIntegralRecId");
        return ok(StubServer.page(all, req), all.size());
    }

    // ---- reward

    private JSONObject rewardRecord(StubServer.Req req, int sourceType, String text, BigDecimal amount) {
        JSONObject r = new JSONObject();
        r.put("memberId", id(req));
        r.put("memberName", req.member.getString("memberName"));
        r.put("phoneNo", req.member.getString("phoneNo"));
        r.put("sourceType", sourceType);
        r.put("sourceType_Text", text);
        r.put("increaseOrDecrease", 2);
        r.put("rewardAmount", amount);
        r.put("addTime", System.currentTimeMillis());
        req.member.put("memberReward", req.member.getBigDecimal("memberReward").subtract(amount));
        return s.insert("rewardRecords", "rewardId", r);
    }

    /** The amount asked for when it is above 0 and within the member's reward; else null. */
    private static BigDecimal amount(StubServer.Req req) {
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.str("rewardAmount"));
        } catch (NumberFormatException e) {
            return null;
        }
        return amt.signum() > 0 && amt.compareTo(req.member.getBigDecimal("memberReward")) <= 0 ? amt : null;
    }

    /** {memberId, rewardAmount}: moves that much of the reward into the balance. No data. */
    private JSONObject rewardToBalance(StubServer.Req req) {
        BigDecimal amt = amount(req);
        if (amt == null)
            return fail("转存金额不正确");
        rewardRecord(req, 3, "转存至余额", amt);
        WalletRoutes.trade(s, req.member, "1", "", amt, System.currentTimeMillis());
        return reply(0, "转存成功");
    }

    /** {memberId, rewardAmount, alipayNo}: asks for the reward (at least 500) to be paid to the Alipay account. No data. */
    private JSONObject rewardToAlipay(StubServer.Req req) {
        BigDecimal amt = amount(req);
        if (amt == null || amt.compareTo(MIN_WITHDRAW) < 0)
            return fail("未满500元不可提现至支付宝");
        if (req.str("alipayNo").isEmpty())
            return fail("请输入支付宝账号");
        JSONObject r = rewardRecord(req, 4, "提现至支付宝", amt);
        r.put("rewardState", 1);
        r.put("rewardState_Text", "处理中");
        r.put("alipayNo", req.str("alipayNo"));
        return reply(0, "申请成功");
    }

    /** {memberId, pageindex, pagesize}: a page of the member's reward changes (RewardRecord), newest first; exData the total. */
    private JSONObject rewardRecords(StubServer.Req req) {
        List<JSONObject> all = own(req, "rewardRecords", "rewardId");
        return ok(StubServer.page(all, req), all.size());
    }
}
