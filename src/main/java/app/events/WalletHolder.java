package app.events;

/**
 * The select-wallet screen's view model dependencies: the providers that its factory builds the
 * view model from. The screen keeps it and hands it to ViewModelFactory as the owner of case 0.
 */
public final class WalletHolder {
    public final LazyViewModel holder;

    public WalletHolder(LazyViewModel holder) {
        this.holder = holder;
    }
}
