/*
 * Describes one price option, keeping prices as floats and turning them into display strings and
 * an integer payment amount. Its string getters return an empty string in place of null.
 */
package com.dallevex.jlxwzz.bean.user;

public class VipPrice {
    private int vipPriceId;
    private String timeMsg;//时间描述
    private float price;//真实支付价格
    private float oldPrice;//原价
    private String bottomMsg;
    private String leftTopMsg;

    public VipPrice(String timeMsg, int price, int oldPrice, String bottomMsg, String leftTopMsg) {
        this.timeMsg = timeMsg;
        this.price = price;
        this.oldPrice = oldPrice;
        this.bottomMsg = bottomMsg;
        this.leftTopMsg = leftTopMsg;
    }

    public int getVipPriceId() {
        return vipPriceId;
    }
    public String getTimeMsg() {
        if (timeMsg==null)
            return "";
        return timeMsg;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Below 1 the float text is kept, e.g. 0.5 gives "0.5"; otherwise the cast drops the fraction,
     * so 30 gives "30" instead of "30.0" and 29.9 gives "29".
     */
    public String getPriceInt() {
        if (price<1){
            return String.valueOf(price);
        }
        return String.valueOf((int)price);
    }

    /**
     * Multiplies by 100 and truncates toward zero, e.g. 30 gives 3000.
     */
    public int getPayPrice(){
        return (int)(price*100);
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public String getOldPriceInt() {
        if (oldPrice<1){
            return String.valueOf(oldPrice);
        }
        return String.valueOf((int)oldPrice);
    }

    public String getBottomMsg() {
        if (bottomMsg==null)
            return "";
        return bottomMsg;
    }

    public String getLeftTopMsg() {
        if (leftTopMsg==null)
            return "";
        return leftTopMsg;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
