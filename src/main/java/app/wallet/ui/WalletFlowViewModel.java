package app.wallet.ui;

import app.auth4.AuthErrorHandler;
import app.flow.mapping.FlowOptions;
import app.session.SessionViewModel;
import network.ConnectivityChecker;

/** The wallet flow's view model over its options and the connectivity checker (ProviderFactory kind 9). */
public final class WalletFlowViewModel extends SessionViewModel {
    public final FlowOptions options;
    public final ConnectivityChecker connectivity;

    public WalletFlowViewModel(FlowOptions options, ConnectivityChecker connectivity, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.options = options;
        this.connectivity = connectivity;
    }
}
