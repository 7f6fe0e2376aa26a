/*
 * Two singleton navigation events, continue and retry, compared by identity.
 */
package app.kyc3;

public final class KycNavigation extends KycState {
    public static final KycNavigation continueAction = new KycNavigation();
    public static final KycNavigation retryAction = new KycNavigation();
}
