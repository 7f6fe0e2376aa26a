package app.countrycodes

import com.velravik.wallet.R
import java.util.Locale

/**
 * The flag shown beside a country or a fiat currency. The flag art is not part of this tree, so
 * every country maps to one placeholder flag (drawable flag_placeholder).
 */
class CountryCodeMapHolder {

    /** Flag drawable by lower-case ISO 3166 country code. */
    val map: Map<String, Int> = Locale.getISOCountries().associate { it.lowercase(Locale.ROOT) to R.drawable.flag_placeholder }

    /** A fiat code starts with its country's code (USD: us); a code of no country gets the placeholder. */
    fun getFlagRes(currencyCode: String): Int =
        map[currencyCode.take(2).lowercase(Locale.ROOT)] ?: R.drawable.flag_placeholder
}
