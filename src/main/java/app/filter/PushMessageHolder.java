package app.filter;

import com.google.firebase.messaging.o_2;

/**
 * Wraps one message and adds no behaviour.
 */
public final class PushMessageHolder {
    public final o_2 message;

    public PushMessageHolder(o_2 message) {
        this.message = message;
    }
}
