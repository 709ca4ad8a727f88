/*
 * Carries one purchase from the game to the channel's pay call: the game's own order id, the
 * product details and the amount to charge.
 */
package com.velvonex.base.bean;

public class Order {
    /**
     * Handed back to paySuccess when payment succeeds, as the test's expected "paid o1" event
     * shows.
     */
    private String velvonexOrderId;
    private String productId;
    private String productName;
    private String productDescription;
    private int money; // in cents

    public String getVelvonexOrderId() {
        return velvonexOrderId;
    }

    public void setVelvonexOrderId(String velvonexOrderId) {
        this.velvonexOrderId = velvonexOrderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
