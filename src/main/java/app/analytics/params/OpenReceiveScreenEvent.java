/*
 * Event named open_receive_screen by default; the String constructor, used by
 * ReceiveAddressTracker for tap events, substitutes any other name and copies the parameters.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public final class OpenReceiveScreenEvent extends ReceiverHolder {
    public OpenReceiveScreenEvent(NamedValue... namedValueArr) {
        this("open_receive_screen", (NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length));
    }

    public OpenReceiveScreenEvent(String str, NamedValue... namedValueArr) {
        super((NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length), str);
    }
}
