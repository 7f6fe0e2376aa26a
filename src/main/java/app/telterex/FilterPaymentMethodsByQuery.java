/*
 * Suspend lambda that filters a Data's full list of payment method sections by a search string.
 * Each section is rebuilt to hold only the methods whose normalized name contains fieldId,
 * ignoring case. Sections that end up empty are then removed. create and invoke discard their
 * value argument and copy source and fieldId into a new instance. That instance's invokeSuspend
 * runs to the end without suspending and returns a new list, building new PaymentMethodSection
 * objects instead of changing the source ones.
 */
package app.telterex;

import app.paymentmethod.model.PaymentMethodOption;
import app.paymentmethod.model.PaymentMethodSection;
import app.ui.components2.SettingsRows;
import app.ui.components2.StringNormalizer;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FilterPaymentMethodsByQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadCountryRequirements source;
    public final String fieldId;

    public FilterPaymentMethodsByQuery(LoadCountryRequirements source, String fieldId, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.fieldId = fieldId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterPaymentMethodsByQuery(this.source, this.fieldId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterPaymentMethodsByQuery) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwOnFailure(result);
        // source must be a Data; any other LoadCountryRequirements, such as
        // PhoneErrorEvent, throws ClassCastException here.
        Iterable sections = ((Data) this.source).getAll();
        // The list is sized to the section count when sections is a Collection, and to 10
        // otherwise. It grows as needed in either case.
        int capacity = CollectionsKt.collectionSizeOrDefault(sections, 10);
        ArrayList filteredSections = new ArrayList<>(capacity);
        // Keep only the methods of each section whose normalized name matches the query
        for (PaymentMethodSection section : (Iterable<PaymentMethodSection>) sections) {
            Iterable methods = (Iterable) section.methods;
            ArrayList matchingMethods = new ArrayList<>();
            for (Object method : methods) {
                // Only the method name is normalized; fieldId is used as given. A query therefore
                // matches only if it fits, case aside, inside the normalized form of the name.
                if (StringsKt.contains(StringNormalizer.normalize(((PaymentMethodOption) method).getName()), this.fieldId, true)) {
                    matchingMethods.add(method);
                }
            }
            String name = section.getName();
            String slug = section.getSlug();
            long id = section.getId();
            // The rebuilt section keeps the original id, name and slug and replaces only its
            // method list. Both section order and method order are preserved.
            filteredSections.add(new PaymentMethodSection(id, name, slug, matchingMethods));
        }
        // Drop sections that have no matching methods left
        ArrayList nonEmptySections = new ArrayList<>();
        for (Object section : filteredSections) {
            if (!((Collection) ((PaymentMethodSection) section).methods).isEmpty()) {
                nonEmptySections.add(section);
            }
        }
        return nonEmptySections;
    }
}
