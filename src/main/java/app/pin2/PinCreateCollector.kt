package app.pin2

import app.events.EventCollector
import com.velravik.features.pin.setup.create.PinCreateFragment

/**
 * Suspends while the view model hands its effects to an EventCollector bound to the fragment.
 */
suspend fun PinCreateCollector(fragment: PinCreateFragment) {
    fragment.viewModel.handleAction(EventCollector(21, fragment))
}
