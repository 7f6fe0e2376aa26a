package app.transactionconfirm;

/**
 * Three fixed instances, told apart only by reference identity.
 */
public final class TwoFactorStateError extends TwoFactorUiEvent {
    public static final TwoFactorStateError first = new TwoFactorStateError();
    public static final TwoFactorStateError second = new TwoFactorStateError();
    public static final TwoFactorStateError third = new TwoFactorStateError();

    /** The same instances under the names the screens read: the send completed, a failed request, no connection. */
    public static final TwoFactorStateError completed = first;
    public static final TwoFactorStateError genericError = second;
    public static final TwoFactorStateError networkError = third;
}
