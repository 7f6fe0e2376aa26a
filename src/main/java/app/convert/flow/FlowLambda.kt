/*
 * Builds the flows behind several view models, and one search result, from untyped arguments
 * chosen by a variant number. FlowLambda casts its arguments and hands them to one of six private
 * functions. Most of them pick an upstream flow from a condition, run it on IO with retry and
 * error handling where needed, and pipe it into the given collector with emitAll before returning
 * Unit. Variant 3 returns a value instead, and variant 4 calls it once for each combined query and
 * opened-group pair. The FlowLambda class wraps the dispatcher as a suspend (collector, value)
 * lambda bound to a send view model, a code and a variant.
 */
package app.convert.flow

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import app.convert.latest.ConvertLatestTransform
import app.convert.result.CallbackResult
import app.errors.ErrorHandler
import app.flow.builders.CollectorSwitch
import app.flow.mapping.TransformingFlow
import app.flow.operators.MapFunction
import app.flow.FlowCreator as FlowResults
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import app.telterex.AllGroups
import app.telterex.FilterPaymentMethodsByQuery
import app.telterex.FilterPaymentMethodsFlat
import app.telterex.ErrorState
import app.telterex.MarketplaceEventNone
import app.telterex.MethodLists
import app.telterex.PaymentMethodPickerViewModel
import app.telterex.PaymentMethodsData
import app.telterex.SearchResult
import app.telterex.GroupMethods as SelectedSection
import app.retry.RetryCondition
import app.beneficiary.UserApplicabilityDomainModel as ToggleState
import app.actions.SelriRo2FaViewModel
import rates.load
import app.solronix.data.SolroNixInfoFlow
import app.solronix.data.SolroNixRepository
import app.solronix.domain.SolroNixInfoDomainModel
import sendout3.ReturnAfterDelay
import app.solronix.sync.SolroNixInfoViewModel
import app.session3.ConfirmRequest as CodeRequestAction
import app.sendout.state.TwoFactorMethodState as SelectedMethodState
import kotlin.time.toKotlinDuration
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.convert.convert.CombinedConvertFlow
import com.velravik.features.convert.convert.ConvertInitialDataCollector
import com.velravik.features.convert.convert.ConvertItem
import com.velravik.features.convert.convert.ConvertStateEmitter
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.features.convert.convert.FromToCrypto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import sendout.BeneficiaryResultJob as CodeFlowAction
import sendout.SendoutViewModel as UseCaseE

/**
 * Each argument is cast to the type its variant expects, so a mismatched argument fails with
 * ClassCastException. Any variant number other than 0 to 4, including negatives, falls through to
 * variant 5.
 */
suspend fun FlowLambda(variant: Int, input: Any?, value: Any?, second: Any?, first: Any?): Any? {
    return when (variant) {
        0 -> flowVariant0(first as SelriRo2FaViewModel, second as String, input as FlowCollector<Any?>, value as TwoFactorAuthMethod)
        1 -> flowVariant1(first as UseCaseE, second as String, input as FlowCollector<Any?>, value as ToggleState)
        2 -> flowVariant2(first as ConvertViewModel, second as ConvertItem, input as FlowCollector<Any?>, value as FromToCrypto)
        // Unlike the other branches, this one emits nothing and returns the search or group result
        // to its caller.
        3 -> flowVariant3(first as CoroutineScope, second as PaymentMethodsData, input as String, value as PaymentMethodSection?)
        4 -> flowVariant4(first as PaymentMethodPickerViewModel, second as CoroutineScope, input as FlowCollector<Any?>, value as PaymentMethodsData)
        else -> flowVariant5(first as SolroNixInfoViewModel, second as SolroNixInfoDomainModel, input as FlowCollector<Any?>)
    }
}

private suspend fun flowVariant0(model: SelriRo2FaViewModel, code: String, collector: FlowCollector<Any?>, method: TwoFactorAuthMethod): Any? {
    // Only the NONE method triggers a fresh code request; any other method emits its
    // selected-method state instead.
    val flow: Flow<Any?> = if (method == TwoFactorAuthMethod.NONE) {
        val repository = model.codeRequestUseCase.repository
        // The request is built from the repository, an empty string, the code and null, and is
        // wrapped before its upstream moves to Dispatchers.IO.
        val requested = FlowResults.wrap(kotlinx.coroutines.flow.flow(CodeRequestAction(repository, "", code, null)))
        val upstream = requested.flowOn(Dispatchers.IO)
        val mapped = TransformingFlow(upstream, 4)
        // This delegates to RetryOnStateMachineError variant 0, which retries only
        // StateMachineException and waits 5 seconds on every retry after the first.
        val retryPredicate: suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean = { cause, attempt ->
            RetryOnStateMachineError(0, cause, attempt, model)
        }
        val retried = mapped.retryWhen(retryPredicate)
        // catch sits after retryWhen, so the handler sees only errors that the retry predicate
        // declined.
        retried.catch(twoFactorAuthErrorHandler as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    } else {
        CollectorSwitch(3, SelectedMethodState(method))
    }
    collector.emitAll(flow)
    return Unit
}

private suspend fun flowVariant1(state: UseCaseE, code: String, collector: FlowCollector<Any?>, toggle: ToggleState): Any? {
    // An applied toggle runs the beneficiary job inside a channelFlow; otherwise a SUCCESS result
    // is emitted through CollectorSwitch.
    val result: Flow<Any?> = if (toggle.isApplied) {
        channelFlow { CodeFlowAction(state, code).run { this@channelFlow.invoke() } }
    } else {
        CollectorSwitch(3, CallbackResult.SUCCESS)
    }
    collector.emitAll(result)
    return Unit
}

private suspend fun flowVariant2(model: ConvertViewModel, item: ConvertItem, collector: FlowCollector<Any?>, pair: FromToCrypto): Any? {
    // If either side of the pair is UNKNOWN, no rate is loaded and the upstream is empty. For
    // example, a known from with an UNKNOWN to emits only the initial data from the onStart below.
    val currency = CryptoCurrency.UNKNOWN
    val from = pair.from
    val to = pair.to
    val flow: Flow<Any?> = if (from != currency && to != currency) {
        val symbol = model.cryptoAmountConverter.convert(from, to)
        val state = model.rateRepository.load(symbol)
        val source = CombinedConvertFlow(state, model, from, to, 0)
        source.onStart(ConvertStateEmitter(2, null))
    } else {
        emptyFlow()
    }
    // transformLatest cancels the transform still running for the previous value whenever a new
    // combined rate state arrives.
    val latest = flow.transformLatest(ConvertLatestTransform(null, model, item, pair))
    // Initial data for the item and pair is emitted before any upstream value is collected.
    val flowed = latest.onStart(ConvertInitialDataCollector(item, pair, null))
    collector.emitAll(flowed)
    return Unit
}

private suspend fun flowVariant3(scope: CoroutineScope, data: PaymentMethodsData, query: String, selected: PaymentMethodSection?): Any? {
    // An empty or whitespace-only query skips filtering. It returns the opened section if there is
    // one, and otherwise the popular and full lists.
    if (query.isBlank()) {
        if (selected != null) {
            return SelectedSection(selected)
        }
        // This cast throws if the data is not MethodLists. Variant 4 calls here only after
        // checking that type.
        val lists = data as MethodLists
        return AllGroups(lists.popular, lists.all)
    }
    // Both filters run concurrently; their results are awaited in order.
    val source = scope.async(block = FilterPaymentMethodsByQuery(data, query, null) as suspend CoroutineScope.() -> Any?)
    val popular = scope.async(block = FilterPaymentMethodsFlat(data, query, null) as suspend CoroutineScope.() -> Any?)
    // await rethrows an exception thrown in its filter block. The results are then cast to section
    // and option lists.
    val groups = source.await() as List<PaymentMethodSection>
    val other = popular.await() as List<PaymentMethodOption>
    return SearchResult(other, groups)
}

private suspend fun flowVariant4(picker: PaymentMethodPickerViewModel, scope: CoroutineScope, collector: FlowCollector<Any?>, item: PaymentMethodsData): Any? {
    val flow: Flow<Any?> = if (item is MethodLists) {
        // The query flow is mapped and then debounced, so a query is passed on only after the
        // picker's debounce duration passes with no newer query.
        val queryFlow = MapFunction(picker._queryFlow, 10).debounce(picker.debounceDuration.toKotlinDuration())
        val search: suspend (String, PaymentMethodSection?) -> Any? = { query, selected ->
            flowVariant3(scope, item, query, selected)
        }
        // combine emits nothing until both the query flow and the opened-group flow have produced
        // a value. After that, any change in either recomputes the result through variant 3.
        combine(queryFlow, picker._openedGroupFlow, search)
    } else {
        // Besides MethodLists, only MarketplaceEventNone is accepted and it leads to ErrorState.
        // Any other data type throws NoWhenBranchMatchedException.
        if (item != MarketplaceEventNone) {
            throw NoWhenBranchMatchedException()
        }
        CollectorSwitch(3, ErrorState)
    }
    collector.emitAll(flow)
    return Unit
}

private suspend fun flowVariant5(viewModel: SolroNixInfoViewModel, item: SolroNixInfoDomainModel, collector: FlowCollector<Any?>): Any? {
    val useCase = viewModel.solroNixInfoUseCase
    val tradeId = item.tradeId
    val repository = useCase.repository as SolroNixRepository
    val info = FlowResults.wrap(SolroNixInfoFlow(repository, tradeId)())
    val flow = info.flowOn(Dispatchers.IO)
    // The RetryCondition predicate is tried first. Failures it declines pass on to retry, which
    // consults ReturnAfterDelay.
    val retried = flow.retryWhen(RetryCondition(4, viewModel, null))
    val started = retried.retry { ReturnAfterDelay()(it) }
    // catch sits last, so ErrorHandler sees only errors that both retry stages gave up on.
    val guarded = started.catch(ErrorHandler(3, 6, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    collector.emitAll(guarded)
    return Unit
}

/**
 * The step after a send's travel-rule check (SolroNixSyncCoroutine's transformLatest): each check
 * result runs the given variant, 1, with the send's view model and [code].
 */
class FlowLambda(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: UseCaseE,
    private val code: String,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * This forwards the collector as input, the emitted value as value, the code as second and the
     * view model as first, which matches the argument order variant 1 expects.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        FlowLambda(variant, collector, value, code, viewModel)
    }
}
