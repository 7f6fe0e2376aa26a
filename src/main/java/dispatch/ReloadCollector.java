/*
 * Coroutine block that asks a Compose FocusRequester for focus when it runs; invoke expects a
 * CoroutineScope as its receiver value.
 */
package dispatch;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester source;

    public ReloadCollector(FocusRequester state, Continuation continuation) {
        super(2, continuation);
        this.source = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a new instance for the same requester and does not keep the scope
        // argument.
        return new ReloadCollector(this.source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A receiver that is not a CoroutineScope fails this cast before any focus request is
        // made.
        return ((ReloadCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        this.source.requestFocus();
        return Unit.INSTANCE;
    }
}
