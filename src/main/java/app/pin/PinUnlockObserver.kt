/*
 * Suspends while the view model's handleAction runs with an event collector bound to the unlock
 * fragment.
 */
package app.pin

import app.events.EventCollector
import com.velravik.features.pin.unlock.PinUnlockFragment

class PinUnlockObserver(private val pinUnlockFragment: PinUnlockFragment) {

    suspend operator fun invoke() {
        pinUnlockFragment.viewModel.handleAction(EventCollector(1, pinUnlockFragment))
    }
}
