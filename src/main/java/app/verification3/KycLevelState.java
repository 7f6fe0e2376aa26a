package app.verification3;

/**
 * Two singleton states, nonPhone and phone. They carry no fields, so only their identity tells
 * them apart.
 */
public final class KycLevelState extends InfoDialogAction {
    public static final KycLevelState nonPhone;
    public static final KycLevelState phone;

    static {
        nonPhone = new KycLevelState();
        phone = new KycLevelState();
    }
}
