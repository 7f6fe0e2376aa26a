package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.analytics.params.EventNameProvider;

import app.giftcard.DialogDocumentImageViewerBindingInflater;

/**
 * Dialog fragment that inflates its layout through the injected binding inflater and keeps the
 * binding for subclasses.
 */
public abstract class ViewBindingDialogFragment extends DialogFragment implements EventNameProvider {

  public final DialogDocumentImageViewerBindingInflater bindingInflater;
  public n3.a_2 binding;

  public ViewBindingDialogFragment(DialogDocumentImageViewerBindingInflater bindingInflater) {
    this.bindingInflater = bindingInflater;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false leaves the view detached. The fragment manager attaches the returned root
    // itself.
    Boolean attachToParent = Boolean.FALSE;
    return (this.binding = (n3.a_2) this.bindingInflater.invoke(inflater, container, attachToParent)).a();
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding stops it holding the destroyed view tree. It stays null until the next
    // onCreateView.
    this.binding = null;
  }
}
