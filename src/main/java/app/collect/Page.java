/*
 * Holds four int values labelled buyer title, buyer image, seller image and seller title, and
 * compares, hashes and prints them by value, so two instances with the same four numbers are
 * interchangeable.
 */
package app.collect;

import app.ui.components2.BindingUtils;

public final class Page {
    public final int buyerTitleRes;
    public final int buyerImageRes;
    public final int sellerImageRes;
    public final int sellerTitleRes;

    /**
     * Arguments map in order to buyerTitleRes, buyerImageRes, sellerImageRes, sellerTitleRes, so
     * the seller image comes before the seller title.
     */
    public Page(int i, int i2, int i3, int i4) {
        this.buyerTitleRes = i;
        this.buyerImageRes = i2;
        this.sellerImageRes = i3;
        this.sellerTitleRes = i4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Page) {
            Page page = (Page) obj;
            return this.buyerTitleRes == page.buyerTitleRes && this.buyerImageRes == page.buyerImageRes && this.sellerImageRes == page.sellerImageRes && this.sellerTitleRes == page.sellerTitleRes;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: values 1,2,3,4 give
        // ((1*31+2)*31+3)*31+4 = 31810. Int overflow simply wraps.
        return (((((this.buyerTitleRes * 31) + this.buyerImageRes) * 31) + this.sellerImageRes) * 31) + this.sellerTitleRes;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("Page(buyerTitleRes=").append(this.buyerTitleRes).append(", buyerImageRes=").append(this.buyerImageRes).append(", sellerImageRes=").append(this.sellerImageRes).append(", sellerTitleRes=");
        return BindingUtils.appendField(append, this.sellerTitleRes, ')');
    }
}
