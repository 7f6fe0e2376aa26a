/*
 * A suspend lambda that turns a Throwable into a DeliveryChoice on the mutableError of
 * Setup2FAViewModel. A VelravikNetworkException gives email, a VelravikApiException gives sms, and
 * any other error writes nothing. Each invoke builds a fresh instance through create, storing the
 * error, and completes at once in invokeSuspend.
 */
package twofactor;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NetworkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Throwable captured by create. It is an Object field and is cast back in invokeSuspend.
     */
    public Object error;
    public final Setup2FAViewModel this$0;

    public NetworkErrorCoroutine(Setup2FAViewModel twoFactorSetupViewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = twoFactorSetupViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkErrorCoroutine networkErrorCoroutine = new NetworkErrorCoroutine(this.this$0, continuation);
        networkErrorCoroutine.error = obj;
        return networkErrorCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkErrorCoroutine) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        Throwable th = (Throwable) this.error;
        Setup2FAViewModel twoFactorSetupViewModel2 = this.this$0;
        // A null this$0 throws NullPointerException here, before any LiveData is touched.
        twoFactorSetupViewModel2.getClass();
        // Because the network type is tested first, an error that passes both checks ends up as
        // email.
        boolean isNetworkError = th instanceof VelravikNetworkException;
        androidx.lifecycle.MutableLiveData errorData = twoFactorSetupViewModel2.mutableError;
        if (isNetworkError) {
            errorData.setValue(DeliveryChoice.email);
        } else if (th instanceof VelravikApiException) {
            errorData.setValue(DeliveryChoice.sms);
        }
        return Unit.INSTANCE;
    }
}
