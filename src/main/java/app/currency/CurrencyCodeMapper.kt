package app.currency

import com.velravik.domain.features.wallet.CryptoCurrency

/** The crypto currency that a currency code names; a fiat or unknown code gives UNKNOWN. */
object CurrencyCodeMapper {
    @JvmStatic
    fun toCryptoCurrency(code: String?): CryptoCurrency =
        CryptoCurrency.values().firstOrNull { it != CryptoCurrency.UNKNOWN && it.value.equals(code, ignoreCase = true) }
            ?: CryptoCurrency.UNKNOWN

    /** The same mapping, under the names that other callers use. */
    @JvmStatic
    fun fromCode(code: String?): CryptoCurrency = toCryptoCurrency(code)

    @JvmStatic
    fun map(code: String?): CryptoCurrency = toCryptoCurrency(code)
}
