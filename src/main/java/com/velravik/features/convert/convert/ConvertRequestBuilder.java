/*
 * Sixteen-argument suspend lambda that builds the whole convert screen state from fifteen latest
 * values. The from side has a currency, text field, two strings, action button, limits and
 * selection set. The to side has a currency, text field and action button. The rest are the rate,
 * three convert states and a flag. invoke casts each value to its expected type and stores it in a
 * new instance tied to the continuation. invokeSuspend then packs the values into FromData, ToData
 * and ConvertCryptoState without suspending. Values are matched only by position, so callers must
 * supply their sources in exactly this order.
 */
package com.velravik.features.convert.convert;


import com.velravik.domain.features.wallet.CryptoCurrency;

import java.util.Set;

import kotlin.Unit;

import app.convert.state.ConvertState;

public final class ConvertRequestBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public Set fromSelections;
    public CryptoCurrency toCrypto;
    public Object toField;
    public Balance toAction;
    public Rate rate;
    public ConvertState firstState;
    public ConvertState secondState;
    public ConvertState thirdState;
    public boolean canConvert;
    public CryptoCurrency fromCrypto;
    public Object fromField;
    public String fromPrimaryText;
    public String fromSecondaryText;
    public Balance fromAction;
    public Limits fromDetails;

    public ConvertRequestBuilder(kotlin.coroutines.Continuation continuation) {
        // An arity of 16 means fifteen values plus the continuation.
        super(16, continuation);
    }

    /**
     * This implements Function16.invoke. Argument positions 0 to 5 and 6 fill the from fields, 7
     * to 9 fill the to fields, 10 is the rate, 11 to 13 are the states and 14 is the flag, which
     * is not the order the fields are declared in.
     */
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7,
            Object o8, Object o9, Object o10, Object o11, Object o12, Object o13, Object o14, Object o15) {
        CryptoCurrency cryptoCurrency = (CryptoCurrency) o;
        TextField textField = (TextField) o1;
        String str = (String) o2;
        String str2 = (String) o3;
        Balance actionButtonItem = (Balance) o4;
        Limits convertInputDetails = (Limits) o5;
        Set set = (Set) o6;
        CryptoCurrency cryptoCurrency2 = (CryptoCurrency) o7;
        TextField textField2 = (TextField) o8;
        Balance actionButtonItem2 = (Balance) o9;
        Rate rate = (Rate) o10;
        ConvertState convertState = (ConvertState) o11;
        ConvertState convertState2 = (ConvertState) o12;
        ConvertState convertState3 = (ConvertState) o13;
        // The fifteenth value is unboxed, so a null there throws NullPointerException.
        boolean z = (Boolean) o14;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o15;
        // Each call gets its own instance, so concurrent calls never share the stored values.
        ConvertRequestBuilder convertRequestBuilder = new ConvertRequestBuilder(continuation);
        convertRequestBuilder.fromCrypto = cryptoCurrency;
        convertRequestBuilder.fromField = textField;
        convertRequestBuilder.fromPrimaryText = str;
        convertRequestBuilder.fromSecondaryText = str2;
        convertRequestBuilder.fromAction = actionButtonItem;
        convertRequestBuilder.fromDetails = convertInputDetails;
        convertRequestBuilder.fromSelections = set;
        convertRequestBuilder.toCrypto = cryptoCurrency2;
        convertRequestBuilder.toField = textField2;
        convertRequestBuilder.toAction = actionButtonItem2;
        convertRequestBuilder.rate = rate;
        convertRequestBuilder.firstState = convertState;
        convertRequestBuilder.secondState = convertState2;
        convertRequestBuilder.thirdState = convertState3;
        convertRequestBuilder.canConvert = z;
        return convertRequestBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CryptoCurrency cryptoCurrency = this.fromCrypto;
        // The text fields are stored as Object and cast back here, then turned into TextFieldValue
        // for the screen state.
        TextField textField = (TextField) this.fromField;
        String str = this.fromPrimaryText;
        String str2 = this.fromSecondaryText;
        Balance actionButtonItem = this.fromAction;
        Limits convertInputDetails = this.fromDetails;
        Set set = this.fromSelections;
        CryptoCurrency cryptoCurrency2 = this.toCrypto;
        TextField textField2 = (TextField) this.toField;
        Balance actionButtonItem2 = this.toAction;
        Rate rate = this.rate;
        ConvertState convertState = this.firstState;
        ConvertState convertState2 = this.secondState;
        ConvertState convertState3 = this.thirdState;
        boolean z = this.canConvert;
        // Only the from side carries the two strings, limits and selection set. The to side gets
        // only its currency, field value and action button. The three states and the flag pass
        // through in their original order.
        return new ConvertCryptoState(
                new FromData(cryptoCurrency, textField.toTextFieldValue(), str, str2, actionButtonItem, convertInputDetails, set),
                new ToData(cryptoCurrency2, textField2.toTextFieldValue(), actionButtonItem2), rate,
                convertState, convertState2, convertState3, z);
    }
}
