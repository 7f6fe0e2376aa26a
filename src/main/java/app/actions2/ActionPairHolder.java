/*
 * Two stateless FeedbackMessage instances; without an equals override, each equals only itself.
 */
package app.actions2;

public final class ActionPairHolder implements FeedbackMessage {

    public static final ActionPairHolder INSTANCE_A = new ActionPairHolder();
    public static final ActionPairHolder INSTANCE_B = new ActionPairHolder();
}
