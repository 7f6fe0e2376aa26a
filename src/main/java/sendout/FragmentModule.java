package sendout;

import app.data.FragmentState;

/**
 * The send screen's dependencies: the view model's providers, built by the fragment injector and
 * read by the view model factory (kind 6).
 */
public final class FragmentModule {
    public final FragmentState state;

    public FragmentModule(FragmentState state) {
        this.state = state;
    }
}
