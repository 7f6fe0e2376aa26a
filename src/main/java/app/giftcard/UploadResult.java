/*
 * Mutable pair of upload flags that GiftCardFormUpdater sets; equality and hash depend on both
 * flags.
 */
package app.giftcard;

public final class UploadResult {
    public boolean purchaseSent;
    public boolean cardImageSent;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UploadResult) {
            UploadResult uploadResult = (UploadResult) o;
            return this.purchaseSent == uploadResult.purchaseSent && this.cardImageSent == uploadResult.cardImageSent;
        }
        return false;
    }

    /**
     * Uses 1231 for true and 1237 for false, as Boolean.hashCode does, combined with 31: both true
     * gives 1231 * 31 + 1231 = 39392, and both false gives 39584.
     */
    public final int hashCode() {
        int i;
        if (this.purchaseSent) {
            i = 1231;
        } else {
            i = 1237;
        }
        int i2 = i * 31;
        if (this.cardImageSent) {
            i = 1231;
        } else {
            i = 1237;
        }
        return i2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResultUpload(purchaseSent=");
        sb.append(this.purchaseSent);
        sb.append(", cardImageSent=");
        boolean cardImageSent = this.cardImageSent;
        sb.append(cardImageSent);
        sb.append(')');
        return sb.toString();
    }
}
