/*
 * Turns a host fragment and an id into a no-argument callback. Id 0 returns the host's
 * viewModelFactory, which may be null. Ids 1, 2 and any other id send EmailStepAction,
 * PhoneContinueAction or EmailContinueAction to the host view model and return Unit.
 */
package account.flow;

import com.velravik.features.createaccount.CreateAccountHostFragment;

import lightning.sendout.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HostSupplier implements Function0 {
    public final int id;
    public final CreateAccountHostFragment host;

    public HostSupplier(CreateAccountHostFragment createAccountHostFragment, int i) {
        this.id = i;
        this.host = createAccountHostFragment;
    }

    @Override
    public final Object invoke() {
        // HostContentComposable builds ids 1, 2 and 3 for close, confirm and dismiss, so
        // renumbering the cases here rewires those buttons.
        switch (this.id) {
            case 0:
                {
                    ViewModelFactory factory = this.host.viewModelFactory;
                    return factory == null ? null : factory;
                }
            case 1:
                this.host.getHostViewModel().onAction(EmailStepAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.host.getHostViewModel().onAction(PhoneContinueAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.host.getHostViewModel().onAction(EmailContinueAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
