package app.transactionconfirm;

/**
 * Three fixed instances, told apart only by reference identity.
 */
public final class TwoFactorStateError extends TwoFactorUiEvent {
    public static final TwoFactorStateError first = new TwoFactorStateError();
    public static final TwoFactorStateError second = new TwoFactorStateError();
    public static final TwoFactorStateError third = new TwoFactorStateError();
}
