/*
 * Four trust states, each carrying a lowercase string equal to its name.
 */
package app.offer.bankaccounts;

public enum TrustState {
    BLOCKED("blocked"),
    UNBLOCKED("unblocked"),
    TRUSTED("trusted"),
    UNTRUSTED("untrusted");

    public final String value;

    TrustState(String value) {
        this.value = value;
    }
}
