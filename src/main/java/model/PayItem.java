/*
 * Holds the display and billing fields of one purchasable mining plan, with every value kept as a
 * string except the image resource.
 */
package model;

public final class PayItem {
    public String productId, title, planName, price, content, hashrate, validity, background, perDay, payOption1, payOption2;
    public int imageRes;

    /**
     * title is seeded from planName, so both start out equal. payOption1 and payOption2 are not
     * set here and stay null until assigned.
     */
    public PayItem(String productId, String planName, String price, int imageRes, String content, String hashrate, String background, String perDay, String validity) {
        this.productId = productId;
        this.title = planName;
        this.planName = planName;
        this.price = price;
        this.imageRes = imageRes;
        this.content = content;
        this.hashrate = hashrate;
        this.background = background;
        this.perDay = perDay;
        this.validity = validity;
    }
}
