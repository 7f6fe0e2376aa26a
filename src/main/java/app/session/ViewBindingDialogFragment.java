/*
 * Dialog base class that inflates its layout through a view-binding factory and keeps the binding
 * only while the view exists. onCreateView stores the binding and returns its root. onDestroyView
 * clears it, so subclasses must use binding between those two calls only. Analytics receives the
 * screen name as the event name.
 */
package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.analytics.params.EventNameProvider;


public abstract class ViewBindingDialogFragment<T extends androidx.viewbinding.ViewBinding> extends NamedDialogFragment implements EventNameProvider {

  public final kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater;
  public T binding;

  public ViewBindingDialogFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    this.bindingInflater = bindingInflater;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Boolean attachToParent = Boolean.FALSE;
    // The layout is inflated with attachToParent false because the fragment framework adds the
    // returned root to the container itself.
    return (this.binding = this.bindingInflater.invoke(inflater, container, attachToParent)).getRoot();
  }


  @Override
  public String eventName() {
    return getScreenName();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this point binding is null, so any code that runs later and reads it would throw a
    // NullPointerException.
    this.binding = null;
  }
}
