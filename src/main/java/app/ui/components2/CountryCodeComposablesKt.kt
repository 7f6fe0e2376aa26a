/*
 * Draws the marketplace filter picker and a payment-method list in Compose, with all state coming
 * in as parameters and every user action going out through callbacks. ErrorSheetContent puts
 * FilterPickerBody inside a DialogSheet. FilterPickerBody stacks the sort options, two country
 * rows, two checkbox rows and the tags in a LazyColumn, and turns each tap into one
 * OtherFiltersPickerActionEvent for a single onAction callback. TagsItem and RenderDataState
 * branch the same way on ConvertState: SuccessResult draws rows, ErrorResult a single text button,
 * and any other state a spinner. The Composer-taking overloads at the end forward to the plain
 * composables through composeIn.
 */
@file:JvmName("CountryCodeComposablesKt")

package app.ui.components2

import app.ui.components2.StringResources as StringResolver
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.wallet.R as WalletR
import marketplace.filters.RecentlyActiveSwitched
import marketplace.filters.SetSortType
import marketplace.filters.SettingsEvent
import marketplace.filters.ToggleTagSelection
import marketplace.filters.VerifiedOnlySwitched
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.convert.state.ConvertState
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import marketplace.filters.OtherFiltersPickerActionEvent
import marketplace.filters.OtherFiltersPickerState
import offer.sort.OfferSortOrder
import sv.dynamicfields.R

/**
 * Puts the country selector under a titled chip. The modifier sizes the outer chip only, while the
 * selector always fills the chip's width and owns the click.
 */
@Composable
fun CountryCodeItem(
    title: String,
    subtitle: String,
    countryCode: CountryCodeDomainModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ChipWithSupportingText(
        label = title,
        supportingText = subtitle,
        modifier = modifier,
    ) {
        CountryCodeSelector(countryCode, onClick)
    }
}

@Composable
fun ErrorSheetContent(state: OtherFiltersPickerState, onActionEvent: (OtherFiltersPickerActionEvent) -> Unit) {
    // Dismissing the sheet sends TooltipEvent. The remember keyed on onActionEvent keeps the same
    // dismiss lambda across recompositions, so DialogSheet sees a new one only when the callback
    // itself changes.
    DialogSheet(
        body = StringResolver.resolve(sv.featurewallet.R.string.another_currency_tooltip),
        onDismiss = remember(onActionEvent) { { onActionEvent(OtherFiltersPickerActionEvent.TooltipEvent) } },
    ) {
        FilterPickerBody(state, onActionEvent)
    }
}

/**
 * Titles the sort options with the sort_by string; a null sortOrder leaves every option
 * unselected, since it equals none of them.
 */
@Composable
fun SectionHeader(
    sortOrder: OfferSortOrder?,
    onSortOrderClick: (OfferSortOrder) -> Unit,
    modifier: Modifier = Modifier
) {
    ChipWithSupportingText(
        label = StringResolver.resolve(R.string.sort_by),
        modifier = modifier,
    ) {
        SortOptions(
            currentSortType = sortOrder,
            onSortOptionSelected = onSortOrderClick,
        )
    }
}


/**
 * Heads the payment-method list with a title and a subtitle, then lets paymentsByType pick what
 * follows. Items are read only in the SuccessResult branch, and entries that are not
 * PaymentMethodData are dropped there.
 */
@Composable
fun CountryCodeList(
    paymentsByType: ConvertState,
    items: List<Any?>,
    onItemClick: (PaymentMethodData) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        ChipLabel(
            label = StringResolver.resolve(sv.dynamicfields.R.string.explore_payment_methods_available),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp),
        )

        ChipSupportingText(
            label = StringResolver.resolve(sv.dynamicfields.R.string.buy_with_secure_marketplace),
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        )

        // Crossfade fades between contents whenever paymentsByType stops being equal to its last
        // value. The lambda renders its own it rather than paymentsByType, so the outgoing content
        // keeps showing the state it had.
        Crossfade(targetState = paymentsByType, modifier = Modifier.fillMaxWidth(), label = "payment_methods") {
            RenderDataState(it, items, onItemClick, onCloseClick)
        }
    }
}

/**
 * Clips everything drawn in this layer to the shape, rounded corners included; clipToBoundsLayer
 * below does the same with the layer's default rectangle.
 */
fun Modifier.clipToShape(shape: Shape) = graphicsLayer(shape = shape, clip = true)

fun Modifier.clipToBoundsLayer() = graphicsLayer(clip = true)

/**
 * The filter picker's body: sort order, the two location rows, the verified / recently active
 * toggles and the tags, over a bottom row with reset (secondary) and confirm (primary). Taps
 * become the view model's actions: a location row asks for the country picker, reset and confirm
 * are SettingsEvent.sortRating and SettingsEvent.sortDistance, a tags retry SettingsEvent.sortPrice.
 */
@Composable
private fun FilterPickerBody(state: OtherFiltersPickerState, onAction: (OtherFiltersPickerActionEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The 96.dp bottom padding lets the last item scroll clear of the button row, which the
        // Box draws over the bottom of the list.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(top = 8.dp, bottom = 96.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The sort choice and both checkbox rows send the new value itself (SetSortType,
            // VerifiedOnlySwitched, RecentlyActiveSwitched) rather than a bare request.
            item { SortTypeItem(state.sortType, { onAction(SetSortType(it)) }) }
            item {
                // Both location rows send a fixed SettingsEvent that does not carry the country
                // shown: the offers-location row sends sortOldest, and the seller-location row
                // below sends sortName.
                CountryCodeItem(
                    StringResolver.resolve(WalletR.string.phone_number_composable_title),
                    StringResolver.resolve(WalletR.string.phone_number_composable_subtitle),
                    state.offersLocation,
                    { onAction(SettingsEvent.sortOldest) },
                )
            }
            item {
                CountryCodeItem(
                    StringResolver.resolve(WalletR.string.phone_number_composable_title_2),
                    StringResolver.resolve(WalletR.string.phone_number_composable_subtitle_2),
                    state.sellerLocation,
                    { onAction(SettingsEvent.sortName) },
                )
            }
            item {
                Column {
                    ChipWithCheckbox(
                        label = StringResolver.resolve(WalletR.string.verified_title),
                        checked = state.verifiedOnly,
                        onCheckedChange = { onAction(VerifiedOnlySwitched(it)) },
                        supportingText = StringResolver.resolve(WalletR.string.verified_subtitle),
                    )
                    ChipWithCheckbox(
                        label = StringResolver.resolve(WalletR.string.active_title),
                        checked = state.recentlyActive,
                        onCheckedChange = { onAction(RecentlyActiveSwitched(it)) },
                        supportingText = StringResolver.resolve(WalletR.string.active_subtitle),
                    )
                }
            }
            item {
                // ToggleTagSelection carries only the tapped tag, not a new checked value. A retry
                // after a failed tag load sends SettingsEvent.sortPrice.
                TagsItem(state.tagsResult, state.selectedTags, { onAction(ToggleTagSelection(it)) }, { onAction(SettingsEvent.sortPrice) })
            }
        }
        // Placed after the LazyColumn in the Box, the row is drawn on top of it. The surface
        // background hides list items scrolled beneath it, and both buttons take equal width
        // through weight(1f).
        Row(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(top = 8.dp, bottom = 16.dp)) {
            // Reset and confirm are gated by resetEnabled and confirmEnabled from the state; when
            // a flag is false, that button shows as disabled and ignores taps.
            OutlinedButton(
                onClick = { onAction(SettingsEvent.sortRating) },
                enabled = state.resetEnabled,
                modifier = Modifier.weight(1f).padding(start = 16.dp, end = 4.dp),
            ) { Text(StringResolver.resolve(WalletR.string.marketplace_reset_filters)) }
            Button(
                onClick = { onAction(SettingsEvent.sortDistance) },
                enabled = state.confirmEnabled,
                modifier = Modifier.weight(1f).padding(start = 4.dp, end = 16.dp),
            ) { Text(StringResolver.resolve(WalletR.string.primary_text)) }
        }
    }
}

/** The sort section: one selectable row per order, the current one marked. */
@Composable
fun SortTypeItem(sortType: OfferSortOrder?, onSortTypeSelected: (OfferSortOrder) -> Unit, modifier: Modifier = Modifier) {
    SectionHeader(sortType, onSortTypeSelected, modifier)
}

@Composable
private fun SortOptions(currentSortType: OfferSortOrder?, onSortOptionSelected: (OfferSortOrder) -> Unit) {
    // The pair order sets the on-screen order of the four options, and an order equal to none of
    // them, such as null, leaves no chip selected. Example: currentSortType RECOMMENDED marks only
    // the fourth chip.
    val options = listOf(
        OfferSortOrder.PRICE_ASC to WalletR.string.price_asc_title,
        OfferSortOrder.PRICE_DSC to WalletR.string.price_desc_title,
        OfferSortOrder.RELEASE_TIME_ASC to WalletR.string.release_time_title,
        OfferSortOrder.RECOMMENDED to WalletR.string.recommended_title,
    )
    options.forEach { (order, title) ->
        SelectableChip(
            label = StringResolver.resolve(title),
            selected = currentSortType == order,
            onClick = { onSortOptionSelected(order) },
        )
    }
}

/** The chosen country (or "all countries") as one row; a tap opens the country picker. */
@Composable
private fun CountryCodeSelector(countryCode: CountryCodeDomainModel, onClick: () -> Unit) {
    // The click and the 16.dp padding sit on the same full-width row, so the whole padded area
    // responds to taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag is drawn only when flagRes is non-null, with no content description because the
        // country name follows as text.
        countryCode.flagRes?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        }
        Text(text = countryCode.countryName)
    }
}

/**
 * The offer tags: a spinner while they load, a retry row when loading failed, else one checkbox
 * row per tag, checked when it is among the selected tags.
 */
@Composable
fun TagsItem(
    tagsResult: ConvertState,
    selectedTags: List<OfferTag>,
    onTagToggled: (OfferTag) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // data is cast to List<*>; a null or non-list value gives an empty list, so the section
        // stays blank, and elements that are not OfferTag are skipped. Example: data [tagA, "x",
        // tagB] with selectedTags [tagB] draws two rows with only the second checked, since
        // membership uses equals.
        when (tagsResult) {
            is SuccessResult -> (tagsResult.data as? List<*>).orEmpty().filterIsInstance<OfferTag>().forEach { tag ->
                ChipWithCheckbox(
                    label = tag.name,
                    checked = tag in selectedTags,
                    onCheckedChange = { onTagToggled(tag) },
                )
            }
            is ErrorResult -> TextButton(onClick = onRetry, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(StringResolver.resolve(WalletR.string.try_again))
            }
            else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
    }
}

/** The payment methods once loaded: one row each; a failed load offers to close the list. */
@Composable
private fun RenderDataState(
    state: ConvertState,
    items: List<Any?>,
    onItemClick: (PaymentMethodData) -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each method is shown as its toString() text. A failed load shows the platform cancel
        // text, and tapping it calls onCloseClick.
        when (state) {
            is SuccessResult -> items.filterIsInstance<PaymentMethodData>().forEach { method ->
                Text(
                    text = method.toString(),
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(method) }.padding(16.dp),
                )
            }
            is ErrorResult -> TextButton(onClick = onCloseClick, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(StringResolver.resolve(android.R.string.cancel))
            }
            else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
    }
}

/** CountryCodeItem as its restart lambda (ComposableInvoker, kind 7) calls it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun CountryCodeItem(
    title: String, subtitle: String, countryCode: CountryCodeDomainModel, onClick: () -> Unit, modifier: Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeIn(composer) { CountryCodeItem(title, subtitle, countryCode, onClick, modifier) }

/** CountryCodeList as its restart lambda (ComposableInvoker, kind 8) calls it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun CountryCodeList(
    paymentsByType: ConvertState, items: List<Any?>, onItemClick: (PaymentMethodData) -> Unit, onCloseClick: () -> Unit,
    modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeIn(composer) { CountryCodeList(paymentsByType, items, onItemClick, onCloseClick, modifier) }
