/*
 * Groups the views of a searchable modal: a ConstraintLayout root, a ModalHeader, a RecyclerView
 * for results, a TextInputEditText for the query and a TextView for the empty case. getRoot
 * returns the root; nothing is inflated or looked up here.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ModalSearchBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final ModalHeader modalHeader;
    public final RecyclerView recycler;
    public final TextInputEditText searchInput;
    public final TextView emptyText;

    /**
     * Every argument has its own type, so the compiler catches a misordered call.
     */
    public ModalSearchBinding(ConstraintLayout root, ModalHeader modalHeader, RecyclerView recycler, TextInputEditText searchInput, TextView emptyText) {
        this.root = root;
        this.modalHeader = modalHeader;
        this.recycler = recycler;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
