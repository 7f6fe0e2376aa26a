/*
 * Four fixed event instances, each created once at class load. Since equals is not overridden, two
 * references are equal only when they are the same instance.
 */
package app.kyc2;

public final class KycSimpleEvent extends KycEvent {
    public static final KycSimpleEvent retry;
    public static final KycSimpleEvent skip;
    public static final KycSimpleEvent close;
    public static final KycSimpleEvent done;

    static {
        KycSimpleEvent retryEvent = new KycSimpleEvent();
        retry = retryEvent;
        KycSimpleEvent skipEvent = new KycSimpleEvent();
        skip = skipEvent;
        KycSimpleEvent closeEvent = new KycSimpleEvent();
        close = closeEvent;
        KycSimpleEvent doneEvent = new KycSimpleEvent();
        done = doneEvent;
    }
}
