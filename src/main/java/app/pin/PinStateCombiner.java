/*
 * Suspend lambda that merges seven flow values into one PinUnlockState. invoke casts each
 * argument, copies the seven values into a fresh instance bound to the given continuation and runs
 * it at once. invokeSuspend then builds the state from those fields without ever suspending.
 * Creating a new instance per call keeps separate combinations from sharing fields.
 */
package app.pin;

import app.convert.state.BaseParcelable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function8;
import app.ui.components2.SettingsRows;

import kotlin.Unit;

public final class PinStateCombiner extends SuspendLambda implements Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public boolean Z$3;
    public String p$0;
    public boolean Z$0;
    public BaseParcelable p$1;
    public Integer p$2;
    public boolean Z$1;
    public boolean Z$2;

    public PinStateCombiner(Continuation continuation) {
        // Arity 8 counts the seven values plus the trailing continuation.
        super(8, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        String str = (String) obj;
        // Unboxing the four Boolean arguments throws NullPointerException if any of them is null.
        // The String, BaseParcelable and Integer stay references and may be null.
        boolean bool = (Boolean) obj2;
        BaseParcelable baseParcelable = (BaseParcelable) obj3;
        Integer num = (Integer) obj4;
        boolean bool2 = (Boolean) obj5;
        boolean bool3 = (Boolean) obj6;
        boolean bool4 = (Boolean) obj7;
        Continuation continuation = (Continuation) obj8;
        PinStateCombiner pinStateCombiner = new PinStateCombiner(continuation);
        pinStateCombiner.p$0 = str;
        pinStateCombiner.Z$0 = bool;
        pinStateCombiner.p$1 = baseParcelable;
        pinStateCombiner.p$2 = num;
        pinStateCombiner.Z$1 = bool2;
        pinStateCombiner.Z$2 = bool3;
        pinStateCombiner.Z$3 = bool4;
        return pinStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        return new PinUnlockState(this.p$0, this.Z$0, this.p$1, this.p$2, this.Z$1, this.Z$2, this.Z$3);
    }
}
