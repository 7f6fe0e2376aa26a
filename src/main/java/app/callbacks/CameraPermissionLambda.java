/*
 * Coroutine body that asks the held ActivityResultLauncher to request the camera permission and
 * then completes at once without suspending. create binds a fresh copy to a new continuation, and
 * invoke builds that copy and runs it.
 */
package app.callbacks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.activity.result.ActivityResultLauncher;

public final class CameraPermissionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher permissionLauncher;

    public CameraPermissionLambda(ActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.permissionLauncher = launcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, and every instance shares the same launcher.
        return new CameraPermissionLambda(this.permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, and Unit is passed as the start value.
        return ((CameraPermissionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so no request is launched in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.permissionLauncher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}
