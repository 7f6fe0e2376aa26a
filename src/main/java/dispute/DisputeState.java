/*
 * Marker for the dispute MVI actions; it declares nothing.
 */
package dispute;

import mvi.MviAction;

public interface DisputeState extends MviAction {
}
