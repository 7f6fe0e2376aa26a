// Stand-in for Glide's ModelLoaderFactory (renamed s4.q_2), which no registry serves: builds a
// loader from the multi-loader factory.
package s4;

public interface q_2 {
    p_2 j0(v_2 multiFactory);
}
