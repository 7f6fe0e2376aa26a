package app.ui.flags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

/** The country's flag image, or its code where it has none. */
@Composable
fun CountryFlag(country: CountryCodeDomainModel) {
    val flagRes = country.flagRes
    if (flagRes != null) {
        Image(painterResource(flagRes), contentDescription = null, modifier = Modifier.size(24.dp))
    } else {
        Text(country.countryCode)
    }
}
