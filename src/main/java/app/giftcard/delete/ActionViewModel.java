/*
 * Holds one MutableLiveData of dialog events; eventsLiveData refers to the very same object as
 * events.
 */
package app.giftcard.delete;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ActionViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData eventsLiveData = this.events;
}
