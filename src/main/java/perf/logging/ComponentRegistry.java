/*
 * Gathers several unrelated factory and callback roles in one class: an OkHttp client builder with
 * fixed timeouts and an ordered interceptor chain, a Moshi instance with custom adapters,
 * framework SQLite open helpers, Dynamite module version choices, Fragment-argument property
 * access by property name, and on-demand AppHelpers or empty LinkedHashMap objects. It keeps no
 * instance fields, so calls share no state and need no order; the static instance is filled lazily
 * by PerformanceLogger.
 */
package perf.logging;

import lifecycle.LifecycleListener;
import lifecycle.ModuleContext;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.auth2.AuthTokenHolder;
import app.locale.LocaleProvider;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import androidx.core.os.BundleKt;
import app.utils.AppHelpers;

import com.velravik.data.adapters.CoreTypeAdapters;
import com.velravik.data.adapters.LightningTypeAdapters;
import com.velravik.data.adapters.SolroNixTypeAdapters;



import kotlin.reflect.KProperty;

import api.interceptor.HeadersInterceptor;
import interceptors.ProviderInterceptor;
import api.interceptor.CookieInterceptor;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.gson.internal.ObjectConstructor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.biometric.BiometricSource;
import remote.RemoteFetcher;



import loaders.ModuleLifecycle;

import factory.ModuleFactory;

import refs.ModuleRef;


import okhttp3.OkHttpClient;

import registry.Registry;

public final class ComponentRegistry implements LifecycleListener, DynamiteModule.VersionPolicy, ObjectConstructor, ModuleLifecycle, SupportSQLiteOpenHelper.Factory, ComponentFactory {

    public static ComponentRegistry instance;

    /** Hands back the object that a provider gave, as the graph's provides-methods do. */
    public static <T> T register(T value) {
        return value;
    }

    public static OkHttpClient.Builder createHttpClientBuilder(ComponentRegistry registry, AuthTokenHolder authTokenHolder, BiometricSource biometricSource, LocaleProvider localeProvider, RemoteFetcher remoteFetcher, long readTimeoutSeconds, int flags) {
        // Bit 0x40 of flags selects the default of 30 seconds
        long readTimeout = (flags & 0x40) != 0 ? 30L : readTimeoutSeconds;
        // Example: flags 0 with readTimeoutSeconds 60 gives a 60-second read timeout, while flags
        // 0x40 gives 30 whatever was passed; connect and write stay at 30 seconds in both cases.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.readTimeout(readTimeout, unit);
        CookieInterceptor firstInterceptor = CookieInterceptor.cookieInterceptor;
        // OkHttp runs application interceptors in the order added, so the shared cookie
        // interceptor sees each request first and CookieInterceptor(3) last, before the network
        // interceptor added below runs for each network attempt.
        List interceptors = builder.interceptors();
        interceptors.add(firstInterceptor);
        interceptors.add(new ProviderInterceptor(1, localeProvider));
        interceptors.add(new HeadersInterceptor(authTokenHolder, localeProvider));
        interceptors.add(new ProviderInterceptor(2, biometricSource));
        interceptors.add(new ProviderInterceptor(0, remoteFetcher));
        interceptors.add(new CookieInterceptor(3));
        CookieInterceptor networkInterceptor = new CookieInterceptor(2);
        builder.networkInterceptors().add(networkInterceptor);
        return builder;
    }

    public static Moshi createMoshi() {
        // Moshi asks adapters in the order they were added, so the custom adapters take precedence
        // and KotlinJsonAdapterFactory, added last, handles only the types none of them claims.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(SolroNixTypeAdapters.solroNixAdapter);
        builder.add(SolroNixTypeAdapters.tradeStatusAdapter);
        builder.add(SolroNixTypeAdapters.solroNixEventAdapter);
        builder.add(CoreTypeAdapters.bigDecimalAdapter());
        builder.add(CoreTypeAdapters.zonedDateTimeAdapter());
        builder.add(LightningTypeAdapters.lightningTransactionTypeAdapter());
        builder.add(LightningTypeAdapters.lightningTransactionStatusAdapter());
        builder.add(new KotlinJsonAdapterFactory());
        return builder.build();
    }

    @Override
    public final void onEvent(ModuleRef moduleRef, ModuleFactory moduleFactory) {
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration params) {
        SupportSQLiteOpenHelper.Callback range = params.callback;
        Context context = params.context;
        String key = params.name;
        boolean lock = params.useNoBackupDirectory;
        boolean stateLock = params.allowDataLossOnRecovery;
        // Passes the configuration through unchanged, in the order context, name, callback,
        // useNoBackupDirectory, allowDataLossOnRecovery.
        return new FrameworkSQLiteOpenHelper(context, key, range, lock, stateLock);
    }

    @Override
    public final void onStop(ModuleContext moduleContext) {
        // Only onStop has work; onStart and onEvent are empty, so the context is released when the
        // module stops.
        moduleContext.release();
    }

    @Override
    public final void onStart(ModuleContext moduleContext) {
    }

    @Override
    public final File getCacheFile(ModuleRef ref) {
        return null;
    }

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String componentName, DynamiteModule.VersionPolicy.IVersions moduleRepository) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult rangeResult = new DynamiteModule.VersionPolicy.SelectionResult();
        rangeResult.localVersion = moduleRepository.zzb(context, componentName);
        int remoteVersion = moduleRepository.zza(context, componentName, true);
        rangeResult.remoteVersion = remoteVersion;
        int localVersion = rangeResult.localVersion;
        // Selection is 0 when neither version exists, -1 to use the local module when its version
        // is at least the remote one, and 1 otherwise; for example, local 3 and remote 5 give 1,
        // and local 5 and remote 5 give -1.
        rangeResult.selection = (localVersion == 0 && remoteVersion == 0) ? 0 : (localVersion >= remoteVersion ? -1 : 1);
        return rangeResult;
    }

    public final <T> T getValue(Object thisRef, KProperty<?> property) {
        Fragment fragment = (Fragment) thisRef;
        String name = property.getName();
        Bundle arguments = fragment.getArguments();
        // A missing arguments Bundle and a missing or null entry both fall through to the
        // IllegalStateException, so reading a property before it was set fails rather than
        // returning null.
        Object value = arguments != null ? arguments.get(name) : null;
        if (value == null) {
            value = null;
        }
        if (value != null) {
            return (T) value;
        }
        throw new IllegalStateException("Property " + property.getName() + " could not be read");
    }

    public final void setValue(Object thisRef, KProperty<?> property, Object value) {
        Fragment fragment = (Fragment) thisRef;
        Bundle arguments = fragment.getArguments();
        // Creates and attaches an arguments Bundle on first write; putAll then adds or replaces
        // only this property's key, leaving other arguments in place.
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putAll(BundleKt.bundleOf(new kotlin.Pair<>(property.getName(), value)));
    }

    @Override
    public final Object create(ComponentContainer container) {
        Registry serviceLocator = container.get(Registry.class);
        // Returns a new AppHelpers on every call after looking up Registry from the container.
        return new AppHelpers();
    }

    @Override
    public final Object construct() {
        // Returns a new empty map each time, keeping insertion order for whatever the caller adds.
        return new LinkedHashMap<>();
    }
}
