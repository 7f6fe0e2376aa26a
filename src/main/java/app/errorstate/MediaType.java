/*
 * Three media kinds, each carrying its lowercase string label in the final label field.
 */
package app.errorstate;

public enum MediaType {
    VIDEO("video"),
    IMAGE("image"),
    FILES("files")
    ;

    public final String label;

    MediaType(String label) {
        this.label = label;
    }

}
