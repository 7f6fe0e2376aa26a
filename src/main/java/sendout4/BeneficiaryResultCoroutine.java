/*
 * Suspend lambda run with each UserApplicabilityDomainModel update, using the key and view model
 * captured at construction. create makes a fresh instance per update, so the data field belongs to
 * a single run.
 */
package sendout4;

import app.ui.components2.SettingsRows;

import app.beneficiary.UserApplicabilityDomainModel;

import app.callbacks3.ViewActionHandler;

import app.model.bundles.BeneficiaryDetailsScreen;
import app.model.bundles.DataBundle;
import app.model.bundles.IndexedCallback;

import navigation.Router;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles the travel-rule check's result (UserApplicabilityDomainModel). If it was applied, this opens the details screen for key; otherwise
 * it reloads the beneficiary.
 */
public final class BeneficiaryResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object data;
   public final SendoutViewModel viewModel;
   public final String key;

   public BeneficiaryResultCoroutine(SendoutViewModel viewModel, String key, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.key = key;
   }

   @Override
   public final Continuation create(Object data, Continuation continuation) {
      BeneficiaryResultCoroutine coroutine = new BeneficiaryResultCoroutine(this.viewModel, this.key, continuation);
      coroutine.data = data;
      return coroutine;
   }

   @Override
   public final Object invoke(Object update, Object continuation) {
      // A value that is not a UserApplicabilityDomainModel fails with ClassCastException.
      return ((BeneficiaryResultCoroutine)this.create((UserApplicabilityDomainModel)update, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SettingsRows.throwOnFailure(result);
      // Only the isApplied flag of the update decides the branch.
      boolean applied = ((UserApplicabilityDomainModel)this.data).isApplied;
      SendoutViewModel viewModel = this.viewModel;
      if (applied) {
         // Loading is cleared only on this path; the reload path leaves it as it is.
         viewModel.setLoading(false);
         ViewActionHandler handler = new ViewActionHandler(23, viewModel);
         DataBundle bundle = viewModel.currencyFormatter;
         IndexedCallback callback = new IndexedCallback(1, handler);
         Router router = bundle.first;
         ((LinkedHashMap)router.resultRegistry.listeners).put("BENEFICIARY_RESULT_KEY", callback);
         // The details screen is given the captured key.
         router.navigate(new BeneficiaryDetailsScreen(this.key));
      } else {
         // Reload goes through the view model; no navigation or listener change takes place.
         viewModel.loadBeneficiary();
      }

      return Unit.INSTANCE;
   }
}
