package app.pin2

import app.marketplace2.EventCollector
import com.velravik.features.pin.setup.create.PinCreateFragment

/**
 * Suspends while the viewModel is collected into an EventCollector bound to the fragment.
 */
suspend fun PinCreateCollector(fragment: PinCreateFragment) {
    fragment.viewModel.collect(EventCollector(21, fragment))
}
