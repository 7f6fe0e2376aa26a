/*
 * Three fixed PricingCallback actions: first, second and third. With no equals override, they
 * compare by identity.
 */
package app.factory;

public final class PricingCallbackKind implements PricingCallback {
    public static final PricingCallbackKind first = new PricingCallbackKind();
    public static final PricingCallbackKind second = new PricingCallbackKind();
    public static final PricingCallbackKind third = new PricingCallbackKind();
}
