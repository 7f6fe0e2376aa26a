/*
 * Adapts one FlowCollector to another with a conversion chosen once per instance: emit casts each
 * incoming value to the type its caseIndex expects, converts it, and passes the result to
 * upstream. Several cases emit nothing for some inputs, such as null, false, results with no
 * value, and sizes that are unspecified or too small, so upstream sees a filtered stream. A value
 * of the wrong type for the chosen case fails the cast with ClassCastException. Case 23 flattens
 * an inner flow into upstream through forwardAll.
 */
package app.flow.mapping

import androidx.compose.ui.text.input.TextFieldValue as Amount
import androidx.compose.ui.unit.Constraints as ConstraintBounds
import androidx.compose.ui.geometry.Size as FloatPairValue
import androidx.compose.ui.geometry.isUnspecified
import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.core3.DomainModelList
import app.domain.PhoneVerificationDomainModel
import app.domain.UserNameDomainModel
import app.domain.UserProfileDomainModel
import app.features.crypto.LoadNotificationsErrorState
import app.features.crypto.LoadNotificationsSuccessState
import app.lightning.deposit.LightningDepositState
import coil.size.Dimension
import app.sizing.Size2
import app.sendout.state.Confirmed as SendoutConfirmedState
import androidx.compose.foundation.lazy.LazyListItemInfo as CouponEntry
import androidx.compose.foundation.lazy.LazyListLayoutInfo as CouponState
import app.features.crypto.Notification
import kotlin.math.roundToInt
import app.tokens.TokensDomainModel
import app.ui.components2.ResultUtils
import app.ui.components2.SendoutConfirmContent
import app.ui4.toKycLevelCheckModel
import app.uistate.CryptoAddress
import spotlight.SpotlightData
import events.ItemListWrapper
import sendout.WalletData
import eventdomain.EventDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.velravik.data.features.marketplacenew.filters.entity.OfferFilterEntity
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import com.velravik.data.features.session.SessionCountryEntity
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.domain.features.taxonomies.CountryDomainModel
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel
import java.math.BigDecimal

// Maps each value by [caseIndex] and passes the result on to [upstream].
internal class MappingFlowCollector(
    val upstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Any caseIndex above 28, or below 0, falls through to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Only the phone's active flag is kept in the verification model.
            0 -> upstream.emit((value as UserProfileDomainModel).phone.let { PhoneVerificationDomainModel(it.active) })
            1 -> upstream.emit((value as UserProfileDomainModel).username.let { UserNameDomainModel(userName = it) })
            2 -> upstream.emit((value as UserProfileDomainModel).twoFa.login)
            3 -> upstream.emit((value as List<*>).let { SuccessResult(data = it) })
            4 -> {
                // Expects an OfferFilterEntity whose slug is "tags"; first throws
                // NoSuchElementException when there is none, and the emitted list keeps only each
                // tag's name and slug.
                val selectedItems = ((value as DomainModelList).list as List<OfferFilterEntity>).first { it.slug == "tags" }.items.map { item ->
                    OfferTag(
                        name = item.name,
                        slug = item.slug,
                    )
                }
                upstream.emit(DomainModelList(selectedItems))
            }
            5 -> {
                // Shadows the parameter with the cast value so the when below can smart-cast it to
                // SuccessResult or ErrorResult.
                val value = value as ConvertState
                upstream.emit(when (value) {
                    is SuccessResult -> LoadNotificationsSuccessState(newNotifications = (value.data as ItemListWrapper).itemList.items as List<Notification>)
                    is ErrorResult -> LoadNotificationsErrorState(error = value.exception)
                    else -> null
                } ?: return)
            }
            6 -> upstream.emit(((value as DomainModelList).list as List<KycVerificationTypeDomainModel>).map { it.toKycLevelCheckModel() })
            7 -> upstream.emit(SendoutConfirmedState(data = SendoutConfirmContent.toViewData(value as SendoutConfirmDataResponseEntity)))
            8 -> {
                // When ResultUtils.getOrNull gives null, the call returns early and upstream
                // receives nothing.
                val selection = ResultUtils.getOrNull(value as ConvertState) ?: return
                upstream.emit(selection)
            }
            9 -> {
                val value = value as FloatPairValue
                upstream.emit(when {
                    // both halves hold the NaN bit pattern: no size is given
                    value.isUnspecified -> Size2.EMPTY
                    else -> {
                        // The 0.5 floor means roundToInt yields at least 1, so Pixels is never 0
                        // here; a width of 12.6 becomes Pixels(13), while 0.4 gives null and
                        // nothing is emitted.
                        if (value.width >= 0.5 && value.height >= 0.5) {
                            Size2(
                                width = if (value.width.isInfinite() || value.width.isNaN()) Dimension.Undefined else Dimension.Pixels(value.width.roundToInt()),
                                height = if (value.height.isInfinite() || value.height.isNaN()) Dimension.Undefined else Dimension.Pixels(value.height.roundToInt()),
                            )
                        } else {
                            null
                        }
                    }
                } ?: return)
            }
            10 -> {
                // For example, maxWidth 300 with an unbounded height becomes Size2(Pixels(300),
                // Undefined).
                val value = value as ConstraintBounds
                upstream.emit(when {
                    // Zero constraints emit nothing. A bounded width or height gives its maximum,
                    // and an unbounded one falls back to Undefined.
                    value.isZero -> null
                    else -> Size2(
                        width = if (value.hasBoundedWidth) Dimension.Pixels(value.maxWidth) else Dimension.Undefined,
                        height = if (value.hasBoundedHeight) Dimension.Pixels(value.maxHeight) else Dimension.Undefined,
                    )
                } ?: return)
            }
            // Text that is not a number, such as "1,5", emits null, while "1.5" emits 1.5.
            11 -> upstream.emit((value as Amount).text.toBigDecimalOrNull())
            // Emits true when a SpotlightData is present and false for null, so upstream gets a
            // value either way.
            12 -> upstream.emit((value as SpotlightData?) != null)
            13 -> upstream.emit((value as CryptoAddress).value.isNotBlank())
            14 -> {
                // Values that are not WalletData are dropped rather than failing a cast.
                if (value is WalletData) {
                    upstream.emit(value)
                }
            }
            15 -> upstream.emit((value as WalletData).cryptoToFiatRate)
            // Blank text and amounts of zero or less both emit ZERO, so "-3" gives 0 and "2.50"
            // gives 2.50; non-numeric text makes toBigDecimal throw NumberFormatException.
            16 -> upstream.emit((value as Amount).text.takeUnless { it.isBlank() }?.toBigDecimal()?.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ZERO)
            17 -> {
                // Only true passes; false is dropped.
                if (value as Boolean) {
                    upstream.emit(value)
                }
            }
            // Unlike case 16, negative amounts pass through, so "-3" emits -3; only blank text
            // becomes ZERO.
            18 -> upstream.emit((value as Amount).text.takeUnless { it.isBlank() }?.toBigDecimal() ?: BigDecimal.ZERO)
            19 -> upstream.emit(LightningDepositState(depositResult = value as ConvertState))
            20 -> upstream.emit(SendoutConfirmContent.toViewData(value as SendoutConfirmDataResponseEntity))
            21 -> upstream.emit(ResultUtils.getOrNull(value as ConvertState) ?: return)
            22 -> upstream.emit(value as TokensDomainModel)
            // Suspends until the inner flow completes, so upstream receives all of its values, in
            // order, before this emit returns.
            23 -> forwardAll(flow = value as Flow<Any?>)
            24 -> if (value != null) upstream.emit(value)
            // A null currencyCode becomes an empty string in the domain model.
            25 -> upstream.emit((value as SessionCountryEntity)
                .let { CountryDomainModel(id = it.id, name = it.name, iso = it.iso, iso3 = it.iso3, currencyCode = it.currencyCode.orEmpty()) })
            26 -> upstream.emit(EventDomainModel(response = value as String))
            27 -> {
                val state = value as CouponState
                val position = state.totalItemsCount
                // With no visible items this is null, and the check below is then false.
                val lastCoupon = state.visibleItemsInfo.lastOrNull() as CouponEntry?
                if (lastCoupon?.index == position - 2) upstream.emit(value)
            }
            // Same filter as case 17: true is forwarded and false is dropped.
            28 -> {
                if (value as Boolean) {
                    upstream.emit(value)
                }
            }
            else -> upstream.emit((value as CryptoAddress).value)
        }
    }

    /**
     * Each call collects the whole given flow into upstream on the caller's coroutine; a failure
     * in that flow propagates out of emit.
     */
    suspend fun forwardAll(flow: Flow<Any?>) {
        upstream.emitAll(flow)
    }
}
