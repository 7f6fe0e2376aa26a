/*
 * Three transaction kinds, each paired with a lowercase string in value.
 */
package app.verification.domain;

public enum TransactionType {

    Send("send"),
    Receive("receive"),
    Convert("convert");

    public final String value;

    TransactionType(String value) {
        this.value = value;
    }

}
