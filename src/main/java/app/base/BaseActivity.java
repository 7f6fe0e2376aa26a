/*
 * Base dialog fragment that has its dependencies injected when it attaches. It exposes the
 * injected androidInjector through BuiltInsProvider.getBuiltIns.
 */
package app.base;

import app.fragment2.Scope2;
import app.fragment2.BuiltInsProvider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.ui.components2.InjectionHelper;

public abstract class BaseActivity extends DialogFragment implements BuiltInsProvider {
    public Scope2 androidInjector;

    @Override // app.fragment2.BuiltInsProvider
    public final Scope2 getBuiltIns() {
        return this.androidInjector;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so androidInjector is set before the rest of
        // attach handling; until then getBuiltIns returns null.
        InjectionHelper.inject(this);
        super.onAttach(context);
    }
}
