package app.convert.success;

import app.ui4.FragmentNavController;

import app.marketplace.NavigationHandler;

import main.ViewCallback;

import app.navigation.FragmentComponent;

import app.offersearch.DisputeAction;
import app.offersearch.DisputeHolder;

import app.session2.SessionHolder;

import com.velravik.features.convert.success.ConvertSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The id picks the behaviour. 0 calls q() on the fragment's nav controller. Any other value
 * dispatches a dispute action and sends an analytics event.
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
                FragmentNavController.findNavController(this.fragment).q();
                return Unit.INSTANCE;
            }
            default: {
                ConvertSuccessFragment fragment = this.fragment;
                DisputeHolder navigator = fragment.navigator;
                NavigationHandler handler = navigator.dataSource;
                // dataSource and callback may each be null and are checked separately, so the
                // analytics event still fires when no handler is set.
                if (handler != null) {
                    handler.dispatch(DisputeAction.FOURTH);
                }
                SessionHolder analytics = fragment.analytics;
                ViewCallback callback = analytics.callback;
                if (callback != null) {
                    callback.handleEvent(FragmentComponent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
