package app.transactionconfirm;

/**
 * Three fixed instances, told apart only by reference identity.
 */
public final class TwoFactorStateSms extends TwoFactorDialogState {
    public static final TwoFactorStateSms first = new TwoFactorStateSms();
    public static final TwoFactorStateSms second = new TwoFactorStateSms();
    public static final TwoFactorStateSms third = new TwoFactorStateSms();
}
