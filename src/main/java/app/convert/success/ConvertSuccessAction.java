package app.convert.success;

import app.ui4.FragmentNavController;

import app.marketplace.NavigationHandler;

import main.ViewCallback;

import app.navigation.PopTo;

import app.offersearch.DisputeAction;
import app.offersearch.DisputeHolder;

import app.session2.SessionHolder;

import com.velravik.features.convert.success.ConvertSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The id picks the behaviour. 0 pops the fragment's back stack. Any other value
 * asks the main screen for its wallet tab and goes back to it.
 */
public final class ConvertSuccessAction implements Function0 {
    public final int id;
    public final ConvertSuccessFragment fragment;

    public ConvertSuccessAction(ConvertSuccessFragment convertSuccessFragment, int id) {
        this.id = id;
        this.fragment = convertSuccessFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                FragmentNavController.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                ConvertSuccessFragment fragment = this.fragment;
                DisputeHolder navigator = fragment.navigator;
                ViewCallback callback = navigator.dataSource;
                // dataSource and the navigation handler may each be null and are checked
                // separately: the main screen shows its wallet tab, and the stack goes back to it.
                if (callback != null) {
                    callback.sendIntent(DisputeAction.FOURTH);
                }
                SessionHolder analytics = fragment.analytics;
                NavigationHandler handler = analytics.navigator;
                if (handler != null) {
                    handler.handleEvent(PopTo.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
