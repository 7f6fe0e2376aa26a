package app.lightning.deposit;

/**
 * Three distinct instances of one class with no equals override, so they can be told apart only by
 * identity.
 */
public final class DepositAction implements DepositEvent {

    public static final DepositAction primary = new DepositAction();

    public static final DepositAction secondary = new DepositAction();

    public static final DepositAction tertiary = new DepositAction();
}
