/*
 * Five wallet control labels: the send, receive and convert buttons, plus tap and scroll.
 */
package app.analytics.params;

public enum WalletButton {
    SEND_BUTTON,
    RECEIVE_BUTTON,
    CONVERT_BUTTON,
    TAP,
    SCROLL;

}
