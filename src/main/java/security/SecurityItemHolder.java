package security;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a security questions setup row; bind fills it with its item. */
public abstract class SecurityItemHolder extends RecyclerView.ViewHolder {

    protected SecurityItemHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(SecurityItem item);
}
