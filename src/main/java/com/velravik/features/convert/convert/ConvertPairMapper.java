/*
 * Three-argument suspend lambda that joins two latest values into one pair: FromToAmount for
 * amount fields, or FromToCrypto for currencies. invoke casts the two values and copies them into
 * a new instance bound to the given continuation. It then runs invokeSuspend at once. The body
 * never suspends, so the pair is the direct result of invoke.
 */
package com.velravik.features.convert.convert;


import com.velravik.domain.features.wallet.CryptoCurrency;

import kotlin.Unit;

// Kind 0 pairs two amount fields, any other kind pairs two crypto currencies.
public final class ConvertPairMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public final int kind;

    /**
     * SuspendLambda receives arity as the parameter count. Both uses here pass 3: the two values
     * plus the continuation.
     */
    public ConvertPairMapper(int arity, int kind, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    AmountField amountField = (AmountField) obj;
                    AmountField amountField2 = (AmountField) obj2;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                    // The copy is built with kind 0, so its invokeSuspend takes the amount branch.
                    ConvertPairMapper convertPairMapper = new ConvertPairMapper(3, 0, continuation);
                    convertPairMapper.first = amountField;
                    convertPairMapper.second = amountField2;
                    return convertPairMapper.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    CryptoCurrency cryptoCurrency = (CryptoCurrency) obj;
                    CryptoCurrency cryptoCurrency2 = (CryptoCurrency) obj2;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                    // Any nonzero kind reaches this branch, and the copy uses kind 1, which
                    // invokeSuspend also treats as the currency branch.
                    ConvertPairMapper convertPairMapper2 = new ConvertPairMapper(3, 1, continuation);
                    convertPairMapper2.first = cryptoCurrency;
                    convertPairMapper2.second = cryptoCurrency2;
                    return convertPairMapper2.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows a failure result. From invoke the value is Unit, so this step
                    // passes.
                    kotlin.ResultKt.throwOnFailure(obj);
                    AmountField amountField = (AmountField) this.first;
                    AmountField amountField2 = (AmountField) this.second;
                    // The argument order is kept: the first value becomes from and the second
                    // becomes to.
                    return new FromToAmount(amountField, amountField2);
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    CryptoCurrency cryptoCurrency = (CryptoCurrency) this.first;
                    CryptoCurrency cryptoCurrency2 = (CryptoCurrency) this.second;
                    // Example: invoke(currency A, currency B, continuation) on a nonzero kind
                    // returns FromToCrypto(from=A, to=B).
                    return new FromToCrypto(cryptoCurrency, cryptoCurrency2);
                }
        }
    }
}
