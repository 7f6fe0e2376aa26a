/*
 * Three singletons, compared by identity, one for each verification level that the view model can
 * set.
 */
package app.kyc3;

public final class KycLevelState extends KycRejectionMessage {
    public static final KycLevelState idLevel = new KycLevelState();
    public static final KycLevelState addressLevel = new KycLevelState();
    public static final KycLevelState videoLevel = new KycLevelState();
}
