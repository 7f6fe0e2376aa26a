/*
 * Header states; LOCKED makes AppBarOffsetListener skip all transitions.
 */
package sendout4;

public enum AppBarState {
   COLLAPSED,
   EXPANDED,
   IDLE,
   LOCKED;
}
