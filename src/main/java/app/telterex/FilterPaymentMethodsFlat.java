/*
 * Suspend lambda that searches a Data's popular payment methods as one flat list. It returns a new
 * list of the PaymentMethodOption entries whose normalized name contains fieldId, ignoring case,
 * in their original order. create and invoke discard their value argument and copy source and
 * fieldId into a fresh instance, and invokeSuspend finishes without suspending.
 */
package app.telterex;

import app.paymentmethod.model.PaymentMethodOption;
import app.ui.components2.SettingsRows;
import app.ui.components2.StringNormalizer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FilterPaymentMethodsFlat extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadCountryRequirements source;
    public final String fieldId;

    public FilterPaymentMethodsFlat(LoadCountryRequirements source, String fieldId, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.fieldId = fieldId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterPaymentMethodsFlat(this.source, this.fieldId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterPaymentMethodsFlat) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwOnFailure(result);
        // Throws ClassCastException unless source is a Data.
        Iterable methods = ((Data) this.source).getPopular();
        ArrayList matchingMethods = new ArrayList<>();
        for (Object method : methods) {
            // There is no grouping step here. When no name matches, an empty list is returned, not
            // null, and the popular list itself is left unchanged.
            if (StringsKt.contains(StringNormalizer.normalize(((PaymentMethodOption) method).getName()), this.fieldId, true)) {
                matchingMethods.add(method);
            }
        }
        return matchingMethods;
    }
}
