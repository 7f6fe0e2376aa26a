// Stand-in for Glide's QMediaStoreUriLoader (renamed t4.e_2), which no registry serves: keeps the
// file and uri loaders that it would choose between for a media-store uri.
package t4;

import android.content.Context;

import s4.p_2;

public final class e_2 implements p_2 {
    public final Context context;
    public final p_2 fileLoader;
    public final p_2 uriLoader;
    public final Class<?> dataClass;

    public e_2(Context context, p_2 fileLoader, p_2 uriLoader, Class<?> dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
