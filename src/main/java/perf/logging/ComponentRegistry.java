package perf.logging;

import lifecycle.LifecycleListener;
import lifecycle.ModuleContext;
import components.ServiceContainer;
import app.auth2.AuthTokenHolder;
import app.locale.LocaleProvider;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import bundles.ComponentBundles;
import app.utils.AppHelpers;

import com.velravik.data.adapters.CoreTypeAdapters;
import com.velravik.data.adapters.LightningTypeAdapters;
import com.velravik.data.adapters.SolroNixTypeAdapters;

import streams.AsyncTimeout;
import streams.ByteString;
import streams.Path;
import streams.WatchdogThread;

import paths.PathConstants;
import paths.PathUtils;

import kotlin.reflect.KProperty;

import api.interceptor.HeadersInterceptor;
import interceptors.ProviderInterceptor;
import interceptors.SimpleInterceptor;

import modules.ModuleInfo;
import modules.ModuleRegistrar;

import results.ResultHandler;

import ranges.BaseRange;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.biometric.BiometricSource;
import remote.RemoteFetcher;

import storage.RangeFactory;
import storage.RangeSource;
import storagebackend.RangeSourceImpl;

import params.RangeParams;
import params.RangeResult;

import loaders.ModuleLifecycle;

import factory.ModuleFactory;

import refs.ModuleRef;

import hooks.ServiceHook;

import http.HttpClientBuilder;
import http.SessionCache;

import registry.Registry;

public final class ComponentRegistry implements LifecycleListener, ModuleRegistrar, ResultHandler, ModuleLifecycle, RangeFactory, ServiceHook {

    public static ComponentRegistry instance;

    /**
     * Computes when node expires and inserts it into the watchdog queue. The first call creates
     * the head sentinel and starts the daemon watchdog thread.
     */
    public static final void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline the earlier wins. For example, a 5 s timeout with the
        // deadline 3 s away gives timeoutAt = now + 3 s.
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = timeoutNanos + nanoTime;
        } else {
            // Having neither a timeout nor a deadline is a caller error.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        long remainingNanos = node.timeoutAt - nanoTime;
        // The queue is kept ordered by remaining time
        AsyncTimeout previous = AsyncTimeout.head;
        AsyncTimeout next;
        while (true) {
            next = previous.next;
            // The strict < puts a node after others with equal remaining time, so ties keep
            // arrival order.
            if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                break;
            }
            previous = next;
        }
        node.next = next;
        previous.next = node;
        // Only a new front node changes how long the watchdog must wait, so only then is it woken.
        if (previous == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Keeps every path whose last segment does not end in ".class", case-insensitive. Names
     * shorter than 6 characters give a negative offset, so regionMatches fails and they are kept.
     */
    public static final boolean keepPath(Path path) {
        Path root = PathUtils.ROOT;
        ByteString slash = PathConstants.SLASH;
        ByteString bytes = path.bytes;
        int lastSlash = bytes.lastIndexOf(-1234567890, slash.data);
        if (lastSlash == -1) {
            ByteString backslash = PathConstants.BACKSLASH;
            lastSlash = bytes.lastIndexOf(-1234567890, backslash.data);
        }
        // Takes the text after the last '/' or, if none, the last '\\'. A bare two-byte volume
        // such as "C:" yields an empty name.
        if (lastSlash != -1) {
            lastSlash++;
            bytes = ByteString.substring(bytes, lastSlash, 0, 2);
        } else if (path.volumeLetter() != null && bytes.size() == 2) {
            bytes = ByteString.EMPTY;
        }
        String name = bytes.utf8();
        // Class files are left out
        return !name.regionMatches(true, name.length() - 6, ".class", 0, 6);
    }

    /**
     * Must be called with AsyncTimeout.lock held, since Condition.await requires it. Returns the
     * expired node, which is unlinked and given state 2. Returns null when the caller should loop
     * again.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout node = AsyncTimeout.head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Head comes back only if the queue stayed empty for the whole idle period. An early
            // wake or a new node gives null.
            return AsyncTimeout.head.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS ? AsyncTimeout.head : null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        if (waitNanos > 0L) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout.head.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }

    public static HttpClientBuilder createHttpClientBuilder(ComponentRegistry registry, AuthTokenHolder authTokenHolder, BiometricSource biometricSource, LocaleProvider localeProvider, RemoteFetcher remoteFetcher, long readTimeoutSeconds, int flags) {
        // Bit 0x40 of flags selects the default of 30 seconds
        long readTimeout = (flags & 0x40) != 0 ? 30L : readTimeoutSeconds;
        HttpClientBuilder builder = new SessionCache().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.readTimeout(readTimeout, unit);
        SimpleInterceptor firstInterceptor = SimpleInterceptor.INSTANCE;
        ArrayList interceptors = builder.interceptors;
        // Interceptors are added in a fixed order. Reordering changes which one sees the request
        // first.
        interceptors.add(firstInterceptor);
        interceptors.add(new ProviderInterceptor(1, localeProvider));
        interceptors.add(new HeadersInterceptor(authTokenHolder, localeProvider));
        interceptors.add(new ProviderInterceptor(2, biometricSource));
        interceptors.add(new ProviderInterceptor(0, remoteFetcher));
        interceptors.add(new SimpleInterceptor(3));
        SimpleInterceptor networkInterceptor = new SimpleInterceptor(2);
        // Added to networkInterceptors, not to the application list above.
        builder.networkInterceptors.add(networkInterceptor);
        return builder;
    }

    public static Moshi createMoshi() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(SolroNixTypeAdapters.solroNixAdapter);
        builder.add(SolroNixTypeAdapters.tradeStatusAdapter);
        builder.add(CoreTypeAdapters.bigDecimalAdapter());
        builder.add(CoreTypeAdapters.zonedDateTimeAdapter());
        builder.add(LightningTypeAdapters.lightningTransactionTypeAdapter());
        builder.add(LightningTypeAdapters.lightningTransactionStatusAdapter());
        // The fallback factory is registered after all the specific adapters.
        builder.add(new KotlinJsonAdapterFactory());
        return builder.build();
    }

    @Override
    public final void onEvent(ModuleRef moduleRef, ModuleFactory moduleFactory) {
    }

    @Override
    public final RangeSource createSource(RangeParams params) {
        // The casts throw ClassCastException if params carries other types.
        BaseRange range = (BaseRange) params.range;
        Context context = (Context) params.context;
        String key = (String) params.key;
        boolean lock = params.lock;
        boolean stateLock = params.stateLock;
        return new RangeSourceImpl(context, key, range, lock, stateLock);
    }

    @Override
    public final void onStop(ModuleContext moduleContext) {
        moduleContext.release();
    }

    @Override
    public final void onStart(ModuleContext moduleContext) {
    }

    @Override
    public final File getCacheFile(ModuleRef ref) {
        // Always null, so no cache file is ever offered.
        return null;
    }

    @Override
    public final RangeResult resolveAvailability(Context context, String componentName, ModuleInfo moduleRepository) {
        RangeResult rangeResult = new RangeResult();
        rangeResult.localVersion = moduleRepository.getLocalVersion(context, componentName);
        int remoteVersion = moduleRepository.getRemoteVersion(context, componentName, true);
        rangeResult.remoteVersion = remoteVersion;
        int localVersion = rangeResult.localVersion;
        // 0 when neither version exists, 1 when remote is newer, otherwise -1. For example, local
        // 3 and remote 5 give 1; local 5 and remote 5 give -1.
        rangeResult.status = (localVersion == 0 && remoteVersion == 0) ? 0 : (localVersion >= remoteVersion ? -1 : 1);
        return rangeResult;
    }

    /**
     * Reads the fragment argument keyed by the property name. A missing bundle, missing key or
     * null value all throw IllegalStateException.
     */
    public final Object getFragmentProperty(Object thisRef, KProperty property) {
        Fragment fragment = (Fragment) thisRef;
        String name = property.getName();
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(name) : null;
        if (value == null) {
            value = null;
        }
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Property " + property.getName() + " could not be read");
    }

    public final void setFragmentProperty(Object thisRef, KProperty property, Object value) {
        Fragment fragment = (Fragment) thisRef;
        Bundle arguments = fragment.getArguments();
        // Creates and attaches a bundle on first write so later reads find it.
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        ComponentBundles.putValue(arguments, property.getName(), value);
    }

    @Override
    public final Object createHelpers(ServiceContainer container) {
        Registry serviceLocator = (Registry) container.getService(Registry.class);
        return new AppHelpers();
    }

    @Override
    public final Object makeModule() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap<>();
    }
}
