package app.transactionconfirm;

/**
 * Two fixed instances, told apart only by reference identity.
 */
public final class TwoFactorStateGa extends TwoFactorCodeState {
    public static final TwoFactorStateGa first = new TwoFactorStateGa();
    public static final TwoFactorStateGa second = new TwoFactorStateGa();

    /** The same instances by meaning: the code field cleared, the code accepted. */
    public static final TwoFactorStateGa reset = first;
    public static final TwoFactorStateGa success = second;
}
