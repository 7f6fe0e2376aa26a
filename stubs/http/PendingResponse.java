// Retrofit's future of a call's response, renamed: Retrofit keeps its own private, so the call
// adapter copied into the app builds this one. Cancelling the future cancels the call.
package http;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class PendingResponse extends CompletableFuture<Object> {
    public final Call<?> call;

    public PendingResponse(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
