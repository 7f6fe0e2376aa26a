package creation;

/**
 * Builds one view model each time the view-model factory asks for it.
 */
public interface Creator extends javax.inject.Provider<Object> {
}
