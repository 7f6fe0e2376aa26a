/*
 * Holds three navigation arguments and rebuilds them from a Bundle, checking one key after
 * another. Every argument is required and non-null, so fromBundle throws instead of returning
 * partial data.
 */
package app.lightning.sendout

import android.os.Bundle
import android.os.Parcelable
import app.data.Helpers
import androidx.navigation.NavArgs
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel
import java.io.Serializable

public data class LightningSendoutAmountFragmentArgs(
    public val invoice: String,
    public val bitcoinBalance: String,
    public val sendoutData: LightningPrepareSendoutDomainModel,
) : NavArgs {
    public companion object {
        /**
         * Checks invoice, then bitcoinBalance, then sendoutData; the first key that fails decides
         * which exception and message come back.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LightningSendoutAmountFragmentArgs {
            val __invoice: String?
            if (Helpers.hasBundleKey(bundle, "invoice", LightningSendoutAmountFragmentArgs::class.java)) {
                __invoice = bundle.getString("invoice")
                // A key present with a null value is rejected the same as a missing one, only with
                // a different message.
                if (__invoice == null) {
                    throw IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
            }

            // Unlike invoice, this key is checked with the Bundle's own containsKey.
            val __bitcoinBalance: String?
            if (bundle.containsKey("bitcoinBalance")) {
                __bitcoinBalance = bundle.getString("bitcoinBalance")
                if (__bitcoinBalance == null) {
                    throw IllegalArgumentException("Argument \"bitcoinBalance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitcoinBalance\" is missing and does not have an android:defaultValue")
            }

            val __sendoutData: LightningPrepareSendoutDomainModel?
            if (bundle.containsKey("sendoutData")) {
                // The test looks only at the declared model class, so it gives the same answer on
                // every call, whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(
                        LightningPrepareSendoutDomainModel::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        LightningPrepareSendoutDomainModel::class.java
                    )
                ) {
                    // A null value passes this cast and is caught next; a value of another type
                    // throws ClassCastException here.
                    __sendoutData = bundle.get("sendoutData") as LightningPrepareSendoutDomainModel?
                    if (__sendoutData == null) {
                        throw IllegalArgumentException("Argument \"sendoutData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Thrown even when the key is present, because the model class implements
                    // neither interface.
                    throw UnsupportedOperationException(
                        LightningPrepareSendoutDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"sendoutData\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all three values were found and are non-null.
            return LightningSendoutAmountFragmentArgs(__invoice, __bitcoinBalance, __sendoutData)
        }
    }
}
