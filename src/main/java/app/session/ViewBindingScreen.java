package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.params.EventNameProvider;

/**
 * Inflates its layout through the injected binding inflater and keeps the binding for subclasses.
 */
public abstract class ViewBindingScreen extends ui.base.BaseViewFragment implements EventNameProvider {
   public n3.a_2 binding;
   public final kotlin.jvm.functions.Function3 bindingInflater;

   public ViewBindingScreen(kotlin.jvm.functions.Function3 bindingInflater) {
      this.bindingInflater = bindingInflater;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Passing false leaves the view detached. The fragment manager attaches the returned root
      // itself.
      Boolean attachToParent = Boolean.FALSE;
      return (this.binding = (n3.a_2) this.bindingInflater.invoke(inflater, container, attachToParent)).a();
   }
}
