/*
 * Fragment base class that inflates its layout through a view-binding factory. onCreateView stores
 * the binding and returns its root, and onDestroyView sets binding back to null. Subclasses may
 * therefore use binding only while the view exists.
 */
package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.analytics.params.EventNameProvider;

public abstract class ViewBindingFragment<T extends androidx.viewbinding.ViewBinding> extends Fragment implements EventNameProvider {

  public final kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater;
  public T binding;

  public ViewBindingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    this.bindingInflater = bindingInflater;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Boolean b = Boolean.FALSE;
    // With attachToParent false, the root view is returned unattached, and the fragment manager
    // places it into the container.
    return (this.binding = bindingInflater.invoke(inflater, container, b)).getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding releases the destroyed view hierarchy while the fragment instance
    // itself stays alive.
    this.binding = null;
  }

}
