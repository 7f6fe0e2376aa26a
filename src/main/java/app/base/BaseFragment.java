/*
 * Base fragment that has its dependencies injected on attach and exposes the injected
 * androidInjector through BuiltInsProvider.getBuiltIns. Subclasses can pass a layout id through
 * the second constructor.
 */
package app.base;

import app.fragment2.Scope2;
import app.fragment2.BuiltInsProvider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.components2.InjectionHelper;

public abstract class BaseFragment extends Fragment implements BuiltInsProvider {
    public Scope2 androidInjector;

    public BaseFragment() {
    }

    /**
     * AndroidX Fragment inflates the given layout resource as this fragment's view, so subclasses
     * using this constructor need not override onCreateView.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // app.fragment2.BuiltInsProvider
    public final Scope2 getBuiltIns() {
        return this.androidInjector;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Injecting before super.onAttach means androidInjector is already filled when the
        // framework's attach work and any later callbacks run.
        InjectionHelper.inject(this);
        super.onAttach(context);
    }
}
