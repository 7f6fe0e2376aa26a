/*
 * Reads the address screen's one required argument, a DocumentVerificationData, from a navigation
 * Bundle and fails with an exception for each way it can be absent or unusable.
 */
package app.addressdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.wallet.feature.newverification.DocumentVerificationData
import java.io.Serializable

internal data class AddressDetailsFragmentArgs(
    val documentVerificationData: DocumentVerificationData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressDetailsFragmentArgs {
            // The class loader is set first so the bundle can rebuild the app's own Parcelable or
            // Serializable class when the value is read.
            bundle.setClassLoader(AddressDetailsFragmentArgs::class.java.classLoader)
            // Checking the key separately tells a missing argument apart from one stored as null,
            // which the null check further on reports.
            if (!bundle.containsKey("documentVerificationData")) {
                throw IllegalArgumentException("Required argument \"documentVerificationData\" is missing and does not have an android:defaultValue")
            }
            val isParcelable = Parcelable::class.java.isAssignableFrom(DocumentVerificationData::class.java)
            val isSerializable = Serializable::class.java.isAssignableFrom(DocumentVerificationData::class.java)
            if (!isParcelable && !isSerializable) {
                throw UnsupportedOperationException("${DocumentVerificationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            val docVer = bundle.get("documentVerificationData") as DocumentVerificationData?
                ?: throw IllegalArgumentException("Argument \"documentVerificationData\" is marked as non-null but was passed a null value.")
            return AddressDetailsFragmentArgs(docVer)
        }
    }
}
