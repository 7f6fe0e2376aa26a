package app.telterex

/**
 * What the payment method picker shows: the loaded data (or its loading) or the load error.
 */
sealed interface PaymentMethodType

/** The picker's content while it loads and once loaded. */
sealed interface DataState : PaymentMethodType {
    companion object {
        val Loading: DataState get() = app.telterex.Loading
    }
}

/** The methods are being loaded. */
object Loading : DataState

/** Loaded methods: all groups, one opened group, or a search's matches. */
sealed interface PickerResult : DataState

/** The methods could not be loaded. */
object ErrorState : PaymentMethodType
