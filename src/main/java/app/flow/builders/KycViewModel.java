/*
 * A session view model that holds the KYC repository, the navigation flow and the wallet menu
 * router. It also has a VerificationHubViewModel state holder that is assigned after construction.
 * Its static handleError, called from the error coroutines, turns network and API exceptions into
 * email error states on that holder.
 */
package app.flow.builders;

import app.auth4.AuthErrorHandler;
import app.error.ErrorKinds;
import app.flow.mapping.NavigationFlow;
import app.session.SessionViewModel;
import app.ui.bindings2.VerificationHubViewModel;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import identity.document.KycRepository;

public final class KycViewModel extends SessionViewModel {
    /**
     * Not set by the constructor. It must be assigned before handleError gets a network or API
     * exception, or that call throws NullPointerException.
     */
    public VerificationHubViewModel stateHolder;
    public final KycRepository kycRepository;
    public final NavigationFlow navigationFlow;
    public final WalletMenuRouter walletRouter;

    public KycViewModel(KycRepository kycRepository, NavigationFlow navigationFlow, WalletMenuRouter walletRouter, AuthErrorHandler errorHandler) {
        super(errorHandler);
        this.kycRepository = kycRepository;
        this.navigationFlow = navigationFlow;
        this.walletRouter = walletRouter;
    }

    /**
     * Network exceptions map to ErrorKinds.Network and API exceptions to ErrorKinds.Generic. The
     * network check runs first, and any other throwable is ignored.
     */
    public static final void handleError(KycViewModel viewModel, Throwable exception) {
        if (exception instanceof VelravikNetworkException) {
            viewModel.stateHolder.updateEmailState(ErrorKinds.Network.INSTANCE);
        } else if (exception instanceof VelravikApiException) {
            viewModel.stateHolder.updateEmailState(ErrorKinds.Generic.INSTANCE);
        }
    }
}
