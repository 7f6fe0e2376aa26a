/*
 * Loads the address screen by handing the fragment's view model an EventCollector built from the
 * number 10 and the fragment, suspending until handleAction returns.
 */
package lightning.sendout

import app.events.EventCollector
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment

class AddressLoader(private val fragment: LightningSendoutAddressFragment) {

    suspend fun load() {
        fragment.viewModel.handleAction(EventCollector(10, fragment))
    }
}
