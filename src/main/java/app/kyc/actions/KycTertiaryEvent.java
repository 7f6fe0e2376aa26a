package app.kyc.actions;

/** A tap on the icon button beside the wallet asset screen's crypto name; one shared instance. */
public final class KycTertiaryEvent implements KycAction {
    public static final KycTertiaryEvent INSTANCE = new KycTertiaryEvent();
}
