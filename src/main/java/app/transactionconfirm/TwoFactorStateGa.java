package app.transactionconfirm;

/**
 * Two fixed instances, told apart only by reference identity.
 */
public final class TwoFactorStateGa extends TwoFactorCodeState {
    public static final TwoFactorStateGa first = new TwoFactorStateGa();
    public static final TwoFactorStateGa second = new TwoFactorStateGa();
}
