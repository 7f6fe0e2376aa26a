package conversion

import currency.ConversionDirection
import java.math.BigDecimal

/** A conversion: its direction, the rate used, the amount entered and the converted result. */
data class ConversionState(
    val direction: ConversionDirection,
    val rate: BigDecimal,
    val amount: BigDecimal,
    val converted: BigDecimal,
)
