package signupverification

import androidx.fragment.app.Fragment
import app.fragment2.Scope2
import navigation.ActivityNavHost

/**
 * The sign-up verification code screen as the injectors name it (FragmentInjectorFactory kind 11).
 * No navigation graph opens it; the injector hands it its scope and the activity's message host.
 */
class VerificationCodeFragment : Fragment() {

    @JvmField
    var androidInjector: Scope2? = null

    lateinit var navHost: ActivityNavHost
}
