/*
 * Lists the two media sources: camera or file.
 */
package media;

public enum MediaSource {
	CAMERA,
	FILE
}
