// Stand-in for Glide's URL model loader (renamed app.image.DelegatingLoader), which no registry
// serves: it hands a URL model on to the loader that the multi-loader factory built for it.
package app.image;

import s4.p_2;

public final class DelegatingLoader implements p_2 {
    public final p_2 wrapped;
    public final int kind;

    public DelegatingLoader(p_2 wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
