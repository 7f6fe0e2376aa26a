/*
 * Turns a tap on the account status screen into a web-page request. invoke reads the fragment's
 * view model, builds a URL with WebUrls.buildUrl from the view model's navigator, wraps it in a
 * WebViewDestination and sets it on mutableEvent. Action 0 passes a fixed support article path,
 * and every other id passes an empty path.
 */
package accountstatus;

import app.ui.components2.WebUrls;

import com.velravik.wallet.feature.account.status.AccountStatusFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click handler of the account status screen; the action id picks which page is opened.
public final class AccountStatusAction implements Function0 {
    /**
     * Only 0 has its own branch; any other value, negative ones included, takes the default
     * branch.
     */
    public final int action;
    /**
     * The view model is read from the fragment on each invoke rather than captured, so the event
     * goes to whichever view model the fragment holds at click time.
     */
    public final AccountStatusFragment fragment;

    public AccountStatusAction(AccountStatusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    AccountStatusViewModel accountStatusViewModel = fragment.viewModel;
                    if (accountStatusViewModel == null) {
                        accountStatusViewModel = null;
                    }
                    WebViewDestination destination = new WebViewDestination(WebUrls.buildUrl(accountStatusViewModel.navigator,
                            "support/solutions/articles/150000104143-unsupported-countries-and-states"));
                    // setValue on LiveData must run on the main thread, and observers that are
                    // active at that moment get the destination at once.
                    accountStatusViewModel.mutableEvent.setValue(destination);
                    // Function0 has to return a value, and Unit.INSTANCE is that value.
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountStatusViewModel accountStatusViewModel = fragment.viewModel;
                    if (accountStatusViewModel == null) {
                        accountStatusViewModel = null;
                    }
                    WebViewDestination destination = new WebViewDestination(WebUrls.buildUrl(accountStatusViewModel.navigator, ""));
                    accountStatusViewModel.mutableEvent.setValue(destination);
                    return Unit.INSTANCE;
                }
        }
    }
}
