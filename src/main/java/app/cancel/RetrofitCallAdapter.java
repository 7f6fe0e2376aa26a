/*
 * Serves two roles over one stored Type. As a Retrofit adapter it returns a CompletableDeferred
 * that a DispatchCallback completes, with a CancelOnFailure handler attached first. As a Gson
 * ObjectConstructor it builds empty EnumSets for the same type. For example, EnumSet<TrustState>
 * yields EnumSet.noneOf(TrustState.class).
 */
package app.cancel;

import callbacks.DispatchCallback;

import kotlinx.coroutines.CompletableDeferred;
import coroutines.CoroutineLauncher;

import retrofit2.Call;
import retrofit2.CallAdapter;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class RetrofitCallAdapter implements CallAdapter, ObjectConstructor {
    public final Type type;

    public RetrofitCallAdapter(Type responseType) {
        this.type = responseType;
    }

    @Override
    public Object adapt(Call call) {
        CompletableDeferred deferred = CoroutineLauncher.create();
        Call remoteCall = call;
        deferred.invokeOnCompletion(new CancelOnFailure(deferred, remoteCall, 0));
        remoteCall.enqueue(new DispatchCallback(4, deferred));
        return deferred;
    }

    @Override
    public Type responseType() {
        return this.type;
    }

    // Creates an empty EnumSet for the enum type argument of the set type.
    @Override
    public Object construct() {
        Type type = this.type;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // Only the first type argument matters, and a wildcard or type variable there is not a
        // Class, so it falls through to the exception.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
}
