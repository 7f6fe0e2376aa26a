package wallet.transactiondetails;

import app.analytics.params.TrackerHolder;
import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;
import resources.ResourceProvider;

/** The transaction details screen's view model over its tracker and resources (ProviderFactory kind 1). */
public final class TransactionDetailsViewModel extends SessionViewModel {
    public final TrackerHolder analytics;
    public final ResourceProvider resources;

    public TransactionDetailsViewModel(TrackerHolder analytics, ResourceProvider resources, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.analytics = analytics;
        this.resources = resources;
    }
}
