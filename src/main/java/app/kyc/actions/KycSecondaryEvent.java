package app.kyc.actions;

/** A tap on the wallet asset screen's crypto name card; one shared instance. */
public final class KycSecondaryEvent implements KycAction {
    public static final KycSecondaryEvent INSTANCE = new KycSecondaryEvent();
}
