@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.features.crypto.Notification
import app.lightning.details.UiState
import app.lightning2.PaymentStatus
import app.ui4.HomeSections
import app.wallet.transactions.DateHeader
import offers.domain.OfferDomainModel
import password.PasswordCriterion

/*
 * The composables that the merged content lambdas (ListRowRenderer, ContentRenderer) call in their
 * compiled form, with the Composer in hand: each hands on to the composable that draws it.
 */

/** Runs [body] as a composable in [composer]'s current group. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The lightning details screen, as ListRowRenderer's scaffold row calls it. */
object ActivityUtils {
    @Suppress("UNUSED_PARAMETER")
    fun renderScaffold(state: UiState, onConvertClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { app.ui.components2.renderScaffold(state) { onConvertClick(it) } }
}

/** The home screen's rows: a notification card and a wallet date header. */
object ListItemRow {
    @Suppress("UNUSED_PARAMETER")
    fun invoke1(
        item: Notification, enabled: Boolean, onClick: Function1<Any, Any>, onIconClick: Function1<Any, Any>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        HomeSections.showHistoryItem(item, enabled, { onClick(it) }, { onIconClick(it) }, modifier ?: Modifier)
    }

    @Suppress("UNUSED_PARAMETER")
    fun showHistoryItem(header: DateHeader, composer: Composer, changed: Int) =
        composeIn(composer) { HomeSections.showText(header) }
}

/** The offer card of the offers list. */
object OfferCard {
    @Suppress("UNUSED_PARAMETER")
    fun invoke(
        offer: OfferDomainModel, onClick: Function0<Any>, onSecondary: Function0<Any>, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = composeIn(composer) { app.ui4.OfferCard(offer, { onClick() }, { onSecondary() }, modifier) }
}

/** A lightning group's header label. */
object PaymentStatusCalls {
    @Suppress("UNUSED_PARAMETER")
    fun showStatus(header: PaymentStatus, composer: Composer, changed: Int) =
        composeIn(composer) { PaymentStatusLabel(header) }
}

/** The password rules of the sign-up password screen. */
object PasswordRuleCalls {
    @Suppress("UNUSED_PARAMETER")
    fun PasswordActionRow(rules: List<PasswordCriterion>, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { PasswordRuleList(rules, modifier) }
}

/** The pull-to-refresh indicator of a refreshable box. */
object PaymentMethodCalls {
    @Suppress("UNUSED_PARAMETER")
    fun Separator(
        state: androidx.compose.material3.pulltorefresh.PullToRefreshState?, modifier: Modifier, isRefreshing: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Separator(state as androidx.compose.material3.pulltorefresh.PullToRefreshState, modifier, isRefreshing)
    }
}

/** The home screen's market prices (HomeListScreen.TargetList: its title over a row of cards that scrolls sideways). */
object LoginInfoViews {
    @Suppress("UNUSED_PARAMETER")
    fun display(items: List<Any>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { app.ui4.TargetList(items, modifier) }
}

/** One short caption of a row of labels. */
object SectionTitle {
    @Suppress("UNUSED_PARAMETER")
    fun SectionTitle(text: String, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) {
            androidx.compose.material3.Text(
                text, modifier, color = theme.LocalAppColors.current.text.secondary,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall
            )
        }
}

/** A Lightning transactions group's sticky header. */
object SectionHeaders {
    @Suppress("UNUSED_PARAMETER")
    fun showHeader(header: app.domain.filter.FilterSpec, composer: Composer, changed: Int) =
        composeIn(composer) { showStatusMessage(header) }
}

/** The pull-to-refresh indicator at the top of a refreshable list, under the name the merged lambdas import. */
object K2_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        state: androidx.compose.material3.pulltorefresh.PullToRefreshState, modifier: Modifier, isRefreshing: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { Separator(state, modifier, isRefreshing) }
}
