// Stand-in for Glide's MultiModelLoaderFactory (renamed s4.v_2), which no registry serves: it holds
// no registered loaders, so c() answers with a loader that handles nothing.
package s4;

public class v_2 {
    public p_2 c(Class<?> modelClass, Class<?> dataClass) {
        return new p_2() {
        };
    }
}
