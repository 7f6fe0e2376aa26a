/*
 * Keeps the suspension state for the static CountryCodePickerViewModel.loadCountries. On
 * resumption it saves the result, sets the sign bit of label and calls loadCountries again with
 * its owner and itself. The load then goes on from the saved label rather than starting afresh.
 */
package app.flow6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneLoadContinuation extends ContinuationImpl {

    public Object result;

    public CountryCodePickerViewModel parent;

    public int label;

    public final CountryCodePickerViewModel owner;

    public PhoneLoadContinuation(CountryCodePickerViewModel countryCodePickerViewModel, Continuation continuation) {
        super(continuation);
        owner = countryCodePickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return CountryCodePickerViewModel.loadCountries(owner, this);
    }
}
