/*
 * A zero-argument function over PhoneNumberSetupFragment whose result depends on mode. With 0 it
 * returns the fragment's arguments Bundle, throwing IllegalStateException if there are none; any
 * other mode returns the fragment.
 */
package phone.number.setup

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment
import kotlin.jvm.internal.Lambda

internal class PhoneNumberSetupFragmentLambda(val fragment: PhoneNumberSetupFragment, val mode: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val owner: Fragment = fragment
                val arguments: Bundle? = owner.arguments
                if (arguments == null) {
                    throw IllegalStateException("Fragment " + owner + " has null arguments")
                } else {
                    return arguments
                }
            }

            else -> return fragment
        }
    }
}
