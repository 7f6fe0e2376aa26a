package app.transactionconfirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose only effect is resetting loadingState4 to false. It carries no per-run
 * state, so every run behaves the same.
 */
public final class ClearLoadingCoroutine extends ym.i_2 implements Function2 {
   public final TransactionConfirmViewModel viewModel;

   public ClearLoadingCoroutine(TransactionConfirmViewModel viewModel, wm.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final wm.c_2 create(Object value, wm.c_2 completion) {
      return new ClearLoadingCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call builds a fresh instance through create, so separate launches never share state.
      return ((ClearLoadingCoroutine) this.create(value, (wm.c_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      xm.a_2 suspended = xm.a_2.COROUTINE_SUSPENDED;
      c6.j3_2.c(result);
      this.viewModel.loadingState4.setValue(Boolean.valueOf(false));
      return Unit.INSTANCE;
   }
}
