/*
 * Suspend block that runs once a username has been saved. It reports the new username as the
 * USERNAME user property to each AnalyticsTracker in the view model's listener list, then clears
 * loading and sets the submit state to SUCCESS. It never suspends.
 */
package app.username;

import app.analytics.params.UserProperty;

import app.analytics3.AnalyticsTracker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core3.DomainModel;

import app.ui.components2.SettingsRows;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveUsernameLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String username;
    public final UsernameViewModel viewModel;

    public SaveUsernameLambda(UsernameViewModel usernameViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = usernameViewModel;
        this.username = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming model is dropped; each copy keeps only the view model and username captured
        // at construction.
        return new SaveUsernameLambda(this.viewModel, this.username, continuation);
    }

    @Override
    public final Object invoke(Object model, Object continuation) {
        return ((SaveUsernameLambda) create((DomainModel) model, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        UsernameViewModel usernameViewModel = this.viewModel;
        UserProperty userProperty = UserProperty.USERNAME;
        String str = this.username;
        // The listeners are read as a List of AnalyticsTracker; with no trackers the loop is
        // skipped and only the state updates run.
        Iterator it = ((List) usernameViewModel.settingsRepository.listeners).iterator();
        while (it.hasNext()) {
            ((AnalyticsTracker) it.next()).setUserProperty(userProperty, str);
        }
        // LiveData.setValue must be called on the main thread, so this block has to run there.
        usernameViewModel.mutableLoading.setValue(Boolean.FALSE);
        // Loading is cleared before SUCCESS is posted, so observers of the submit state already
        // see loading as false.
        usernameViewModel.mutableSubmitState.setValue(UsernameAvailable.SUCCESS);
        return Unit.INSTANCE;
    }
}
