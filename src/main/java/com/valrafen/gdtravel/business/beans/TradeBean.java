/*
 * Models a trade history in three nested levels: a total count and cash balance at the top, then
 * Trade groups each labeled by yearAndmonth, then TradeInfos entries inside each group. Lists are
 * stored and returned by reference with no copying, sorting or checks. Every amount and time in
 * the entries is a String.
 */
package com.valrafen.gdtravel.business.beans;

import java.util.List;

public class TradeBean {


    /**
     * total is an int kept apart from the lists, so it need not equal the number of Trade groups
     * or entries held.
     */
    private int total;
    /**
     * cashBalance is a String, so callers must parse it before arithmetic, and a null or
     * non-numeric value fails at that point, not here.
     */
    private String cashBalance;
    private List<Trade> trade;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    public List<Trade> getTrade() {
        return trade;
    }

    public void setTrade(List<Trade> trade) {
        this.trade = trade;
    }

    public static class Trade {

        /**
         * yearAndmonth is a free String label, and placing entries under the right month is left
         * to whoever fills tradeInfos.
         */
        private String yearAndmonth;
        private List<TradeInfos> tradeInfos;

        public String getYearAndmonth() {
            return yearAndmonth;
        }

        public void setYearAndmonth(String yearAndmonth) {
            this.yearAndmonth = yearAndmonth;
        }

        public List<TradeInfos> getTradeInfos() {
            return tradeInfos;
        }

        public void setTradeInfos(List<TradeInfos> tradeInfos) {
            this.tradeInfos = tradeInfos;
        }

        public static class TradeInfos {

            /**
             * tranAmt and balAmt are Strings, so no rounding or numeric check happens here, and
             * balAmt is stored as given rather than computed from tranAmt.
             */
            private String tranTime;
            private String tranAmt;
            private String payType_Value;
            private String payType_Text;
            private String tranType_Value;
            private String tranType_Text;
            private String balAmt;
            /**
             * tranType and payType each have _Value and _Text partners written by separate
             * setters, and nothing keeps the three fields of a group in step.
             */
            private String tranType;
            private String payType;

            public String getTranTime() {
                return tranTime;
            }

            public void setTranTime(String tranTime) {
                this.tranTime = tranTime;
            }

            public String getTranAmt() {
                return tranAmt;
            }

            public void setTranAmt(String tranAmt) {
                this.tranAmt = tranAmt;
            }

            public String getPayType_Value() {
                return payType_Value;
            }

            public void setPayType_Value(String payType_Value) {
                this.payType_Value = payType_Value;
            }

            public String getPayType_Text() {
                return payType_Text;
            }

            public void setPayType_Text(String payType_Text) {
                this.payType_Text = payType_Text;
            }

            public String getTranType_Value() {
                return tranType_Value;
            }

            public void setTranType_Value(String tranType_Value) {
                this.tranType_Value = tranType_Value;
            }

            public String getTranType_Text() {
                return tranType_Text;
            }

            public void setTranType_Text(String tranType_Text) {
                this.tranType_Text = tranType_Text;
            }

            public String getBalAmt() {
                return balAmt;
            }

            public void setBalAmt(String balAmt) {
                this.balAmt = balAmt;
            }

            public String getTranType() {
                return tranType;
            }

            public void setTranType(String tranType) {
                this.tranType = tranType;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }
        }
    }
}
