package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.composeIn
import com.velravik.wallet.R
import offers.domain.OfferDomainModel

/** The marketplace's recommended offers above the offers list, as ComposeContentLambda kind 13 calls them. */
object R4_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun c(items: List<*>, onItemClick: Function2<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { RecommendedOffers(items as List<OfferDomainModel>, onItemClick as (Any?, Any?) -> Any?, modifier) }
}

/** A title and one card per offer; a card's click hands (offer, index) to [onItemClick]. */
@Composable
private fun RecommendedOffers(items: List<OfferDomainModel>, onItemClick: (Any?, Any?) -> Any?, modifier: Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.recommended_title), Modifier.padding(16.dp))
        items.forEachIndexed { index, offer ->
            OfferCard(offer, { onItemClick(offer, index) }, { onItemClick(offer, index) })
        }
    }
}
