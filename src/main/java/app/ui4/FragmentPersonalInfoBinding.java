/*
 * Empty annotation type whose class the encoders here pass to ToStringFormatter.tagMap.
 */
package app.ui4;

public @interface FragmentPersonalInfoBinding {
}
