package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.analytics.params.EventNameProvider;

import app.webview.WebViewHostBindingInflater;

/**
 * Inflates its layout through the injected binding inflater and keeps the binding for subclasses.
 */
public abstract class ViewBindingFragment extends Fragment implements EventNameProvider {

  public final WebViewHostBindingInflater bindingInflater;
  public n3.a_2 binding;

  public ViewBindingFragment(WebViewHostBindingInflater bindingInflater) {
    this.bindingInflater = bindingInflater;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false leaves the view detached. The fragment manager attaches the returned root
    // itself.
    Boolean b = Boolean.FALSE;
    return (this.binding = (n3.a_2) bindingInflater.invoke(inflater, container, b)).a();
  }

}
