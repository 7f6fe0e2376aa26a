// Stand-in for Glide's ModelLoader (renamed s4.p_2), which no registry serves: the type that the
// app's loader factories hand back. The app's images go through the Glide stand-in to Coil.
package s4;

public interface p_2 {
}
