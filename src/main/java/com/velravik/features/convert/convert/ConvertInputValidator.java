/*
 * Six-argument suspend lambda that returns a Boolean saying whether convert input is complete. It
 * checks two convert states, a selection set and the from and to amount fields. invoke casts five
 * values, stores them in a new instance bound to the given continuation, and runs invokeSuspend at
 * once. That body never suspends, so the Boolean comes back directly from invoke.
 */
package com.velravik.features.convert.convert;


import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.convert.state.ConvertState;
import app.convert.state.SuccessResult;

public final class ConvertInputValidator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public ConvertState firstState;
    public ConvertState secondState;
    public Set selections;
    public Object fromAmount;
    public Object toAmount;

    public ConvertInputValidator(kotlin.coroutines.Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        ConvertState convertState = (ConvertState) o;
        ConvertState convertState2 = (ConvertState) o1;
        Set set = (Set) o2;
        AmountField amountField = (AmountField) o3;
        AmountField amountField2 = (AmountField) o4;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o5;
        // Each call gets its own instance, so concurrent calls never share the stored arguments.
        ConvertInputValidator convertInputValidator = new ConvertInputValidator(continuation);
        convertInputValidator.firstState = convertState;
        convertInputValidator.secondState = convertState2;
        convertInputValidator.selections = set;
        convertInputValidator.fromAmount = amountField;
        convertInputValidator.toAmount = amountField2;
        return convertInputValidator.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. From invoke the value is Unit, so this step
        // passes.
        kotlin.ResultKt.throwOnFailure(obj);
        ConvertState convertState = this.firstState;
        ConvertState convertState2 = this.secondState;
        Set set = this.selections;
        // The amounts are stored as Object and cast back here, so a value of another type fails
        // with ClassCastException.
        AmountField amountField = (AmountField) this.fromAmount;
        AmountField amountField2 = (AmountField) this.toAmount;
        // Both states must be successful, the set empty and both amounts filled in.
        return convertState instanceof SuccessResult && convertState2 instanceof SuccessResult && set.isEmpty()
                && !StringsKt.isBlank(amountField.getAmount().getText())
                && !StringsKt.isBlank(amountField2.getAmount().getText());
    }
}
