/*
 * Value object of four int ids, two for the convert side and two for the receive side. Equality
 * compares them field by field, hashing uses a 31-based hash, and the string form lists all four.
 */
package hedging.convert;

public final class CurrencyName {
    public final int convertName;
    public final int convertCode;
    public final int receiveName;
    public final int receiveCode;

    public CurrencyName(int convertName, int convertCode, int receiveName, int receiveCode) {
        this.convertName = convertName;
        this.convertCode = convertCode;
        this.receiveName = receiveName;
        this.receiveCode = receiveCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyName)) {
            return false;
        }
        CurrencyName that = (CurrencyName) other;
        if (this.convertName != that.convertName) {
            return false;
        }
        if (this.convertCode != that.convertCode) {
            return false;
        }
        if (this.receiveName != that.receiveName) {
            return false;
        }
        // Each of the four ids must match exactly. The first mismatch returns false.
        return this.receiveCode == that.receiveCode;
    }

    public int hashCode() {
        int i = this.convertName;
        int i2 = this.convertCode;
        int i3 = this.receiveName;
        // For ids (1, 2, 3, 4): (1*31+2) = 33, then 33*31+3 = 1026, then 1026*31 = 31806, plus 4
        // gives 31810. Large ids wrap silently on overflow.
        return this.receiveCode + ((((i * 31) + i2) * 31 + i3) * 31) + 0;
    }

    /**
     * Produces, for example, "CurrencyName(convertName=1, convertCode=2, receiveName=3,
     * receiveCode=4)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrencyName(");
        sb.append("convertName=").append(this.convertName);
        sb.append(", ");
        sb.append("convertCode=").append(this.convertCode);
        sb.append(", ");
        sb.append("receiveName=").append(this.receiveName);
        sb.append(", ");
        sb.append("receiveCode=").append(this.receiveCode);
        sb.append(')');
        return sb.toString();
    }
}
