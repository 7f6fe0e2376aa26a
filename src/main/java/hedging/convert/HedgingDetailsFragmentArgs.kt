package hedging.convert

import android.os.Bundle

/**
 * The triggered hedging event, as the JSON string that the convert screen hands to the details
 * screen.
 */
data class HedgingDetailsFragmentArgs(val eventJson: String) {

    fun toBundle(): Bundle = Bundle().apply { putString("eventJson", eventJson) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HedgingDetailsFragmentArgs =
            HedgingDetailsFragmentArgs(
                requireNotNull(bundle.getString("eventJson")) { "Required argument \"eventJson\" is missing" }
            )
    }
}
