/*
 * Packs several unrelated roles into one class whose integer kind, fixed at construction, decides
 * which interface methods are meaningful and what the two untyped slots hold. Each constructor
 * fills primary and secondary for one kind, and the matching methods cast the slots back to those
 * types, so calling a method built for another kind fails with a ClassCastException. Kind 13 gates
 * Sentry logging, kind 16 limits reusable compose slots per content type, kind 19 reports a work
 * operation through LiveData and a future, kind 8 acts as a value pair, and kind 17 tracks layout
 * nodes in two holders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.data

import android.database.Cursor
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase_Impl





import io.sentry.util.Objects as Preconditions





import androidx.work.impl.utils.futures.SettableFuture as ListenableWorkResult





import io.sentry.ILogger
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanStatus

import java.security.SecureRandom


import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory as NotificationPreferencesEvent




import androidx.work.Operation.State.FAILURE as FailureState
import androidx.work.Operation.State.SUCCESS as SuccessState
import androidx.work.Operation as WorkOperation


import androidx.core.util.Pair as ValuePair





import androidx.room.RoomDatabase as Database
import androidx.room.RoomSQLiteQuery as RoomQuery

import androidx.compose.runtime.saveable.SaverScope as LazyValueHolder
import androidx.compose.runtime.saveable.Saver as StateSaver



import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet as SlotIds
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy as SlotReusePolicy

import androidx.work.Operation.State as OperationState



import androidx.compose.ui.node.LayoutNode as Comparison
import androidx.compose.ui.node.TreeSet as SortedNodeSet

/**
 * Holds two values whose meaning depends on [kind]; each member serves the kind that set them up.
 */
class TaggedWrapper : StateSaver<Any?, Any>, ILogger, SlotReusePolicy, WorkOperation {

    /**
     * Chosen once by the constructor and never changed; equals, hashCode and toString switch on
     * it, and the other methods assume the matching slot types.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values unchanged, so any kind, such as the pair kind 8, can be built directly
     * from its two slots.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, secondary: Any?, primary: Any?, reversed: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 4 pairs the given value with the thread that created this object.
     */
    constructor(value: Any?) {
        kind = 4
        primary = value
        secondary = Thread.currentThread()
    }



    /**
     * Only kinds 19 and 17 get slot values here; any other kind leaves both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                primary = MutableLiveData<Any?>()
                secondary = ListenableWorkResult.create<Any?>()
                // Must run after both slots are set, because dispatchCameraState reads them; it
                // posts IN_PROGRESS and leaves the future pending.
                dispatchCameraState(WorkOperation.IN_PROGRESS)
            }
            17 -> {
                primary = TaggedHolder(17)
                secondary = TaggedHolder(17)
            }
        }
    }

    /**
     * Kind 14 keeps the options together with a fresh SecureRandom; a null options argument fails
     * in requireNonNull before any field is set.
     */
    constructor(options: SentryOptions?) {
        kind = 14
        Preconditions.requireNonNull(options, "options are required")
        val random = SecureRandom()

        primary = options
        secondary = random
    }

    constructor(options: SentryOptions?, logger: ILogger?) {
        kind = 13
        Preconditions.requireNonNull(options, "SentryOptions is required.")
        primary = options
        secondary = logger
    }

    /**
     * Kind 16 pairs the content-type resolver with a map that getSlotsToRetain refills on every
     * call.
     */
    internal constructor(resolver: NotificationPreferencesEvent) {
        kind = 16
        primary = resolver
        secondary = LinkedHashMap<Any?, Any?>()
    }


    /**
     * True when at least one of the two node sets is non-empty, and false only when both are
     * empty.
     */
    fun hasPendingItems(): Boolean {
        return !(((secondary as TaggedHolder).payload as SortedNodeSet<*>).isEmpty()
                && ((primary as TaggedHolder).payload as SortedNodeSet<*>).isEmpty())
    }

    override fun getSlotsToRetain(slotIds: SlotIds) {
        val countPerMeasureSize = secondary as LinkedHashMap<Any?, Int>
        // Counts start from zero on every pass, so no limit carries over between calls.
        countPerMeasureSize.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val measure = iterator.next()
            val sizeKey = (primary as NotificationPreferencesEvent).getContentType(measure)
            val count: Int = countPerMeasureSize[sizeKey] ?: 0
            // At most seven slots are kept per content type.
            if (count == 7) {
                iterator.remove()
                continue
            }
            countPerMeasureSize[sizeKey] = count + 1
        }
    }

    override fun LazyValueHolder.save(value: Any?): Any? {
        return (primary as (LazyValueHolder, Any?) -> Any?).invoke(this, value)
    }

    /** Kind 5: the restore function kept in secondary rebuilds the value that save stored. */
    override fun restore(value: Any): Any? = (secondary as (Any?) -> Any?).invoke(value)

    /** Kind 19: the state stream and the future that dispatchCameraState feeds. */
    override fun getState(): androidx.lifecycle.LiveData<OperationState> =
        primary as androidx.lifecycle.LiveData<OperationState>

    override fun getResult(): com.google.common.util.concurrent.ListenableFuture<SuccessState> =
        secondary as com.google.common.util.concurrent.ListenableFuture<SuccessState>

    /**
     * Two slots are compatible exactly when the resolver gives them equal content types, with
     * equality as defined by equals.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val resolver = primary as NotificationPreferencesEvent
        return resolver.getContentType(slotId) == resolver.getContentType(reusableSlotId)
    }

    fun loadTagsForWorkSpec(str: String?): ArrayList<String?> {
        val parentSpan = Sentry.getSpan()
        val span: ISpan?
        if (parentSpan != null) {
            // The child span is created only inside an active transaction; otherwise the query
            // runs without tracing.
            span = parentSpan.startChild("db", "androidx.work.impl.model.WorkTagDao")
        } else {
            span = null
        }
        val statement: RoomQuery = RoomQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        // A null id binds SQL NULL, and work_spec_id=NULL matches no row, so the result is empty.
        if (str == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, str)
        }
        val database: Database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(statement, null)
        val tags: ArrayList<String?> = try {
            try {
                val arrayList = ArrayList<String?>(cursor.getCount())
                while (cursor.moveToNext()) {
                    val string = if (cursor.isNull(0)) null else cursor.getString(0)
                    arrayList.add(string)
                }
                arrayList
            } catch (e1: Exception) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR)
                    span.setThrowable(e1)
                }
                throw e1
            }
        } catch (e1: Throwable) {
            // On any failure the cursor is closed, the span finished and the statement released
            // before rethrowing, so nothing stays open.
            cursor.close()
            span?.finish()
            statement.release()
            throw e1
        }
        cursor.close()
        // The success path releases the same resources as the failure path, but finishes the span
        // with OK.
        span?.finish(SpanStatus.OK)
        statement.release()
        return tags
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        // A null logger drops every message, even when isEnabled would allow the level.
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val itemEnabled: SentryLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        // Both debug mode and a high enough level are needed; with diagnosticLevel WARNING, ERROR
        // passes and INFO does not, because the comparison uses enum order.
        return options.isDebug && level.ordinal >= itemEnabled.ordinal
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            8 -> {
                // Equality holds only against an androidx Pair whose parts are identical or equal
                // to primary and secondary, so another TaggedWrapper is never equal.
                if (other !is ValuePair<*, *>) {
                    return false
                }
                return (
                        (other.first === primary || other.first?.equals(primary) ?: false)
                        && (other.second === secondary || other.second?.equals(secondary) ?: false)
                        )
            }
            else -> {
                return super.equals(other)
            }
        }
    }

    override fun hashCode(): Int {
        when (kind) {
            8 -> {
                // Null parts count as zero, so a pair of two nulls hashes to 0 and a pair of two
                // equal values hashes to 0 too.
                return (primary?.hashCode() ?: 0) xor (secondary?.hashCode() ?: 0)
            }
            else -> {
                return super.hashCode()
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            8 -> {
                // Null parts print as "null", giving for example Pair{a null}.
                return "Pair{" + primary.toString() + " " + secondary.toString() + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    fun dispatchCameraState(e: OperationState) {
        (primary as MutableLiveData<Any?>).postValue(e)
        val isSuccess: Boolean = e is SuccessState
        val future = secondary as ListenableWorkResult<Any?>
        if (isSuccess) {
            future.set(e as SuccessState)
        } else if (e is FailureState) {
            // A failure completes the future exceptionally with the state's throwable, and any
            // other non-success state leaves the future pending.
            future.setException(e.throwable)
        }
    }

    internal fun isUseCaseActive(
        useCase: Comparison,
        streaming: Boolean
    ): Boolean {
        var active: Boolean = ((primary as TaggedHolder).payload as SortedNodeSet<*>).contains(useCase)
        // A streaming check looks only at primary's set, and otherwise a node found in either set
        // counts as active.
        if (!streaming) {
            active = active || ((secondary as TaggedHolder).payload as SortedNodeSet<*>).contains(
                useCase
            )
        }
        return active
    }

    internal fun updateUseCaseState(
        useCase: Comparison,
        tracker: Boolean
    ) {
        val second = secondary as TaggedHolder
        val first = primary as TaggedHolder
        // A true tracker records the node in both holders; otherwise it goes only into secondary,
        // and only when primary does not already contain it.
        if (tracker) {
            first.addNode(useCase)
            second.addNode(useCase)
        } else if (!(first.payload as SortedNodeSet<*>).contains(useCase)) {
            second.addNode(useCase)
        }
    }


}
