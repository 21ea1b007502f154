/*
 * Carries one priced entry: current and old price, a numeric id, three text labels and a position,
 * all set at once by the constructor and changeable later through setters. No field is validated,
 * so null strings and any float or int values pass through as given.
 */
package com.dallevex.jlxwzz.bean.user;

public class VipList {
    private float price;
    private float oldPrice;
    private int vipPriceId;
    private String timeMsg;
    private String bottomMsg;
    private String leftTopMsg;
    private int pos;

    /**
     * Arguments are stored in the order given; price and oldPrice both come before vipPriceId, so
     * swapping the two floats at a call site still compiles.
     */
    public VipList(float price, float oldPrice, int vipPriceId, String timeMsg, String bottomMsg, String leftTopMsg, int pos) {
        this.price = price;
        this.oldPrice = oldPrice;
        this.vipPriceId = vipPriceId;
        this.timeMsg = timeMsg;
        this.bottomMsg = bottomMsg;
        this.leftTopMsg = leftTopMsg;
        this.pos = pos;
    }

    /**
     * Returned as stored, with no range check against any list size.
     */
    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getVipPriceId() {
        return vipPriceId;
    }

    public void setVipPriceId(int vipPriceId) {
        this.vipPriceId = vipPriceId;
    }
    public String getTimeMsg() {
        return timeMsg;
    }

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public String getLeftTopMsg() {
        return leftTopMsg;
    }

    public void setLeftTopMsg(String leftTopMsg) {
        this.leftTopMsg = leftTopMsg;
    }

}
