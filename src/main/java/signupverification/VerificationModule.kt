package signupverification

import app.events.LazyViewModel

/**
 * The providers of a sign-up verification screen's view model, in the order that its factory
 * reads them; kind names the screen.
 */
class VerificationModule(
    first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int
) {
    @JvmField
    val dependencies = LazyViewModel(first, second, third, fourth, fifth, sixth, null, kind)
}
