@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:JvmName("CryptoBalanceUtils")
package app.ui4

import kotlinx.serialization.internal.kclass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.currency.CryptoCurrencyResolver
import currency.CurrencyResources as CryptoIconResolver
import app.ui.components.MaskableContent
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

@Composable
fun CryptoBalanceRow(
    balance: CryptoCurrencyBalance,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // One resolver instance is kept for the life of this composition.
    val cryptoImageHelper = remember { CryptoIconResolver() }

    val currency: CryptoCurrency = remember(balance.cryptoCode) {
        CryptoCurrencyResolver.fromCode(balance.cryptoCode)
    }

    // Example: balance 0.5 with code BTC gives "0.5 BTC". Fiat 1200 with USD gives "~ 1200 USD".
    val cryptoBalanceText = remember(balance.cryptoCode, balance.cryptoBalance) {
        "${balance.cryptoBalance} ${balance.cryptoCode}"
    }
    val fiatBalanceText = remember(balance.fiatCode, balance.fiatBalance) {
        "~ ${balance.fiatBalance} ${balance.fiatCode}"
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CryptoImage(
            painterResource(cryptoImageHelper.iconRes(currency)),
            Modifier.size(48.dp),
            null
        )

        // The amounts are masked whenever selected is false.
        MaskableContent(Modifier.padding(top = 12.dp), !selected) {
            Text(text = cryptoBalanceText)
        }

        MaskableContent(Modifier.padding(top = 4.dp), !selected) {
            Text(text = fiatBalanceText)
        }
    }
}

fun SerializersModule.createKotlinType(type: KType, enforceNotNull: Boolean): KSerializer<*>? {
    val kClass = type.kclass()
    val isNullable = type.isMarkedNullable
    // A star projection such as List<*> throws instead of resolving.
    val typeArgs = type.arguments.map {
        it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
    }

    // Cached serializers are looked up before building a new one
    val cachedSerializer: KSerializer<*>? = if (typeArgs.isEmpty()) {
        if (!isNullable) jo.j_2.a.a(kClass) else jo.j_2.b.a(kClass)
    } else {
        val result = if (!isNullable) {
            jo.j_2.c.e(kClass, typeArgs)
        } else {
            jo.j_2.d.e(kClass, typeArgs)
        }
        // With enforceNotNull true, a failed lookup becomes null and falls through to building a
        // serializer. With it false, the function returns null at once.
        if (enforceNotNull) result.getOrNull() else result.getOrElse { return null }
    }
    if (cachedSerializer != null) {
        return cachedSerializer
    }

    val serializer = if (typeArgs.isEmpty()) {
        getContextual(kClass, emptyList())
    } else {
        // If any argument serializer can't be resolved, the function returns null.
        val argTypes = serializersForParameters(typeArgs, enforceNotNull) ?: return null
        parametrizedSerializerOrNull(kClass, typeArgs, argTypes)
            ?: getContextual(kClass, argTypes)
    }

    // Nullable wrapping applies only to newly built serializers. A null from the lookups stays
    // null.
    return serializer?.let { if (isNullable) nullableSerializer(it) else it }
}
