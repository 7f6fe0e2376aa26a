package app.ui.components2;

import app.convert.state.ConvertState;
import app.convert.state.DownloadLoading;
import app.convert.state.ErrorResult;
import app.convert.state.Idle;
import app.convert.state.SuccessResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public abstract class ResultUtils {

    /**
     * Transforms the value inside a [ConvertState] if it is a [Success] result.
     */
    public static final ConvertState map(ConvertState result, Function1 transform) {
        // If it's a Success result, transform the data and wrap it in a new Success.
        // Otherwise, return the original state.
        if (result instanceof SuccessResult) {
            result = new SuccessResult(transform.invoke(((SuccessResult) result).getData()));
        } else if (!(result instanceof ErrorResult) && !(result instanceof DownloadLoading)
                && !(result instanceof Idle)) {
            // Every ConvertState subtype needs a branch here. A subtype without one makes every
            // call throw.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Transforms the value inside a [ConvertState] if it is a [Success] result. If the transformation
     * returns null, it returns null. Otherwise, it returns a new Success wrapping the new value.
     */
    public static final ConvertState mapOrNull(ConvertState result, Function1 transform) {
        // If it's a Success result, transform it once.
        // A null transformation result gives null, anything else is wrapped in a new Success.
        // Any other state is returned as it is.
        if (result instanceof SuccessResult) {
            Object transformed = transform.invoke(((SuccessResult) result).getData());
            if (transformed != null) {
                result = new SuccessResult(transformed);
            } else {
                result = null;
            }
        } else if (!(result instanceof ErrorResult) && !(result instanceof DownloadLoading)
                && !(result instanceof Idle)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Returns the encapsulated throwable exception if the result is an [Error]; otherwise, returns null.
     */
    public static final Throwable exceptionOrNull(ConvertState result) {
        // A null result gives null, since instanceof is false for null.
        return result instanceof ErrorResult ? ((ErrorResult) result).getException() : null;
    }

    /**
     * Returns the encapsulated data value if the result is a [Success]; otherwise, returns null.
     */
    public static final Object getOrNull(ConvertState result) {
        return result instanceof SuccessResult ? ((SuccessResult) result).getData() : null;
    }
}
