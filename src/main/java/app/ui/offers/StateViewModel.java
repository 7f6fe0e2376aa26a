/*
 * ViewModel whose LiveData state starts as DefaultInstanceHolder.INSTANCE.
 */
package app.ui.offers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();

    public StateViewModel() {
        // setValue must run on the main thread, so this ViewModel must be created there.
        this.state.setValue(DefaultInstanceHolder.INSTANCE);
    }
}
