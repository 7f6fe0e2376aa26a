package app.verification.personal;

import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

/**
 * appcompat SearchView's own query watcher as R8 merged it into FieldTextWatcher (its kind 4):
 * it reaches SearchView's private members (the query field, the submit and voice buttons), so it
 * cannot compile against the published appcompat and stays out of the build; SearchView keeps
 * doing this itself.
 */
final class SearchViewTextWatcher {
    private SearchViewTextWatcher() {
    }

    static void onTextChanged(SearchView searchView, CharSequence charSequence) {
        Editable text = searchView.p.getText();
        searchView.V = text;
        boolean z = !TextUtils.isEmpty(text);
        searchView.x(z);
        int i4 = 8;
        boolean z2 = searchView.U;
        // u is hidden and w shown only when U is set, N is not, and the text is empty;
        // otherwise w is set to 8.
        if (z2 && !searchView.N && !z) {
            searchView.u.setVisibility(8);
            i4 = 0;
        }
        searchView.w.setVisibility(i4);
        searchView.t();
        searchView.w();
        // A null charSequence throws here, after the view updates above have already run.
        charSequence.toString();
    }
}
