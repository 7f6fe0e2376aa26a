package app.data

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import app.flow2.ResourceHolder
import dispatch.MainThreadTarget
import support.Initializer
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.BaseBundle
import android.os.Handler
import android.util.Log
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.work.impl.WorkDatabase_Impl
import app.AppHandle
import builtins.SerializerProtocol
import cache.MultiClassKey
import camera.CameraAvailabilityTracker
import camera.CameraController
import camera.CaptureSession
import camera.StateUtils
import collection.LookupMap
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.y1_2
import compat.ExecutorStateCallback
import compat.PhoneErrorEvent
import components.RegistrarEntry
import deserialization.AnnotationLoader
import deserialization.ClassProvider
import deserialization.Provider
import discovery.DiscoverySource
import installations.InstallationsApi
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import messages.ProtoMessage
import modules.ModuleScope
import app.flags.NameResolver
import options.TelemetryOptions
import pool.GroupEntry
import pool.PoolKey
import proto.AnnotationProto
import proto.ConstantValueProto
import app.metadata.proto.ConstructorProto
import proto.DeclarationProto
import proto.EnumEntryProto
import app.metadata.proto.FunctionProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import realtime.ConfigCache
import realtime.FetchHandler
import realtime.MetadataClient
import realtime.RealtimeClient
import serialization.ExtensionProtocol
import settings.ClientSettings
import support.ProtoExtensions
import telemetry.TelemetryClient
import types.TypeReference

/**
 * Members of [TaggedWrapper] moved here, each the body of a library class that R8 merged into it:
 * the WorkDatabase_Impl constructor, a WorkManager DAO with its private generated adapters; the
 * camera constructor, emptyCameraIds, getCameraCharacteristicsById, openCameraDevice and the
 * availability-listener methods, camera2's CameraManagerCompat implementation (package-private
 * classes and wrappers); onSuccess and onFailure, camera2's Camera2CameraImpl session-release
 * callback (private fields); the telemetry constructor, ML Kit's obfuscated telemetry client; the
 * Remote Config constructor and notifyIfNotEmpty, Firebase Remote Config's realtime handler (not
 * served); the annotation-loader constructor and the load* methods, an older kotlin-reflect's
 * AnnotationAndConstantLoaderImpl, whose interface in the served kotlin-reflect has other members;
 * discoverRegistrarNames, Firebase's ComponentDiscovery (private registrar lambda); g, the
 * measurement library's obfuscated internals; kinds 18 and the default, putMultiKeyList,
 * addToGroup, removeFromGroup, pollLeastRecent and the GroupedLinkedMap toString, Glide's bitmap
 * pool and class cache (not served); the ResourceHolder and MainThreadTarget constructors (kinds 10 and
 * 7), whose library classes are not identified and whose types (ResourceState, Initializer,
 * MainThreadTarget) exist nowhere, and which nothing builds. They cannot compile against the libraries as served, so this
 * file stays off the build; each library runs its own copy of these bodies.
 */
internal class LibraryTaggedWrapper : AnnotationLoader, C_2, FutureCallback<Void?> {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(holder: ResourceHolder) {
        kind = 10
        primary = holder
        secondary = ResourceState()
        Initializer.initialize()
    }

    constructor(target: MainThreadTarget) {
        kind = 7
        primary = target
        // Bound to the main looper, so anything posted to this Handler runs on the main thread.
        secondary = Handler(Looper.getMainLooper())
    }

    constructor(db: WorkDatabase_Impl) {
        kind = 0
        primary = db
        secondary = EntityAdapter(db, 6)
        SharedStatement(db, 15)
    }

    /**
     * Kind 1 uses the holder's primary as the availability-callback map and its secondary as the
     * callback Handler.
     */
    constructor(context: Context, holder: TaggedHolder) {
        kind = 1
        primary = context.getSystemService("camera") as CameraManager?
        secondary = holder
    }

    constructor(
        context: Context
    ) {
        kind = 9
        val client = TelemetryClient(
            context, TelemetryClient.API,
            TelemetryOptions("mlkit:vision"),
            ClientSettings.DEFAULT
        )
        primary = client
        secondary = AtomicLong(-1L)
    }

    /**
     * The same set object goes to RealtimeClient, so listeners added here are seen by the client,
     * and notifyIfNotEmpty checks that set.
     */
    constructor(
        app: AppHandle,
        installations: InstallationsApi,
        fetchHandler: FetchHandler,
        configCache: ConfigCache,
        context: Context,
        namespace: String,
        metadataClient: MetadataClient,
        service: ScheduledExecutorService
    ) {
        kind = 6
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary = RealtimeClient(
            app, installations, fetchHandler, configCache, context, namespace, listeners, metadataClient, service
        )
    }

    constructor(
        module: ModuleScope, classLookup: ClassLookup, protocol: SerializerProtocol
    ) {
        kind = 3
        primary = protocol
        secondary = y1_2(3, module, classLookup)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                // The keyless entry is the list head. The loops in toString and pollLeastRecent
                // stop when they come back to it.
                primary = GroupEntry(null)
                secondary = HashMap<Any?, Any?>()
            }

            else -> {
                // Default kinds back putMultiKeyList with the LookupMap.
                primary = AtomicReference<Any?>()
                secondary = LookupMap(0)
            }
        }
    }

    /**
     * primary must be a Context and secondary a DiscoverySource. A missing PackageManager, missing
     * service info or missing metadata each yields an empty list instead of an exception.
     */
    fun discoverRegistrarNames(): ArrayList<RegistrarEntry> {
        var metadata: BaseBundle? = null
        val components: ArrayList<RegistrarEntry> = ArrayList<RegistrarEntry>()
        val source = secondary as DiscoverySource
        val context = primary as Context
        val serviceClass = source.serviceClass as Class<*>?
        try {
            val pm: PackageManager? = context.getPackageManager()
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val info: ServiceInfo? = pm.getServiceInfo(
                        ComponentName(context, serviceClass!!),
                        PackageManager.GET_META_DATA
                    )
                if (info == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    metadata = info.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val classNames: List<String>
        if (metadata == null) {
            Log.w(
                "ComponentDiscovery",
                "Could not retrieve metadata, returning empty list of registrars."
            )
            classNames = Collections.emptyList()
        } else {
            val registrarNames = ArrayList<String>()
            classNames = registrarNames
            for (key in metadata.keySet()) {
                // A key counts only when its value is the registrar marker and it has the
                // components prefix. The rest of the key is the class name, so
                // "com.google.firebase.components:a.B" gives "a.B".
                if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(key)
                    && key.startsWith("com.google.firebase.components:")
                ) {
                    registrarNames.add(key.substring("com.google.firebase.components:".length))
                }
            }
        }
        for (klass in classNames) {
            components.add(RegistrarEntry(0, klass))
        }
        return components
    }

    @Throws(
        CameraAccessExceptionCompat::class
    )
    fun emptyCameraIds(): Set<String> {
        return Collections.emptySet()
    }

    override fun loadFieldAnnotations(container: Provider, proto: FunctionProto): List<Any?> {
        primary as SerializerProtocol
        val annotations = emptyList<Any?>() as Iterable<AnnotationProto>
        return ArrayList<Any?>(((annotations as? Collection<*>)?.size ?: 10)).also {
            for (annotation in annotations) {
                it.add((secondary as y1_2).e(annotation, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadTypeAnnotations(type: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        val protocol = primary as SerializerProtocol
        val typeArgumentAnnotations =
            (type.getExtension(protocol.typeAnnotation) as List<*>? ?: emptyList<Any?>()) as Iterable<AnnotationProto>
        return ArrayList<Any?>(((typeArgumentAnnotations as? Collection<*>)?.size ?: 10)).also {
            for (x in typeArgumentAnnotations) {
                it.add((secondary as y1_2).e(x, nameResolver))
            }
        }
    }

    override fun g(value: com.google.android.gms.internal.measurement.o_2): com.google.firebase.messaging.o_2 {
        val key = secondary as String
        // Adds the value under the stored key and returns the same builder for chaining.
        val builder = primary as com.google.firebase.messaging.o_2
        builder.q(key, value)
        return builder
    }

    override fun loadClassAnnotations(container: ClassProvider): ArrayList<Any?> {
        val protocol = primary as SerializerProtocol
        val bindings = (container.classProto.getExtension(protocol.classAnnotation) as List<*>? ?: emptyList<Any?>())
                as Iterable<AnnotationProto>
        return ArrayList<Any?>(((bindings as? Collection<*>)?.size ?: 10)).also {
            for (x in bindings) {
                it.add((secondary as y1_2).e(x, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadEnumEntryAnnotations(container: Provider, entry: EnumEntryProto): List<Any?> {
        val protocol = primary as SerializerProtocol
        val annotations = (entry.getExtension(protocol.enumEntryAnnotation) as List<*>? ?: emptyList<Any?>())
                as Iterable<AnnotationProto>
        return ArrayList<Any?>(((annotations as? Collection<*>)?.size ?: 10)).also { annotationList ->
            for (x in annotations) {
                val nameResolver = container.nameResolver as NameResolver
                annotationList.add((secondary as y1_2).e(x, nameResolver))
            }
        }
    }

    override fun loadTypeParameterAnnotations(typeParameter: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val protocol = primary as SerializerProtocol
        val protos = (typeParameter.getExtension(protocol.typeParameterAnnotation) as List<*>? ?: emptyList<Any?>())
                as Iterable<AnnotationProto>
        return ArrayList<Any?>(((protos as? Collection<*>)?.size ?: 10)).also {
            for (p in protos) {
                it.add((secondary as y1_2).e(p, nameResolver))
            }
        }
    }

    override fun loadCallableAnnotations(container: Provider, message: ProtoMessage, callableKind: Int): List<Any?> {
        val protocol: ExtensionProtocol = primary as SerializerProtocol
        val annotations: List<*>?
        if (message is DeclarationProto) {
            annotations = message.getExtension(protocol.declarationAnnotation) as List<*>?
        } else if (message is ConstructorProto) {
            annotations = message.getExtension(protocol.constructorAnnotation) as List<*>?
        } else {
            if (message !is FunctionProto) {
                throw IllegalStateException("Unknown message: $message")
            }
            // Ordinals 1, 2 and 3 pick the property, getter and setter extensions. Any other kind
            // throws.
            annotations = when (StateUtils.ordinalOf(callableKind)) {
                1 -> message.getExtension(protocol.propertyAnnotation) as List<*>?
                2 -> message.getExtension(protocol.propertyGetterAnnotation) as List<*>?
                3 -> message.getExtension(protocol.propertySetterAnnotation) as List<*>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        val callableAnnotations = (annotations ?: emptyList<Any?>()) as Iterable<AnnotationProto>
        return ArrayList<Any?>(((callableAnnotations as? Collection<*>)?.size ?: 10)).also {
            for (annotation in callableAnnotations) {
                it.add((secondary as y1_2).e(annotation, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadParameterAnnotations(
        container: Provider,
        message: ProtoMessage,
        callableKind: Int,
        parameterIndex: Int,
        parameter: ValueParameterProto
    ): List<Any?> {
        val annotations = (parameter.getExtension((primary as SerializerProtocol).parameterAnnotation) as List<*>?
            ?: emptyList<Any?>()) as Iterable<AnnotationProto>
        return ArrayList<Any?>(((annotations as? Collection<*>)?.size ?: 10)).also {
            for (x in annotations) {
                it.add((secondary as y1_2).e(x, container.nameResolver as NameResolver))
            }
        }
    }

    /**
     * Only checks the message type and callable kind; constructors pass without a kind check.
     */
    override fun loadReceiverAnnotations(container: Provider, message: ProtoMessage, callableKind: Int): List<Any?> {
        if (message is ConstructorProto) {
            primary as SerializerProtocol
        } else {
            if (message !is FunctionProto) {
                throw IllegalStateException("Unknown message: $message")
            }
            val ordinal = StateUtils.ordinalOf(callableKind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                // The name in the error message comes from the raw callableKind, not from the
                // ordinal checked above.
                val kindName = when (callableKind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kindName"
                )
            }
            primary as SerializerProtocol
        }
        val typeArgumentAnnotations = emptyList<Any?>() as Iterable<AnnotationProto>
        return ArrayList<Any?>(((typeArgumentAnnotations as? Collection<*>)?.size ?: 10)).also {
            for (x in typeArgumentAnnotations) {
                it.add((secondary as y1_2).e(x, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadDefaultValue(container: Provider, proto: FunctionProto, expectedType: TypeReference): Any? {
        return null
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristicsById(cameraId: String): CameraCharacteristics? {
        // The platform exception is rethrown as the compat type named in @Throws.
        return try {
            (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    override fun loadDelegateAnnotations(container: Provider, proto: FunctionProto): List<Any?> {
        primary as SerializerProtocol
        val annotations = emptyList<Any?>() as Iterable<AnnotationProto>
        return ArrayList<Any?>(((annotations as? Collection<*>)?.size ?: 10)).also {
            for (x in annotations) {
                it.add((secondary as y1_2).e(x, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadConstant(container: Provider, proto: FunctionProto, expectedType: TypeReference): Any? {
        val protocol = primary as SerializerProtocol
        // Returns null when the proto carries no compile-time value.
        val value = ProtoExtensions.getExtensionOrNull(proto, protocol.compileTimeValue) as ConstantValueProto?
        if (value == null) {
            return null
        }
        val nameResolver = container.nameResolver as NameResolver
        return (secondary as y1_2).q(expectedType, value, nameResolver)
    }

    override fun toString(): String {
        when (kind) {
                // Example output: "GroupedLinkedMap( {k:2}, {j:0} )", one entry per group from the
                // front to the back of the list with its value count. An empty map gives
                // "GroupedLinkedMap(  )".
            18 -> {
                val buffer = StringBuilder("GroupedLinkedMap( ")
                var added = false

                val head = primary as GroupEntry
                var entry: GroupEntry = head.next
                while (entry != head) {
                    added = true
                    buffer.append('{')
                    buffer.append(entry.key)
                    buffer.append(':')
                    buffer.append(entry.values?.size ?: 0)
                    buffer.append("}, ")

                    entry = entry.next
                }

                if (added) {
                    // Drops the trailing ", " after the last group; it is skipped when no group
                    // was written.
                    buffer.delete(buffer.length - 2, buffer.length)
                }

                return buffer.append(" )").toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * The session is removed from releasedSessions in every state. The device is closed only when
     * state ordinal is 1, 4 or 5, or 6 with a nonzero errorCode, and no released session is left.
     * For example, ordinal 6 with errorCode 0 returns here and leaves the device open.
     */
    override fun onSuccess(result: Void?) {
        val camera = secondary as CameraController
        camera.releasedSessions.remove(primary as CaptureSession)
        val state = StateUtils.ordinalOf(camera.state)
        if (state != 1 && state != 4) {
            if (state != 5 && (state != 6 || camera.errorCode == 0)) {
                return
            }
            camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
        }
        if (camera.releasedSessions.isEmpty()) {
            val device = camera.device
            if (device != null) {
                camera.debugLog("closing camera", null)
                device.close()
                // Clearing the field makes a later call in this state skip the close.
                camera.device = null
            }
        }
    }

    override fun onFailure(t: Throwable) {
    }

    /**
     * Starts the connection with no delay, and only when at least one listener is present.
     */
    @Synchronized
    fun notifyIfNotEmpty() {
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as RealtimeClient).startConnection(0L)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCameraDevice(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback
    ) {
        // Callbacks are passed on to the given executor.
        val actualCallback: CameraDevice.StateCallback = ExecutorStateCallback(executor, callback)
        // holder.secondary is the Handler for callbacks. A null Handler makes the platform use the
        // calling thread's looper.
        val holder = secondary as TaggedHolder
        try {
            (primary as CameraManager)
                .openCamera(cameraId, actualCallback, holder.secondary as Handler?)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    fun registerAvailabilityListener(
        executor: Executor?, tracker: CameraAvailabilityTracker) {
        if (executor == null) {
            throw IllegalArgumentException("executor was null")
        }
        val holder = secondary as TaggedHolder
        val callbacks = holder.primary as HashMap<Any?, PhoneErrorEvent?>
        // The lookup and insert happen under the map's lock, so one tracker always maps to one
        // wrapper. Registering the same tracker again reuses it.
        val wrapped: PhoneErrorEvent = synchronized(callbacks) {
            var existing = callbacks[tracker]
            if (existing == null) {
                existing = PhoneErrorEvent(executor, tracker)
                callbacks[tracker] = existing
            }
            existing
        }
        (primary as CameraManager)
            .registerAvailabilityCallback(wrapped, holder.secondary as Handler?)
    }

    fun unregisterAvailabilityListener(callback: CameraManager.AvailabilityCallback?) {
        var wrapped: PhoneErrorEvent? = null
        if (callback != null) {
            val holder = secondary as TaggedHolder
            val callbacks = holder.primary as HashMap<Any?, PhoneErrorEvent?>
            wrapped = synchronized(callbacks) {
                callbacks.remove(callback)
            }
        }
        // Always attempt to unregister the wrapper, even if we didn't find it in the mapping.
        wrapped?.markDisabled()
        (primary as CameraManager).unregisterAvailabilityCallback(wrapped)
    }

    fun putMultiKeyList(
        c1: Class<*>?,
        c2: Class<*>?,
        c3: Class<*>?,
        value: List<*>?) {
        val map = secondary as LookupMap
        // Writes lock on the map; any of the three classes may be null in the key.
        synchronized(map) {
            map.put(MultiClassKey(c1, c2, c3), value)
        }
    }

    /** Appends a value to the key's group, creating the group at the back of the list if needed. */
    fun addToGroup(key: PoolKey, value: Any?) {
        val entries = secondary as HashMap<PoolKey, GroupEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entry.prev = entry
            val head = primary as GroupEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            // entry.prev still holds the old tail here, so this links the old tail forward to the
            // new entry; the new group ends up just before head, at the least recently used end.
            entry.prev.next = entry
            entries[key] = entry
        } else {
            // The group already holds an equal key, so the caller's key is released and the stored
            // one is kept.
            key.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    /** Moves the key's group to the front of the list and takes its most recently added value. */
    fun removeFromGroup(key: PoolKey): Any? {
        val entries = secondary as HashMap<PoolKey, GroupEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entries[key] = entry
        } else {
            key.release()
        }
        // Unlink the entry, then relink it right after head, so it becomes the most recently used
        // group and pollLeastRecent reaches it last.
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        // Order matters: prev is set to head first so that entry.prev.next still reads head's old
        // successor on the next line.
        entry.prev = primary as GroupEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val size = entry.values?.size ?: 0
        // Values come off the end, so a group hands them back last in, first out: after
        // addToGroup(k, a) and addToGroup(k, b), this returns b. An empty or new group stays
        // linked and returns null.
        return if (size > 0) {
            entry.values.removeAt(size - 1)
        } else {
            null
        }
    }

    /**
     * Walks from head.prev, the least recently used group, toward head. Groups it finds without a
     * value are unlinked, dropped from the map and have their keys released. Returns null once the
     * walk wraps back to head.
     */
    fun pollLeastRecent(): Any? {
        val head = primary as GroupEntry
        var last: GroupEntry = head.prev
        while (last != head) {
            val size = last.values?.size ?: 0
            var possibleKey: Any? = null
            if (size > 0) {
                possibleKey = last.values.removeAt(size - 1)
            }
            if (possibleKey != null) {
                return possibleKey
            }

            /* We found an entry with no objects, so it's a dangling leftover. Remove it and try the
             * next-least-recently-used entry. */
            val previous = last.prev
            previous.next = last.next
            last.next.prev = previous
            val entries = secondary as HashMap<PoolKey, GroupEntry>
            val key = last.key
            entries.remove(key)
            key.release()

            // last keeps its own prev link after being unlinked, so the walk can still step to the
            // next older group.
            last = last.prev
        }
        return null
    }
}
