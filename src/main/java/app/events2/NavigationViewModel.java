/*
 * Holds one MutableLiveData of navigation events; publicEvents and _events refer to the same
 * object.
 */
package app.events2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class NavigationViewModel extends ViewModel {
    public final MutableLiveData _events = new MutableLiveData();
    public final MutableLiveData publicEvents = _events;
}
