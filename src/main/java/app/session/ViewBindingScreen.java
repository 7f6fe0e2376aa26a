/*
 * Screen base class on BaseViewFragment that inflates its layout through a view-binding factory
 * and keeps the resulting binding in a public field. It reports getScreenName as its analytics
 * event name unless a subclass overrides eventName.
 */
package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.params.EventNameProvider;

public abstract class ViewBindingScreen<T extends androidx.viewbinding.ViewBinding> extends ui.base.BaseViewFragment implements EventNameProvider {
   public T binding;
   public final kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater;

   public ViewBindingScreen(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
      this.bindingInflater = bindingInflater;
   }

   /**
    * The name that analytics reports this screen under: its screenName, unless it names itself here.
    */
   @Override
   public String eventName() {
      return getScreenName();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Boolean attachToParent = Boolean.FALSE;
      // Each onCreateView replaces the stored binding with a newly inflated one. The root is
      // created unattached so the framework can add it to the container.
      return (this.binding = this.bindingInflater.invoke(inflater, container, attachToParent)).getRoot();
   }
}
