/*
 * Binds the fragment_recycler layout. inflate inflates it unattached and adds it to viewGroup only
 * when asked. It then looks up the modal header, progress bar and recycler view in that order and
 * builds the binding from them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.components2.ComposeSections2;

import com.velravik.designsystem.widget.ModalHeader;

public final class LoadingListBinding implements ViewBinding {

    public final RecyclerView list;

    public final ModalHeader modalHeader;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootView;

    public LoadingListBinding(ConstraintLayout rootView, ModalHeader modalHeader, ProgressBar progressBar, RecyclerView list) {
        this.rootView = rootView;
        this.modalHeader = modalHeader;
        this.progressBar = progressBar;
        this.list = list;
    }

    public static LoadingListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A null viewGroup with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_recycler, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the exception names the first missing view;
        // for example, if the header is found but the progress bar is missing, i is left at
        // R.id.progressBar.
        int i = R.id.modalHeader;
        ModalHeader modalHeader = (ModalHeader) ComposeSections2.findDescendantView(inflate, R.id.modalHeader);
        if (modalHeader != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ComposeSections2.findDescendantView(inflate, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ComposeSections2.findDescendantView(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The cast needs the layout's root to be a ConstraintLayout.
                    return new LoadingListBinding((ConstraintLayout) inflate, modalHeader, progressBar, recyclerView);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
