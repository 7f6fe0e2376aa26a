/*
 * Error step of the public-profile offers load. Given a Throwable, it turns off the loading-more
 * flag and maps network and API failures to the matching ProfileLoadError on navigationTrigger. As
 * in the other steps, create puts the throwable into a fresh instance's L$0, and invoke runs
 * invokeSuspend at once.
 */
package activeoffers.ui;

import androidx.lifecycle.MutableLiveData;

import app.ui.components2.SettingsRows;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Throwable handed to invoke, set by create.
     */
    public Object L$0;
    public final PublicProfileViewModel viewModel;

    public ProfileErrorHandler(PublicProfileViewModel publicProfileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = publicProfileViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileErrorHandler profileErrorHandler = new ProfileErrorHandler(this.viewModel, continuation);
        profileErrorHandler.L$0 = obj;
        return profileErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        Throwable th = (Throwable) this.L$0;
        PublicProfileViewModel publicProfileViewModel = this.viewModel;
        // The loading-more indicator is cleared for every error, whatever its type.
        publicProfileViewModel.loadingState2.setValue(Boolean.FALSE);
        boolean z = th instanceof VelravikNetworkException;
        MutableLiveData mutableLiveData = publicProfileViewModel.navigationTrigger;
        // Network errors are checked first. Throwables that are neither kind leave
        // navigationTrigger untouched, so only the indicator is reset.
        if (z) {
            mutableLiveData.setValue(ProfileLoadError.networkError);
        } else if (th instanceof VelravikApiException) {
            mutableLiveData.setValue(ProfileLoadError.apiError);
        }
        return Unit.INSTANCE;
    }
}
