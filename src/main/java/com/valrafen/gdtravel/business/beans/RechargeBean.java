/*
 * Holds two double amounts, a policy id and a boolean flag, which is read through getClick and
 * written through setClick.
 */
package com.valrafen.gdtravel.business.beans;

//充值
public class RechargeBean {
    //赠送金额
    private double gitAmout;
    //pay充值
    private double payAmount;
    //充值政策ID
    private int rechargePolicyId;
    /**
     * Starts false, so a new instance reports false from getClick until setClick(true) is called.
     */
    private boolean isClick = false;

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean getClick() {
        return isClick;
    }

    public int getRechargePolicyId() {
        return rechargePolicyId;
    }

    public void setRechargePolicyId(int rechargePolicyId) {
        this.rechargePolicyId = rechargePolicyId;
    }

    /**
     * As doubles, these amounts carry binary rounding; 0.1 plus 0.2, for example, does not compare
     * equal to 0.3.
     */
    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getGitAmout() {
        return gitAmout;
    }

    public void setGitAmout(double gitAmout) {
        this.gitAmout = gitAmout;
    }

}
