/*
 * Turns an upstream stream of untyped values into typed values for a downstream FlowCollector,
 * using one integer fixed at construction to pick a single filter, conversion or unwrap step for
 * every value. CaseMappingCollector wraps the delegate. Each emit call casts the incoming value to
 * the type its case expects, then forwards it, drops it, wraps it in a state or message object, or
 * throws. The index is a private val, so one instance applies the same case to the whole stream.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow6

import app.connection.status.ConnectionStatusCode
import androidx.datastore.core.UnInitialized as CrossfadeContent
import androidx.datastore.core.ReadException as DataStoreError
import androidx.datastore.core.Final as DataStoreFailure
import androidx.datastore.core.State as DataStoreResult
import androidx.datastore.core.Data as DataStoreSuccess
import app.domain.UserProfileDomainModel
import app.convert.state.ConvertState
import app.convert.state.SuccessResult
import app.paging.OnboardingPagerState
import app.pin2.PinCreateState
import app.splash.SplashState
import app.solronix.domain.ConnectionStatusModel
import app.solronix.domain.Event
import app.solronix.domain.Message as Message2
import app.solronix.domain.SolroNixInfoDomainModel
import app.solronix.domain.SolroNixMessageDomainModel
import app.ui.components2.StringNormalizer
import app.uistate.CryptoAddress
import chat.messages.ChatData
import chat.messages.ConnectionStatus
import chat.messages.EventItem
import chat.messages.StatusEvent
import chat.messages.TradeInfoData
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import kotlinx.coroutines.flow.FlowCollector
import sendout3.Messages

/** Filters or maps each emitted value according to [caseIndex] before passing it on to [delegate]. */
class CaseMappingCollector<T>(private val delegate: FlowCollector<T>, private val caseIndex: Int) : FlowCollector<Any?> {
    /**
     * The casts to T are unchecked, so a mismatch with the delegate's element type shows up only
     * downstream. A value of the wrong input type for its case throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        // Cases 2-4, 8-13, 18 and 23 are filters that pass the value on unchanged or drop it. Case
        // 24 unwraps or throws, and the rest map. Any index outside 0-25, negatives included,
        // reaches the else branch.
        when (caseIndex) {
            0 -> delegate.emit((value as CryptoAddress).value as T)
            1 -> delegate.emit(StringNormalizer.normalize((value as CryptoAddress).value) as T)
            // A false value is dropped, so downstream only ever sees true. A null value throws on
            // the non-null Boolean cast.
            2 -> if (value as Boolean) delegate.emit(value as T)
            // Type-test filters such as cases 3, 4 and 10-13 silently drop values of other types
            // instead of throwing.
            3 -> if (value is ConnectionStatus) delegate.emit(value as T)
            4 -> if (value is EventItem) delegate.emit(value as T)
            // Emits true for CONNECTED or RECONNECTED and false for any other status. The second
            // comparison relies on the smart cast from the first.
            5 -> delegate.emit(
                ((value as ConnectionStatus).status == ConnectionStatusCode.CONNECTED || value.status == ConnectionStatusCode.RECONNECTED) as T)
            6 -> delegate.emit(TradeInfoData(value as SolroNixInfoDomainModel) as T)
            7 -> delegate.emit(ChatData(value as StatusEvent) as T)
            8 -> if ((value as Messages).hasHistory) delegate.emit(value as T)
            // Uses the same status test as case 5 but filters instead of mapping: the model itself
            // is forwarded only when connected or reconnected.
            9 -> if ((value as ConnectionStatusModel).status == ConnectionStatusCode.CONNECTED || value.status == ConnectionStatusCode.RECONNECTED) delegate.emit(
                value as T)
            10 -> if (value is Message2) delegate.emit(value as T)
            11 -> if (value is ConnectionStatusModel) delegate.emit(value as T)
            12 -> if (value is Event) delegate.emit(value as T)
            13 -> if (value is ConnectionStatusModel) delegate.emit(value as T)
            // Wraps the single inner message in a one-element list inside a new Messages.
            14 -> delegate.emit(Messages(listOf((value as Message2).message), false) as T)
            15 -> delegate.emit(Messages(listOf(value as SolroNixMessageDomainModel), false) as T)
            16 -> delegate.emit(EventItem((value as Event).message) as T)
            17 -> delegate.emit(ConnectionStatus((value as ConnectionStatusModel).status) as T)
            18 -> if (value as Boolean) delegate.emit(value as T)
            19 -> delegate.emit(SplashState(loadingDisplay = value as ConvertState) as T)
            20 -> delegate.emit(SuccessResult(value) as T)
            21 -> delegate.emit(OnboardingPagerState(isLastPage = value as Boolean) as T)
            // Any value, null included, is wrapped in a successful Result. No case here produces a
            // failure Result.
            22 -> delegate.emit(Result.success(value) as T)
            // An empty map is dropped, and a null value throws on the cast.
            23 -> if ((value as Map<*, *>).isNotEmpty()) delegate.emit(value as T)
            24 -> {
                // Data states emit their contained value. Read and final states rethrow their
                // stored exception into the collecting flow, and the uninitialized state throws
                // IllegalStateException. The nullable cast lets null through to the else branch,
                // which throws NoWhenBranchMatchedException.
                when (val value = value as DataStoreResult<*>?) {
                    is DataStoreSuccess<*> -> delegate.emit(value.value as T)
                    is DataStoreError -> throw value.readException
                    is DataStoreFailure -> throw value.finalException
                    is CrossfadeContent -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Emits only the withdrawal setting of the profile's two-factor configuration. The
            // following else branch requires a String value.
            25 -> delegate.emit((value as UserProfileDomainModel).twoFa.withdrawal as T)
            else -> delegate.emit(PinCreateState(value as String) as T)
        }
    }
}
