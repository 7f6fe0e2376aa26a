/*
 * Turns each number a flow emits into a boolean flag. invoke converts the value to int, create
 * copies it into a new instance's I$0, and invokeSuspend sets the MutableState to whether it is
 * above zero.
 */
package app.flowui;

import androidx.compose.runtime.MutableState;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $mutableState;
    /**
     * The value being handled, set only by create; the template instance keeps 0.
     */
    public int I$0;

    public FlagUpdater(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$mutableState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlagUpdater flagUpdater = this;
        Object receiver = new FlagUpdater(flagUpdater.$mutableState, continuation);
        ((FlagUpdater) receiver).I$0 = ((Number) value).intValue();
        return (Continuation) receiver;
    }

    @Override
    public final Object invoke(Object value, Object object) {
        int intValue = ((Number) value).intValue();
        Object obj = object;
        Continuation continuation = (Continuation) obj;
        FlagUpdater flagUpdater = this;
        return ((FlagUpdater) flagUpdater.create(intValue, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // Strictly greater than zero: 1 or 7 give true, while 0 and any negative value give false.
        this.$mutableState.setValue(this.I$0 > 0);
        return Unit.INSTANCE;
    }
}
