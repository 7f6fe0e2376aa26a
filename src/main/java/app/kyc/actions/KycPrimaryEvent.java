package app.kyc.actions;

/** The wallet asset screen's first tap action; one shared instance. */
public final class KycPrimaryEvent implements KycAction {
    public static final KycPrimaryEvent INSTANCE = new KycPrimaryEvent();
}
