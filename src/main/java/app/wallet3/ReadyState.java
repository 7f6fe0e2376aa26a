/*
 * A shared navigation value that BalanceViewModel receives through balanceLive once quick actions
 * close.
 */
package app.wallet3;

public final class ReadyState extends BalanceViewModel.Navigation {

    public static final ReadyState INSTANCE = new ReadyState();
}
