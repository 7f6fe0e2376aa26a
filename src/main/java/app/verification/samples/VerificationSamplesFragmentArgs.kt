/*
 * Navigation arguments rebuilt from a Bundle, carrying a required, non-null array of SampleData.
 */
package app.verification.samples

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velravik.wallet.feature.newverification.id.samples.SampleData

internal data class VerificationSamplesFragmentArgs(val data: Array<SampleData>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationSamplesFragmentArgs {
            // Set before reading, so the parcelables unmarshal with this class's loader.
            bundle.classLoader = VerificationSamplesFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages.
            if (!bundle.containsKey("data")) return throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            val arr = bundle.getParcelableArray("data")
            // Each element is cast to SampleData, so a parcelable of another type throws
            // ClassCastException; an empty array is accepted.
            val data = arr?.map { it as SampleData }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return VerificationSamplesFragmentArgs(data)
        }
    }
}
