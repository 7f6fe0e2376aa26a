package app.transactionconfirm;

/**
 * Three fixed instances, told apart only by reference identity.
 */
public final class TwoFactorStateSms extends TwoFactorDialogState {
    public static final TwoFactorStateSms first = new TwoFactorStateSms();
    public static final TwoFactorStateSms second = new TwoFactorStateSms();
    public static final TwoFactorStateSms third = new TwoFactorStateSms();

    /** The same instances by meaning: retrying (first retry), retry dialog closed, retries failed (ninth). */
    public static final TwoFactorStateSms loading = first;
    public static final TwoFactorStateSms hidden = second;
    public static final TwoFactorStateSms error = third;
}
