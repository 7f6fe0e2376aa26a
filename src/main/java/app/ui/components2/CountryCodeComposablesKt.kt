@file:JvmName("CountryCodeComposablesKt")

package app.ui.components2

import app.ui.components2.StringResources as StringResolver
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.convert.state.ConvertState
import app.phone.ui.PhoneNumberComposable
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import marketplace.filters.OtherFiltersPickerActionEvent
import marketplace.filters.OtherFiltersPickerState
import offer.sort.OfferSortOrder
import sv.dynamicfields.R

@Composable
fun CountryCodeItem(
    title: String,
    subtitle: String,
    countryCode: CountryCodeDomainModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ChipComponents.ChipWithSupportingText(
        label = title,
        supportingText = subtitle,
        modifier = modifier,
    ) {
        CountryCodeSelector(countryCode, onClick)
    }
}

@Composable
fun ErrorSheetContent(state: OtherFiltersPickerState, onActionEvent: (OtherFiltersPickerActionEvent) -> Unit) {
    DialogContent.DialogSheet(
        title = StringResolver.resolve(sv.featurewallet.R.string.another_currency_tooltip),
        onDismiss = remember(onActionEvent) { { onActionEvent(OtherFiltersPickerActionEvent.TooltipEvent) } },
    ) {
        PhoneNumberComposable(state, onActionEvent)
    }
}

@Composable
fun SectionHeader(
    sortOrder: OfferSortOrder?,
    onSortOrderClick: (OfferSortOrder) -> Unit,
    modifier: Modifier = Modifier
) {
    ChipComponents.ChipWithSupportingText(
        label = StringResolver.resolve(R.string.sort_by),
        modifier = modifier,
    ) {
        // A null sortOrder is passed through unchanged as the current sort type.
        SortOptions(
            currentSortType = sortOrder,
            onSortOptionSelected = onSortOrderClick,
        )
    }
}


@Composable
fun CountryCodeList(
    paymentsByType: ConvertState<List<Any?>>,
    items: List<Any?>,
    onItemClick: (PaymentMethod) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ChipComponents.ChipLabel(
            text = StringResolver.resolve(sv.dynamicfields.R.string.explore_payment_methods_available),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp),
        )

        ChipComponents.ChipSupportingText(
            text = StringResolver.resolve(sv.dynamicfields.R.string.buy_with_secure_marketplace),
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        )

        CrossfadeContent(modifier = Modifier.fillMaxWidth(), state = paymentsByType) {
            RenderDataState(it, items, onItemClick, onCloseClick)
        }
    }
}

/**
 * clip = true makes the layer cut drawing to shape. TransactionDetails uses this for its rounded
 * container.
 */
fun Modifier.clipToShape(shape: Shape) = graphicsLayer(shape = shape, clip = true)

/**
 * No shape is given, so the layer's default rectangle clips content to its own bounds.
 */
fun Modifier.clipToBoundsLayer() = graphicsLayer(clip = true)
