/*
 * Serves as either the search-text callback or the item-pick callback of the language screen,
 * chosen by type. With type 0 it filters the view model's full list by the typed text and posts
 * the matches. With any other type it passes the picked entry to selectLanguage. Each call returns
 * Unit.
 */
package app.account;

import kotlin.collections.EmptyList;
import com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment;
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LanguageFilterHandler implements Function1 {
    public final int type;
    public final ChangeLanguageFragment fragment;

    public LanguageFilterHandler(ChangeLanguageFragment changeLanguageFragment, int i) {
        this.type = i;
        this.fragment = changeLanguageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object iterable;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                LanguageViewModel languageViewModel = this.fragment.languageViewModel();
                languageViewModel.getClass();
                // A null text posts nothing, so the last filtered list stays on screen.
                if (str != null) {
                    // Leading and trailing whitespace is dropped and the match ignores case: "
                    // span " becomes "span", which matches "Spanish". An empty result matches
                    // every name, which restores the full list.
                    String trim = StringsKt.trim((CharSequence) str.toString()).toString();
                    // With no language list yet, EmptyList.INSTANCE is posted instead of a filtered copy.
                    List list = (List) languageViewModel.languages.getValue();
                    if (list != null) {
                        Iterable iterable2 = list;
                        ArrayList matches = new ArrayList();
                        // Matches keep the full list's order; only entries that do not match are
                        // dropped.
                        for (Object next : iterable2) {
                            ChangeLanguage changeLanguage = (ChangeLanguage) next;
                            if (StringsKt.contains(changeLanguage.getLanguageName(), trim, true)) {
                                matches.add(next);
                            }
                        }
                        iterable = matches;
                    } else {
                        iterable = EmptyList.INSTANCE;
                    }
                    languageViewModel.filteredLanguages.setValue(iterable);
                    break;
                }
                break;
            default:
                ChangeLanguage changeLanguage2 = (ChangeLanguage) obj;
                LanguageViewModel languageViewModel2 = this.fragment.languageViewModel();
                languageViewModel2.getClass();
                languageViewModel2.selectLanguage(changeLanguage2);
                break;
        }
        return Unit.INSTANCE;
    }
}
