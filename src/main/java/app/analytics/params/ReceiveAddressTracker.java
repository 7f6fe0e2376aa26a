/*
 * Sends copy and share taps on the receive address as OpenReceiveScreenEvent instances, replacing
 * that class's default name.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

public final class ReceiveAddressTracker {
    public final ListenerGroup tracker;

    public ReceiveAddressTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    public final void trackCopyReceiveAddress(String str) {
        // Both methods attach the entry point receive_screen and the caller's string as the type
        // parameter; they differ only in the event name.
        this.tracker.dispatch(new OpenReceiveScreenEvent("tap_copy_receive_address", new NamedValue[]{new EntryPointString("receive_screen"), new TypeParameter(str)}));
    }

    public final void trackShareReceiveAddress(String str) {
        this.tracker.dispatch(new OpenReceiveScreenEvent("tap_share_receive_address", new NamedValue[]{new EntryPointString("receive_screen"), new TypeParameter(str)}));
    }
}
