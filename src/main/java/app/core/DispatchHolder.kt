/*
 * Bundles several unrelated roles into one holder: the constructor fixes kind, and kind decides
 * what owner, store and paused mean for the methods that apply. Kind 1 pairs a hash table of state
 * nodes with a vector of callbacks, which the companion's runPendingCallbacks and
 * commitPendingNodes drain and reset. Kind 2 serves getLogger and clear2 from a name map and a
 * shared queue, kind 3 gathers markdown plugins for build, and kind 8 reads camera
 * characteristics. The default kind tracks load requests for remove2 and flushPending, while
 * enqueue and drain use owner as a lock around a deque in store. The dynamic-range helpers in the
 * companion hold no state and call one another.
 */
package app.core

import camerainfo.CharacteristicsAccessor

import typesystem.TypeShape
import typechecking.TypeEquality

import textstate.StateNode
import textstate.StateNodes
import textstate.StateRecord

import descriptors.CallableDeclaration
import descriptors.TypeParameterDeclaration

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import android.widget.TextView

import androidx.camera.core.DynamicRange
import androidx.camera.core.Logger

import runtime.HashTable
import runtime.HashTableDefaults
import runtime.InputSource

import common.Checks
import common.Errors

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.o_2

import pointer.PointerChange
import pointer.PointerId

import io.sentry.I0_2

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingQueue

import org.slf4j.ILoggerFactory

import logging.AppLogger
import logsubstitute.QueuedLogger
import vectors.ArrayVector
import rangeprofiles.RangeProfileSource
import rangeconstraints.RangeConstraintTable
import overriding.OverrideChecker
import functions.DispatchFunction
import holders.MultiHolder
import holders.PointerEvent
import markdown.Configuration
import markdown.ConfigurationBuilder
import markdown.MarkdownInstance
import markdown.MarkdownPlugin
import plugins.PluginRegistry
import parsing.ParserBuilder
import theming.Theme
import theming.ThemeBuilder
import visiting.VisitorBuilder
import spans.SpansFactoryBuilder
import rendering.SpansFactory
import handlers.DefaultHandler
import processors.DefaultProcessor
import resolvers.DefaultResolver
import inlines.DefaultInlineFactory
import parser.BlockParserRegistry
import parser.InlineContext
import requests.LoadRequest
import requests.SingleLoadRequest
import util.CollectionUtils
import selection.SelectionInfo
import taskqueue.TaskCallback

/**
 * Implements ILoggerFactory through getLogger, which needs the kind 2 layout, and TypeEquality
 * through areEqual, which reads owner and store as callable declarations; calling either when
 * owner holds another type fails with ClassCastException.
 */
class DispatchHolder : ILoggerFactory, TypeEquality {

    /**
     * Fixed by the constructor; it selects both how owner and store are cast and which branch
     * toString takes.
     */
    val kind: Int
    /**
     * Its meaning varies by layout: a flag cleared after callbacks run or nodes commit, the
     * starting value for each new logger, the flag passed to MarkdownInstance, ten-bit support for
     * camera characteristics, the start-handle marker printed for kind 7, the switch between
     * beginning and holding requests in flushPending, and the busy marker for drain.
     */
    var paused: Boolean = false

    /**
     * Set once; besides holding data for each layout it is the monitor that enqueue and drain
     * synchronize on, so it must be non-null for them.
     */
    val owner: Any?

    var store: Any? = null

    /**
     * Stores every value as given, for layouts the kind-only constructor does not build, such as
     * the selection layout printed by toString or the task queue used by enqueue and drain.
     */
    constructor(kind: Int, owner: Any?, store: Any?, paused: Boolean) {
        this.kind = kind
        this.paused = paused
        this.owner = owner
        this.store = store
    }

    /**
     * Builds the layout from the kind alone; any value other than 1, 2 or 5, including 0, gets the
     * request-tracking layout.
     */
    constructor(kindValue: Int) {
        kind = kindValue
        when (kindValue) {
            1 -> {
                val emptyMetadata = HashTableDefaults.EMPTY_METADATA
                owner = HashTable()
                // Starts with room for 16 callbacks; runPendingCallbacks invokes and then clears
                // them.
                store = ArrayVector(arrayOfNulls<Function0<*>>(16))
            }
            2 -> {
                paused = false
                owner = HashMap<String, QueuedLogger>()
                // The same queue instance is handed to every logger created by getLogger, so all
                // of them write into one place.
                store = LinkedBlockingQueue<Any>()
            }
            5 -> {
                owner = Any()
            }
            else -> {
                // Weak keys let tracked requests be collected once nothing else holds them, while
                // the plain list keeps strong references to requests that flushPending holds back
                // while paused.
                owner = Collections.newSetFromMap(WeakHashMap<LoadRequest, Boolean>())
                store = ArrayList<LoadRequest>()
            }
        }
    }

    constructor(source: InputSource, event: PointerEvent) {
        kind = 4
        owner = source
        store = event
    }

    /**
     * Markdown builder layout: plugins collect in store, owner supplies display density, and
     * paused starts as true and is passed on to MarkdownInstance.
     */
    constructor(context: Context) {
        kind = 3
        store = ArrayList<Any>(3)
        val bufferType = TextView.BufferType.SPANNABLE
        paused = true
        this.owner = context
    }

    constructor(characteristics: CharacteristicsAccessor) {
        kind = 8
        owner = characteristics

        // Dynamic-range profiles derived from the same characteristics; updateConstraints reads
        // such a source through its profiles table.
        store = RangeProfileSource.fromCharacteristics(characteristics)

        // 18: ten-bit dynamic range capability
        paused =
            (characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?)?.any { it == 18 }
                ?: false
    }

    companion object {

        /**
         * Clears the node table and paused flag first, then invokes the callbacks at indices 0
         * until size in order and empties the vector; size is read once, so with 3 callbacks
         * exactly indices 0, 1 and 2 run.
         */
        @JvmStatic
        fun runPendingCallbacks(holder: DispatchHolder) {
            (holder.owner as HashTable).clear()
            var i = 0
            holder.paused = false
            val callbacks = holder.store as ArrayVector
            val size = callbacks.size
            // The do-while body runs before its test, so an empty vector must be guarded here.
            if (size > 0) {
                val content = callbacks.content
                do {
                    (content[i] as Function0<*>).invoke()
                } while (++i < size)
            }
            callbacks.clear()
        }

        /**
         * Walks every occupied slot of the node table, copies each node's record from its owner's
         * updatedRecords into node.record, then resets table, flag and callback vector like
         * runPendingCallbacks but without invoking the callbacks.
         */
        @JvmStatic
        fun commitPendingNodes(holder: DispatchHolder) {
            val nodes = holder.owner as HashTable
            val keys = nodes.keys
            val metadata = nodes.metadata
            // The final metadata word is left out of the scan: with 3 words, groups 0 and 1 are
            // visited, and with fewer than 2 words nothing is scanned.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                // each metadata word describes eight slots; a byte below 0x80 marks an occupied slot
                while (true) {
                    var word = metadata[group]
                    // Skips the slot loop only when every byte has its high bit set and the next
                    // bit clear; any byte below 0x80 breaks this pattern, so a group with an
                    // occupied slot is always examined.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Before lastGroup the difference is negative, its inverse is non-negative
                        // and the shift yields 0, giving 8 slots; at lastGroup the inverse of 0 is
                        // -1, the shift yields 1 and only 7 slots are read.
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((0xffL and word) < 128L) {
                                val node = keys[(group shl 3) + slot] as StateNode
                                val record = (StateNodes.ownerOf(node).updatedRecords as HashTable).get(node) as StateRecord?
                                if (record == null) {
                                    Errors.fail("committing a node that was not updated in the current transaction")
                                    // Ensures no null record is assigned even if Errors.fail
                                    // returns normally.
                                    throw NullPointerException()
                                }
                                node.record = record
                            }
                            // Shifting after each slot keeps the current slot's byte in the low
                            // eight bits; the key index is group times 8 plus slot, so group 2
                            // slot 3 reads key 19.
                            word = word shr 8
                        }
                        // Only the last group reads fewer than 8 slots, so this exits right after
                        // it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            nodes.clear()
            holder.paused = false
            (holder.store as ArrayVector).clear()
        }

        @JvmStatic
        fun isCompatible(range: DynamicRange, fullySpecified: DynamicRange): Boolean {
            // Precondition: the second argument must be fully specified, while range may leave
            // encoding or bit depth open.
            Checks.checkArgument("Fully specified range is not actually fully specified.", fullySpecified.isFullySpecified)
            val encoding = range.encoding
            // Encoding 2 in range never matches a candidate with encoding 1.
            if (encoding == 2 && fullySpecified.encoding == 1) {
                return false
            }
            // Encoding 0 or 2 in range accepts any candidate encoding apart from the case above;
            // any other value must equal the candidate's, so 3 against 4 fails.
            if (range.encoding != 2 && range.encoding != 0 && range.encoding != fullySpecified.encoding) {
                return false
            }
            // A bit depth of 0 accepts any depth; otherwise depths must match, so range depth 10
            // against candidate depth 8 returns false.
            return !(range.bitDepth != 0 && range.bitDepth != fullySpecified.bitDepth)
        }

        @JvmStatic
        fun isWithinConstraints(range: DynamicRange, candidate: DynamicRange, constraints: HashSet<DynamicRange>): Boolean {
            if (!constraints.contains(candidate)) {
                Logger.d(
                    "DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + range +
                            "\nCandidate dynamic range:\n  " + candidate
                )
                return false
            }
            return isCompatible(range, candidate)
        }

        @JvmStatic
        fun findFullySpecifiedMatch(
            range: DynamicRange,
            candidates: LinkedHashSet<DynamicRange>,
            constraints: HashSet<DynamicRange>
        ): DynamicRange? {
            // A range with encoding 1 finds no match here, whatever the candidates.
            if (range.encoding == 1) {
                return null
            }
            // LinkedHashSet order makes the result deterministic: the first candidate in insertion
            // order that passes wins, and candidates with encoding 1 are skipped.
            for (candidate in candidates) {
                Checks.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.")
                val encoding = candidate.encoding
                Checks.checkArgument("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified)
                if (encoding == 1 || !isWithinConstraints(range, candidate, constraints)) {
                    continue
                }
                return candidate
            }
            return null
        }

        @JvmStatic
        fun updateConstraints(constraints: HashSet<DynamicRange>, range: DynamicRange, profiles: RangeProfileSource) {
            Checks.checkArgument("Cannot update already-empty constraints.", !constraints.isEmpty())
            val rangeConstraints = (profiles.profiles as RangeConstraintTable).constraintsFor(range)
            if (!rangeConstraints.isEmpty()) {
                // Copied before retainAll so the error message can show the set as it was.
                val existing = HashSet(constraints)
                @Suppress("UNCHECKED_CAST")
                constraints.retainAll(rangeConstraints as Set<DynamicRange>)
                // By the time this throws, retainAll has already emptied the caller's set.
                if (constraints.isEmpty()) {
                    val joinedConstraints = TextUtils.join("\n  ", rangeConstraints)
                    val joinedExisting = TextUtils.join("\n  ", existing)
                    val message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                            range + "\nConstraints:\n  " + joinedConstraints + "\nExisting constraints:\n  " + joinedExisting
                    throw IllegalArgumentException(message)
                }
            }
        }
    }

    /**
     * Identical shapes are equal; otherwise equality holds only when both declarations are type
     * parameters and OverrideChecker judges them equivalent, given paused and a DispatchFunction
     * built from owner and store.
     */
    override fun areEqual(first: TypeShape, second: TypeShape): Boolean {
        val equal: Boolean
        if (first == second) {
            equal = true
        } else {
            val firstDeclaration = first.declaration()
            val secondDeclaration = second.declaration()
            equal = if (firstDeclaration is TypeParameterDeclaration && secondDeclaration is TypeParameterDeclaration) {
                val function = DispatchFunction(10, owner as CallableDeclaration?, store as CallableDeclaration?)
                OverrideChecker.INSTANCE.areEquivalent(firstDeclaration, secondDeclaration, paused, function)
            } else {
                false
            }
        }
        return equal
    }

    /**
     * Synchronized so two threads asking for the same name get one logger; a new QueuedLogger
     * captures the shared queue and the value of paused at creation, so later changes to paused do
     * not reach loggers already made.
     */
    @Synchronized
    override fun getLogger(name: String): AppLogger {
        val safeName = name

        // Retrieve or create the logger in the map
        return (owner as HashMap<String, QueuedLogger>).getOrPut(safeName) {
            QueuedLogger(
                safeName,
                store as LinkedBlockingQueue<Any>?,
                paused
            )
        }
    }

    /**
     * Finds the first change in the pointer event whose id matches and reports whether it is
     * pressed; no matching change gives false.
     */
    fun hasEntry(id: Long): Boolean {
        val change = ((store as PointerEvent).changes as ArrayList<*>).firstOrNull {
            PointerId.sameId((it as PointerChange).id, id)
        } as PointerChange?
        return change?.pressed ?: false
    }

    /**
     * Fails when no plugins were added, orders plugins through PluginRegistry, seeds theme sizes
     * from display density, lets each plugin adjust the shared builders, fills in defaults for
     * anything left null, and assembles parser, renderer and plugin list into a MarkdownInstance.
     */
    fun build(): MarkdownInstance {
        val plugins = store as ArrayList<MarkdownPlugin>
        if (plugins.isEmpty()) {
            throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
        }
        val registry = PluginRegistry(plugins)
        for (plugin in plugins) {
            registry.register(plugin)
        }
        val orderedPlugins = registry.ordered as ArrayList<MarkdownPlugin>
        val parserBuilder = ParserBuilder()
        val density = (owner as Context).resources.displayMetrics.density
        val themeBuilder = ThemeBuilder()
        // Each size converts density-independent units to pixels with rounding: at density 2.0, 8
        // becomes 16, 24 becomes 48, 4 becomes 8 and 1 becomes 2; at 1.5, 8 becomes 12 because
        // 12.5 truncates.
        themeBuilder.mediumMargin = (8 * density + 0.5f).toInt()
        themeBuilder.largeMargin = (24 * density + 0.5f).toInt()
        themeBuilder.smallWidth = (4 * density + 0.5f).toInt()
        val smallWidth = themeBuilder.smallWidth
        themeBuilder.strokeWidth = (1 * density + 0.5f).toInt()
        // The secondary values are copied before plugins run, so a plugin that changes strokeWidth
        // or smallWidth leaves them at these defaults unless it sets them too.
        themeBuilder.secondaryStrokeWidth = themeBuilder.strokeWidth
        themeBuilder.secondarySmallWidth = smallWidth
        val configBuilder = ConfigurationBuilder()
        val visitorBuilder = VisitorBuilder()
        val spansBuilder = SpansFactoryBuilder(25)
        // Plugins run in registry order, each finishing all five configure calls before the next,
        // so a later plugin sees and may override an earlier one's settings.
        for (plugin in orderedPlugins) {
            plugin.configureParser(parserBuilder)
            plugin.configureTheme(themeBuilder)
            plugin.configureConfiguration(configBuilder)
            plugin.configureVisitor(visitorBuilder)
            plugin.configureSpansFactory(spansBuilder)
        }
        // Theme and spans factory are fixed only after every plugin has run; the spans map is
        // wrapped as unmodifiable.
        val theme = Theme(themeBuilder)
        val spans = Collections.unmodifiableMap(spansBuilder.factories as HashMap<*, *>)
        val spansFactory = SpansFactory(spans)
        configBuilder.theme = theme
        configBuilder.spansFactory = spansFactory
        // Defaults are supplied only where no plugin set a value.
        if (configBuilder.handler == null) {
            configBuilder.handler = DefaultHandler()
        }
        if (configBuilder.fallbackHandler == null) {
            configBuilder.fallbackHandler = DefaultHandler()
        }
        if (configBuilder.processor == null) {
            configBuilder.processor = DefaultProcessor(17)
        }
        if (configBuilder.resolver == null) {
            configBuilder.resolver = DefaultResolver()
        }
        if (configBuilder.fallbackResolver == null) {
            configBuilder.fallbackResolver = DefaultResolver()
        }
        val configuration = Configuration(configBuilder)
        val renderer = I0_2(10, visitorBuilder, configuration)
        val parser = o_2()
        val blockFactories = parserBuilder.blockFactories
        val enabledTypes = parserBuilder.enabledBlockTypes
        val coreTypes = BlockParserRegistry.CORE_TYPES
        // Factories added directly to the parser builder come first, followed by one looked up for
        // each enabled block type.
        val factories = ArrayList<Any?>()
        factories.addAll(blockFactories)
        for (type in enabledTypes as Set<Class<*>>) {
            factories.add(BlockParserRegistry.FACTORIES_BY_TYPE.get(type))
        }
        parser.a = factories
        parser.c = DefaultInlineFactory()
        parser.d = parserBuilder.inlineFactory
        parser.b = parserBuilder.processors
        val processors = parser.b as ArrayList<*>
        val emptyMap = Collections.emptyMap<Any, Any>()
        val holder = MultiHolder(5, processors, emptyMap)
        InlineContext(holder)
        val pluginList = Collections.unmodifiableList(orderedPlugins)
        // Passes the flag set by the context constructor, true unless changed since.
        val flag = paused
        return MarkdownInstance(parser, renderer, pluginList, flag)
    }

     /**
      * Empties the logger map and the shared queue; loggers already handed out keep their
      * reference to the same, now empty, queue.
      */
     fun clear2() {
        (owner as HashMap<*, *>).clear()
        (store as LinkedBlockingQueue<*>).clear()
    }


    /**
     * Removes a request from this queue.
     *
     * @return whether or not this request was associated with this queue.
     */
    fun remove2(request: LoadRequest?): Boolean {
        // A null request is reported as associated without touching either collection.
        if (request == null) return true
        val isTracked = (owner as MutableSet<LoadRequest>).remove(request)
        // The list removal runs first, so both removals always happen; the request is cleared if
        // either collection held it.
        val isPending = (store as ArrayList<LoadRequest>).remove(request) || isTracked
        if (isPending) {
            (request as SingleLoadRequest).clear()
        }
        return isPending
    }


    /**
     * Kind 0 reports the tracked request count and paused, kind 7 prints a selection layout from
     * store, and any other kind uses the default format.
     */
    override fun toString(): String {
        return when (kind) {

            0 -> {
                super.toString() + "{numRequests=" + (owner as MutableSet<*>).size + ", isPaused=" + paused + "}"
            }

            7 -> {
                buildString {
                    append("SingleSelectionLayout(")
                    append("isStartHandle=${paused}, ")
                    // Translates compareRanges codes to names; any other code prints null.
                    append("crossed=${compareRanges().let {
                        when (it) {
                            1 -> "CROSSED"
                            2 -> "NOT_CROSSED"
                            3 -> "COLLAPSED"
                            else -> "null"
                        }
                    }}, ")
                    append("info=\n\t${store as SelectionInfo}")
                    append(")")
                }
            }

            else -> {
                super.toString()

            }
        }
    }

    /**
     * Compares the selection's start and end: start 3 and end 8 give 2, start 8 and end 3 give 1,
     * and equal ends give 3.
     */
    fun compareRanges():Int{

        val info: SelectionInfo = (store as SelectionInfo)


        val a: Int = info.start
        val b: Int = info.end

        val crossStatus2: Int = if (a < b) {
            2 // not crossed
        } else if (a > b) {
            1 // crossed
        } else {
            3 // collapsed
        }
        return crossStatus2;
    }

    fun flushPending() {
        // Iterates a snapshot, so clearing or beginning a request cannot disturb iteration over
        // the tracked set.
        val requests = CollectionUtils.snapshot(owner as MutableSet<*>) as ArrayList<*>
        for (item in requests) {
            val request: SingleLoadRequest = item as SingleLoadRequest
            // Requests that are complete or already cleared are left alone; every other request is
            // cleared, then either begun at once or, while paused, held in the pending list.
            if (!request.isComplete()) {
                // status 6 marks a request that was already cleared
                val isCleared = synchronized(request.lock) { request.status == 6 }
                if (!isCleared) {
                    request.clear()
                    if (paused == false) {
                        request.begin()
                    } else {
                        (store as ArrayList<Any?>).add(request)
                    }
                }
            }
        }

    }

    /**
     * Adds this task to the end of the queue.
     */
    fun enqueue(task: TaskCallback) {
        // owner is the lock shared with drain; the deque is created on first use.
        synchronized(owner!!) {
            if (store == null) {
                store = ArrayDeque<TaskCallback>()
            }
            (store as ArrayDeque<TaskCallback>).add(task)
        }
    }

    /**
     * Runs all queued callbacks with the given task.
     */
    fun drain(source: Task<*>?) {
        // paused marks a drain in progress, so a second caller returns at once and only one thread
        // runs callbacks; nothing happens if no task was ever enqueued.
        synchronized(owner!!) {
            if (store == null || paused) {
                return
            }

            paused = true
        }

        while (true) {
            // Each task is polled under the lock but run outside it, so callbacks may call
            // enqueue; paused is cleared in the same locked step that finds the deque empty, so a
            // task enqueued before that point is still run by this loop.
            val nextTask: TaskCallback = synchronized(owner!!) {
                val polled = (store as ArrayDeque<TaskCallback?>).poll()
                if (polled == null) {

                    paused = false
                    return
                }
                polled
            }

            // Every queued callback receives the same source task.
            nextTask.onComplete(source)
        }
    }
}
