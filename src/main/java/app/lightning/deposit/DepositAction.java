/*
 * Three shared instances with no fields. Since equals is not overridden, they are told apart only
 * by reference.
 */
package app.lightning.deposit;

public final class DepositAction implements DepositEvent {

    public static final DepositAction PRIMARY = new DepositAction();

    public static final DepositAction SECONDARY = new DepositAction();

    public static final DepositAction TERTIARY = new DepositAction();
}
