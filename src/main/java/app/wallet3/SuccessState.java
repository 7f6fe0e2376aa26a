/*
 * A shared wallet navigation value, posted after an error and when quick actions close.
 */
package app.wallet3;

public final class SuccessState extends WalletViewModel.Navigation {

    public static final SuccessState INSTANCE = new SuccessState();
}
