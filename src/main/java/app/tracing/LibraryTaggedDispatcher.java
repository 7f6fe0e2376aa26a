package app.tracing;

import A0.Z_2;
import C1.q_2;
import J.g_2;
import L.O_2;
import L.V_2;
import L.u_2;
import Ll.v_2;
import P1.i_2;
import com.google.android.material.tabs.TabLayoutMediator;
import R7.h_2;
import R7.k_2;
import R7.m_2;
import V.C_2;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import androidx.camera.core.CameraX;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import app.ui4.M7_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.endpoints.files.SendFile;
import com.pubnub.api.endpoints.remoteaction.RemoteAction;
import com.pubnub.api.endpoints.remoteaction.RemoteActionFactory;
import com.pubnub.api.models.consumer.files.PNPublishFileMessageResult;
import io.sentry.ITransaction;
import io.sentry.SentryLevel;
import io.sentry.Q_2;
import io.sentry.SentryOptions;
import io.sentry.ObjectReader;
import io.sentry.protocol.SentryId;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import j$.util.Objects;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Members of {@link TaggedDispatcher} moved here, each the body of a library class that R8 merged
 * into it: Firebase Remote Config's fetch and realtime handlers (J kinds 6-8, c; not served),
 * Firebase Messaging's pending-request and intent callbacks (J's default, onComplete, the
 * (pending, key) constructor) and Firebase's component factories (s), whose members are obfuscated
 * in the served libraries; camera-core, camera-video and camera-view internals (apply,
 * attachCompleter, onOptionMatched: private lambdas and package-private classes); Sentry's scope,
 * baggage, gesture listener, file-stream instrumentation and JSON reader internals
 * (attachTraceToScope, populateBaggage, run kinds 22 and 26, call, e: private fields of Scope and
 * package-private classes); PubNub's SendFile step (create: a private method); the identity SDK's
 * bitmap failure callback (onFailure, a stand-in SDK without it). They cannot compile against the
 * libraries as served, so this file stays off the build; each library runs its own copy.
 */
final class LibraryTaggedDispatcher implements Config.OptionMatcher, i_2, j7.e_2, m6.e_2, m6.a_2, AsyncFunction,
        OnCompleteListener, RemoteActionFactory, m6.c_2, Q_2, ScopeCallback, io.sentry.instrumentation.file.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    LibraryTaggedDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    private void attachTraceToScope(IScope scope) {
        SentryOptions options = (SentryOptions) this.second;
        // Kind 27 with options first and scope second is the layout populateBaggage reads.
        LibraryTaggedDispatcher taggedDispatcher = new LibraryTaggedDispatcher(27, options, scope);
        Ra.b_2 contextCopy;
        // Baggage is filled and copied under scope.m, so the copy never sees a half-written trace
        // state.
        synchronized (scope.m) {
            taggedDispatcher.populateBaggage(scope.p);
            contextCopy = new Ra.b_2(scope.p);
        }
        ((g5.i_2) this.first).b = contextCopy;
    }

    private Object recordFetchResult(Task task) {
        h_2 remoteConfigController = (h_2) this.first;
        Date date = (Date) this.second;
        remoteConfigController.getClass();
        // Success records status -1 with the fetch time; writes to the store are serialized on
        // configStore.b.
        if (task.o()) {
            k_2 configStore = remoteConfigController.g;
            synchronized (configStore.b) {
                configStore.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            // A failed task with no exception records nothing; throttling is recorded separately
            // from other failures.
            Exception exception = task.j();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    remoteConfigController.g.g();
                } else {
                    remoteConfigController.g.f();
                }
            }
        }
        // The task is passed on unchanged whatever the outcome.
        return task;
    }

    // Every exit path runs the same connection cleanup before returning or rethrowing.
    private Object handleRealtimeFetch(Task task) {
        m_2 realtimeHandler = (m_2) this.first;
        Task connectionTask = (Task) this.second;
        realtimeHandler.getClass();
        HttpURLConnection httpURLConnection = null;
        Integer num = null;
        int responseCode;
        try {
            // A failed connection task becomes an IOException, so it goes through the same retry
            // handling as a failed request.
            if (!connectionTask.o()) {
                Exception cause = connectionTask.j();
                throw new IOException(cause);
            }
            realtimeHandler.i(true);
            httpURLConnection = (HttpURLConnection) connectionTask.k();
            responseCode = httpURLConnection.getResponseCode();
            num = Integer.valueOf(responseCode);
            if (responseCode == 200) {
                synchronized (realtimeHandler) {
                    realtimeHandler.c = 8;
                }
                realtimeHandler.o.e(0, k_2.f);
                realtimeHandler.k(httpURLConnection).c();
            }
        } catch (IOException e4) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e4);
            m_2.b(httpURLConnection);
            realtimeHandler.i(false);
            // num is still null when no response code was read, and then a retry is always
            // scheduled.
            boolean retryable = num != null ? m_2.d(num) : true;
            if (retryable) {
                realtimeHandler.n.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                realtimeHandler.l(new Date(currentTimeMillis));
            }
            // Reached only with num set, since retryable is false only once a code was read; a 403
            // reads the server's error body.
            if (!retryable && num.intValue() != 200) {
                FirebaseRemoteConfigServerException serverException = num.intValue() == 403 ? new FirebaseRemoteConfigServerException(num.intValue(), 0, m_2.f(httpURLConnection.getErrorStream())) : new FirebaseRemoteConfigServerException(num.intValue(), 0, String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num));
                realtimeHandler.g(serverException);
                // An IOException is absorbed: the caller gets a completed task holding null, not a
                // failure.
                return M7_2.g(null);
            }
            realtimeHandler.h();
            return M7_2.g(null);
        } catch (Throwable th) {
            m_2.b(httpURLConnection);
            realtimeHandler.i(false);
            boolean retryable = num != null ? m_2.d(num) : true;
            if (retryable) {
                realtimeHandler.n.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                realtimeHandler.l(new Date(currentTimeMillis));
            }
            if (!retryable && num.intValue() != 200) {
                FirebaseRemoteConfigServerException serverException = num.intValue() == 403 ? new FirebaseRemoteConfigServerException(num.intValue(), 0, m_2.f(httpURLConnection.getErrorStream())) : new FirebaseRemoteConfigServerException(num.intValue(), 0, String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num));
                realtimeHandler.g(serverException);
            } else {
                realtimeHandler.h();
            }
            // Any other throwable is rethrown after the same cleanup.
            throw th;
        }
        // Normal completion; the response code is known here, so the unknown-code case cannot
        // occur.
        m_2.b(httpURLConnection);
        realtimeHandler.i(false);
        boolean retryable = m_2.d(responseCode);
        if (retryable) {
            realtimeHandler.n.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            realtimeHandler.l(new Date(currentTimeMillis));
        }
        if (!retryable && responseCode != 200) {
            FirebaseRemoteConfigServerException serverException = responseCode == 403 ? new FirebaseRemoteConfigServerException(responseCode, 0, m_2.f(httpURLConnection.getErrorStream())) : new FirebaseRemoteConfigServerException(responseCode, 0, String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num));
            realtimeHandler.g(serverException);
            return M7_2.g(null);
        }
        realtimeHandler.h();
        return M7_2.g(null);
    }

    @Override
    public Object J(Task task) {
        switch (this.kind) {
            case 6:
                // Returns the task it was given; only the recorded status depends on the result.
                recordFetchResult(task);
                return task;
            case 7:
                HashMap parameters = (HashMap) this.second;
                return ((h_2) this.first).b(task, 0L, parameters);
            case 8:
                return handleRealtimeFetch(task);
            default:
                // Drops the in-flight entry for key whether the task succeeded or failed, since
                // the task is never inspected.
                com.google.firebase.messaging.i_2 pending = (com.google.firebase.messaging.i_2) this.second;
                String key = (String) this.first;
                synchronized (pending) {
                    ((b0.e_2) pending.b).remove(key);
                }
                return task;
        }
    }

    @Override
    public b7.d_2 apply(Object obj) {
        VirtualCameraControl sessionConfigAdapter = (VirtualCameraControl) this.first;
        List list = (List) this.second;
        return VirtualCameraControl.a(sessionConfigAdapter, list, (Void) obj);
    }

    @Override
    public Object attachCompleter(P1.h_2 completableResult) {
        switch (this.kind) {
            case 2:
                g_2 provider = (g_2) this.first;
                CameraX cameraX = (CameraX) this.second;
                // Chaining onto provider.c happens under provider.a, so it sees a consistent
                // pending future.
                synchronized (provider.a) {
                    FutureChain transformAsync = FutureChain.from(provider.c).transformAsync(new com.ixrevan.sns.internal.core.c_2(4, new q_2(8, cameraX)), CameraXExecutors.directExecutor());
                    Futures.addCallback(transformAsync, new y1_2(4, completableResult, cameraX), CameraXExecutors.directExecutor());
                    Unit unit = Unit.INSTANCE;
                }
                // The returned string is only a debug label for the completer.
                return "ProcessCameraProvider-initializeCameraX";
            case 3:
                V_2 videoOutput = (V_2) this.first;
                SessionConfig.Builder builder = (SessionConfig.Builder) this.second;
                // The tag and the returned label both use the completer's hash, tying this stream
                // update to this request.
                Integer tag = Integer.valueOf(completableResult.hashCode());
                builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", tag);
                // One flag is handed to both the capture callback and the listener registered on
                // the completer.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                O_2 captureCallback = new O_2(atomicBoolean, completableResult, builder);
                completableResult.a(new A.k_2(atomicBoolean, builder, captureCallback, 6), CameraXExecutors.directExecutor());
                builder.addRepeatingCameraCaptureCallback(captureCallback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completableResult.hashCode()));
            case 9:
                Job deferred = (Deferred) this.first;
                deferred.invokeOnCompletion(new Z_2(15, completableResult, deferred));
                return this.second;
            case 10:
                e4.b_2 pendingHolder = (e4.b_2) this.first;
                m2.c_2 pendingValue = (m2.c_2) pendingHolder.b;
                // An earlier pending value has c() called on its completer before being replaced;
                // a stored value without a completer throws here.
                if (pendingValue != null) {
                    P1.h_2 completer = (P1.h_2) pendingValue.a;
                    Objects.requireNonNull(completer);
                    completer.c();
                }
                Object value = this.second;
                pendingHolder.b = new m2.c_2(completableResult, value);
                return v_2.n("PendingValue ", value);
            default:
                C_2 textureViewImpl = (C_2) this.first;
                textureViewImpl.getClass();
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                SurfaceRequest surfaceRequest = textureViewImpl.h;
                Executor directExecutor = CameraXExecutors.directExecutor();
                u_2 resultListener = new u_2(3, completableResult);
                Surface surface = (Surface) this.second;
                // The direct executor runs the result listener on whichever thread delivers the
                // result.
                surfaceRequest.provideSurface(surface, directExecutor, resultListener);
                return "provideSurface[request=" + ((C_2) this.first).h + " surface=" + this.second + "]";
        }
    }

    public void populateBaggage(Ra.b_2 holder) {
        D0.V_2 traceState = (D0.V_2) holder.d;
        SentryOptions options = (SentryOptions) this.first;
        // The trace state is created lazily on first use and stored back in the holder.
        if (traceState == null) {
            traceState = new D0.V_2(options.getLogger());
            holder.d = traceState;
        }
        // Entries are written only while b is true, and b is then cleared, so a holder is filled
        // once.
        if (traceState.b) {
            IScope scope = (IScope) this.second;
            Ra.b_2 lastEvent = scope.p;
            io.sentry.protocol.User user = scope.getUser();
            traceState.t("sentry-trace_id", ((SentryId) lastEvent.b).toString());
            traceState.t("sentry-public_key", (String) new Ra.b_2(options.getDsn(), 23).c);
            traceState.t("sentry-release", options.getRelease());
            traceState.t("sentry-environment", options.getEnvironment());
            traceState.t("sentry-user_segment", user != null ? D0.V_2.k(user) : null);
            traceState.t("sentry-transaction", null);
            traceState.t("sentry-sample_rate", null);
            traceState.t("sentry-sampled", null);
            traceState.b = false;
        }
    }

    @Override
    public Task c(Object obj) {
        R7.c_2 container = (R7.c_2) this.first;
        R7.e_2 taskResult = (R7.e_2) this.second;
        Void ignored = (Void) obj;
        // The cached task in container.c is set under the container lock; the caller gets a
        // separate completed task with the same result.
        synchronized (container) {
            container.c = M7_2.g(taskResult);
        }
        return M7_2.g(taskResult);
    }

    @Override
    public Object call() throws IOException {
        switch (this.kind) {
            case 23:
                // Returns the byte count read, or -1 at end of stream.
                return ((io.sentry.instrumentation.file.e_2) this.first).a.read((byte[]) this.second);
            case 24:
                io.sentry.instrumentation.file.e_2 inputStream = (io.sentry.instrumentation.file.e_2) this.first;
                AtomicInteger atomicInteger = (AtomicInteger) this.second;
                int read = inputStream.a.read();
                atomicInteger.set(read);
                // atomicInteger holds the byte read, or -1 at end of stream; the return is 1 for a
                // byte and 0 at the end.
                return read != -1 ? 1 : 0;
            default:
                FileOutputStream fileOutputStream = ((io.sentry.instrumentation.file.f_2) this.first).a;
                byte[] bytes = (byte[]) this.second;
                fileOutputStream.write(bytes);
                // Reports the full array length, because write either writes every byte or throws.
                return Integer.valueOf(bytes.length);
        }
    }

    @Override
    public RemoteAction create(Object obj) {
        AtomicReference atomicReference = (AtomicReference) this.second;
        PNPublishFileMessageResult publishFileMessageResult = (PNPublishFileMessageResult) obj;
        return SendFile.b((SendFile) this.first, atomicReference, publishFileMessageResult);
    }

    @Override
    public Object e() {
        ObjectReader source = (ObjectReader) this.second;
        ((e4.c_2) this.first).getClass();
        // Tries Q, then w, then Y; only an exception from Y reaches the caller.
        try {
            return source.Q();
        } catch (Exception e3) {
            try {
                return source.w();
            } catch (Exception e4) {
                return source.Y();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ((com.google.firebase.messaging.g_2) this.first).a((Intent) this.second);
    }

    @Override
    public void onFailure(Exception exception) {
        com.ixrevan.sns.internal.core.domain.j_2.a((Function1) this.first, (Bitmap) this.second, exception);
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        MutableConfig mutableConfig = ((F.e_2) this.first).a;
        Config config = (Config) this.second;
        // Copies each option with its original priority; returning true keeps the iteration going.
        mutableConfig.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
        return true;
    }

    @Override
    public Object s(B3.j_2 container) {
        switch (this.kind) {
            case 4:
                Context context = (Context) container.a(Context.class);
                String value;
                String minSdk = "";
                switch (((C7.c_2) this.second).a) {
                    case 18:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo gives an empty string.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 19:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion exists only from API 24, so older devices report an empty
                        // string.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            minSdk = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        value = minSdk;
                        break;
                    case 20:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checked in the order tv, watch, auto, embedded; the first match wins,
                        // embedded also needs API 26, and no match gives an empty string.
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // An unknown installer gives an empty string.
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                return new P7.a_2((String) this.first, value);
            default:
                String sectionName = (String) this.first;
                j7.b_2 component = (j7.b_2) this.second;
                try {
                    // endSection sits in finally, so the trace section is closed even when
                    // creation throws.
                    Trace.beginSection(sectionName);
                    return component.f.s(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * The key goes into first and pending into second, the layout the default branch of J reads.
     */
    public LibraryTaggedDispatcher(com.google.firebase.messaging.i_2 pending, String key) {
        this.kind = 17;
        this.second = pending;
        this.first = key;
    }

    @Override
    public void run(IScope scope) {
        switch (this.kind) {
            case 22:
                io.sentry.android.core.internal.gestures.d_2 gestureListener = (io.sentry.android.core.internal.gestures.d_2) this.first;
                ITransaction transaction = (ITransaction) this.second;
                gestureListener.getClass();
                // Check and bind happen under scope.l as one step, so a transaction is bound only
                // when none is present.
                synchronized (scope.l) {
                    if (scope.a == null) {
                        scope.b(transaction);
                    } else {
                        gestureListener.c.getLogger().n(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                    }
                    return;
                }
            case 26:
                attachTraceToScope(scope);
                return;
        }
    }
}
