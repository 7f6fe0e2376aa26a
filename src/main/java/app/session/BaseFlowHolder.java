package app.session;

import app.auth4.AuthErrorHandler;

import errors.ErrorHandler;

import app.store.StateStore;

/**
 * Subclasses get a state store bound to the given dispatchers, and answer flow() by forwarding to
 * the injected handler.
 */
public abstract class BaseFlowHolder<S, A, E> extends StateFlowOwner<S, A, E> implements ErrorHandler {
   public final StateStore stateStore;
   public final ErrorHandler flowDelegate;

   public BaseFlowHolder(AuthErrorHandler dispatchers, ErrorHandler flowExceptionSourcer) {
      this.stateStore = new StateStore(dispatchers);
      this.flowDelegate = flowExceptionSourcer;
   }

   /** The state store under the name that the Kotlin view models guard their requests with. */
   public final StateStore getRequestHandler() {
      return this.stateStore;
   }

   /**
    * Final, so every subclass reports the delegate's flow, never its own.
    */
   @Override
   public final kotlinx.coroutines.flow.Flow flow() {
      return this.flowDelegate.flow();
   }
}
