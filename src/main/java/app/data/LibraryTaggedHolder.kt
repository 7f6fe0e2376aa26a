package app.data

import android.content.Context
import androidx.work.impl.WorkDatabase_Impl
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import bitmappolicy.DefaultHardwarePolicy
import coil.request.NullRequestDataException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.NullChecks
import emoji.AmountValue
import emoji.EmojiMetadata
import emoji.EmojiSpan
import extensions.PluginExtension
import graphics.StringHelpers
import imageload.CacheMode
import imageload.DecodeOptions
import imageload.LoadFailure
import imageload.LoadRequest
import imageloader.ImageLoaderHandle
import imagesize.ScaleMode
import imagesize.SizeDimensions
import imagesize.TargetSize
import imageutil.ConnectivityMonitor
import imageutil.DeviceFlags
import imageutil.HardwareBitmapPolicy
import imageutil.LimitedHardwarePolicy
import imageutil.RequestUtils
import io.sentry.ILogger
import io.sentry.g1_2
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.LinkedBlockingDeque
import markdown.TagHandlerRegistry
import markdown.TagNode
import pdfcache.MemoryCache
import pluginfinder.PluginFinder
import plugins.DefaultPlugins
import plugins.PluginSwitch
import render.RenderVisitor
import shared.BitmapConfigs
import sheet.SheetInsetsTarget
import viewcompat.WindowInsetsWrapper
import viewutil.LayoutUtils
import viewutil.RelativePadding

/**
 * Members of [TaggedHolder] moved here, each the body of a library class that R8 merged into it:
 * the WorkDatabase_Impl constructor, a WorkManager DAO with its private generated insertion adapter;
 * applySpan/getResult, emoji2's EmojiProcessor callback (package-private interface); the Context
 * constructor, a PDF viewer's page cache (a library that no registry serves); the
 * ImageLoaderHandle constructor, resolveOptions, sanitize and createErrorResult, coil's
 * RequestService (its file-private ImmutableHardwareBitmapService and package-private
 * LimitedFileDescriptorHardwareBitmapService); the PluginSwitch constructor, loadPlugin and
 * loadPlugins, Mockito's plugin loader (package-private classes); the ILogger constructor and
 * peekItem, Sentry's Stack (package-private class); the TagHandlerRegistry constructor and
 * handleTags, an HTML renderer of a Markdown library that no registry serves; onApplyWindowInsets,
 * Material's BottomSheetBehavior insets listener (private fields); g, the measurement library's
 * obfuscated internals. They cannot compile against the libraries as served, so this file stays
 * off the build; each library runs its own copy of these bodies.
 */
internal open class LibraryTaggedHolder(
    @JvmField val kind: Int,
    @JvmField var state: Any?,
    @JvmField var payload: Any?
) : EmojiSpanCallback, InsetsListener, C_2 {
    constructor(database: WorkDatabase_Impl) : this(0, database, DatabaseAdapter(database, 3))

    override fun applySpan(text: CharSequence, pos: Int, posTo: Int, tag: EmojiMetadata): Boolean {
        // When bit 4 of flags is set, no span is added, yet returning true keeps the scan going.
        if (tag.flags and 4 > 0) return true

        // The spannable is created on the first span only. A Spannable input is used directly, so
        // spans land on it; other text is copied once.
        if (state == null) state = AmountValue(if (text is Spannable) text else SpannableString(text))

        val span = EmojiSpan(tag)

        (state as AmountValue).setSpan(span, pos, posTo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * This is null until at least one span has been applied.
     */
    override fun getResult(): Any? = state as AmountValue?

    constructor(context: Context) : this(4, null, null) {
        // The cache gets one eighth of max heap, in KiB. A 256 MiB heap gives 262144 / 8 = 32768.
        val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
        state = MemoryCache(cacheSize, 0)
        val file = File(context.cacheDir, "___pdf___cache___")
        payload = file
        // A failed mkdirs is ignored here.
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    constructor(loader: ImageLoaderHandle, monitor: ConnectivityMonitor) : this(6, monitor, null) {
        val sdk = Build.VERSION.SDK_INT
        // Hardware bitmaps need API 26 or higher and no DeviceFlags block. APIs 26 and 27 get the
        // limited policy.
        if (sdk >= 26 && !DeviceFlags.hardwareBlocked) {
            payload = if (sdk != 26 && sdk != 27) DefaultHardwarePolicy(true, false) else LimitedHardwarePolicy()
        } else {
            payload = DefaultHardwarePolicy(false, false)
        }
    }

    constructor(pluginSwitch: PluginSwitch, alias: String, defaults: DefaultPlugins) : this(7, pluginSwitch, alias)

    constructor(logger: ILogger, root: g1_2) : this(14, null, null) {
        val deque = LinkedBlockingDeque<g1_2>()
        state = deque
        // A null logger throws before anything is stored in payload.
        NullChecks.requireNonNull(logger, "logger is required")
        payload = logger
        // push places root at the head, so peekItem returns it first.
        deque.push(root)
    }

    constructor(registry: TagHandlerRegistry, visitor: RenderVisitor) : this(12, visitor, registry)

    override fun onApplyWindowInsets(
        source: View,
        windowInsets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        val padding = payload as RelativePadding
        val start = padding.start
        val target = state as SheetInsetsTarget
        val impl = windowInsets.impl
        val systemBars = impl.getInsets(7)
        val mandatoryGestures = impl.getInsets(32)
        val behavior = target.behavior as BottomSheetBehavior<*>
        behavior.insetTop = systemBars.top
        val isRtl = LayoutUtils.isRtl(source)
        var paddingBottom = source.paddingBottom
        var paddingLeft = source.paddingLeft
        var paddingRight = source.paddingRight
        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = windowInsets.systemWindowInsetBottom()
            paddingBottom = behavior.insetBottom + padding.bottom
        }
        val end = padding.end
        val left = systemBars.left
        if (behavior.paddingLeftSystemWindowInsets) {
            // In RTL the left edge is the end edge. For example, with start 8, end 16 and a left
            // inset of 24, paddingLeft becomes 40.
            paddingLeft = (if (isRtl) end else start) + left
        }
        val right = systemBars.right
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        val layoutParams = source.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        // A margin is written only when it differs. layoutParams is reassigned once at the end, so
        // at most one layout request follows.
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            marginsChanged = true
        }
        if (marginsChanged) {
            source.layoutParams = layoutParams
        }
        // Top padding is kept as it is; the top inset goes to insetTop instead.
        source.setPadding(paddingLeft, source.paddingTop, paddingRight, paddingBottom)
        val consumeGestureInsets = target.consumeGestureInsets
        if (consumeGestureInsets) {
            behavior.gestureInsetBottom = mandatoryGestures.bottom
        }
        if (behavior.paddingBottomSystemWindowInsets || consumeGestureInsets) {
            // This runs only when the bottom padding or gesture insets were taken into account.
            behavior.n(false)
        }
        return windowInsets
    }

    // Hands each closed tag to its registered handler; tags without a handler are searched through their children.
    @Suppress("UNCHECKED_CAST")
    fun handleTags(tags: List<*>) {
        for (tag in tags as List<TagNode>) {
            // An open tag is skipped together with all its children.
            if (!tag.isClosed()) continue

            val name = tag.name
            val registry = payload as TagHandlerRegistry
            val handler = registry.handlerFor(name)

            if (handler != null) {
                handler.handle(state as RenderVisitor, registry, tag)
                continue
            }

            val children = tag.children
            // Null children count as an empty list, which ends the recursion.
            handleTags(if (children == null) Collections.emptyList<Any>() else Collections.unmodifiableList(children))
        }
    }

    override fun g(value: com.google.android.gms.internal.measurement.o_2): com.google.firebase.messaging.o_2 {
        val copy = (state as com.google.firebase.messaging.o_2).o()
        copy.q(payload as String, value)
        return copy
    }

    fun loadPlugin(type: Class<*>): Any? {
        val alias = payload as String
        // The thread's context loader is preferred, with the system loader used when the thread
        // has none.
        var classLoader = Thread.currentThread().contextClassLoader
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader()
        }
        val resources: Enumeration<URL>
        try {
            // The lookup path is mockito-extensions/ followed by the type's binary name.
            resources = classLoader.getResources("mockito-extensions/" + type.name)
        } catch (e: IOException) {
            throw IllegalStateException(StringHelpers.describe(type, "Failed to load "), e)
        }
        try {
            val finder = PluginFinder(21, state as PluginSwitch)
            val urls = ArrayList<URL>()
            while (resources.hasMoreElements()) {
                urls.add(resources.nextElement())
            }
            val className = finder.findPluginClass(urls)
            if (className != null) {
                return type.cast(
                    classLoader.loadClass(if (className == alias) DefaultPlugins.aliases[alias] as String else className)
                        .getDeclaredConstructor().newInstance()
                )
            }
            // The result is null when the finder names no class.
            return null
        } catch (e: Exception) {
            // Any load, construct or cast failure is wrapped, with the resource enumeration in the
            // message.
            throw IllegalStateException("Failed to load $type implementation declared in $resources", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadPlugins(): ArrayList<Any?> {
        val alias = payload as String
        var classLoader = Thread.currentThread().contextClassLoader
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader()
        }
        val resources: Enumeration<URL>
        try {
            resources = classLoader.getResources("mockito-extensions/" + PluginExtension::class.java.name)
        } catch (e: IOException) {
            throw IllegalStateException(StringHelpers.describe(PluginExtension::class.java, "Failed to load "), e)
        }
        try {
            val finder = PluginFinder(21, state as PluginSwitch)
            val urls = ArrayList<URL>()
            while (resources.hasMoreElements()) {
                urls.add(resources.nextElement())
            }
            val classNames = finder.findPluginClasses(urls)
            val plugins = ArrayList<Any?>()
            // Classes load in finder order, and one failure aborts the whole list.
            for (name in classNames as ArrayList<String>) {
                var className = name
                if (className == alias) {
                    className = DefaultPlugins.aliases[alias] as String
                }
                plugins.add(
                    PluginExtension::class.java
                        .cast(classLoader.loadClass(className).getDeclaredConstructor().newInstance())
                )
            }
            return plugins
        } catch (e: Exception) {
            throw IllegalStateException(
                "Failed to load " + PluginExtension::class.java.toString() +
                    " implementation declared in " + resources, e
            )
        }
    }

    fun resolveOptions(request: LoadRequest, size: TargetSize): DecodeOptions {
        val bitmapConfig = request.bitmapConfig
        // A hardware config drops to ARGB_8888 when the request forbids hardware or the policy
        // rejects this size.
        val config = if (BitmapConfigs.isHardware(bitmapConfig) &&
            (BitmapConfigs.isHardware(bitmapConfig) && !request.allowHardware ||
                !(payload as HardwareBitmapPolicy).allowsHardware(size))
        ) Bitmap.Config.ARGB_8888 else bitmapConfig
        val width = size.width
        val undefined = SizeDimensions.UNDEFINED
        // The request's scale applies only when both dimensions are defined; otherwise FIT is
        // used.
        val scale = if (width != undefined && size.height != undefined) request.scale else ScaleMode.FIT
        // RGB_565 is never allowed when the config is ALPHA_8.
        val allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = RequestUtils.allowsInexactSize(request)
        // colorSpace and diskCacheKey start as null here; sanitize copies whatever the options
        // hold.
        return DecodeOptions(
            request.context,
            config,
            null,
            size,
            scale,
            allowInexactSize,
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    fun peekItem(): g1_2? {
        return (state as LinkedBlockingDeque<*>).peek() as g1_2?
    }

    // Drops hardware bitmaps when unavailable and disables network reads while offline.
    fun sanitize(options: DecodeOptions): DecodeOptions {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var changed = false
        if (BitmapConfigs.isHardware(config) && !(payload as HardwareBitmapPolicy).isHardwareAvailable()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        // Connectivity is checked only when network reads are enabled.
        if (options.networkCachePolicy.readEnabled) {
            val monitor = state as ConnectivityMonitor
            // Refresh and read happen under the monitor's lock, so online reflects this refresh.
            val online = synchronized(monitor) {
                monitor.refresh()
                monitor.online
            }
            if (!online) {
                networkCachePolicy = CacheMode.DISABLED
                changed = true
            }
        }
        // A new instance is built only if something changed; otherwise the same options object is
        // returned.
        if (changed) {
            return DecodeOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy
            )
        }
        return options
    }

    companion object {
        @JvmStatic
        fun createErrorResult(request: LoadRequest, error: Throwable): LoadFailure {
            val drawable: Drawable?
            if (error is NullRequestDataException) {
                val defaults = request.defaults
                // For null request data the fallback drawable is preferred, with the error
                // drawable used if it is null. Other errors use the error drawable only.
                drawable = defaults.fallback ?: defaults.error
            } else {
                drawable = request.defaults.error
            }
            return LoadFailure(drawable, request, error)
        }
    }
}
