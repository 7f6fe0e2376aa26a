/*
 * Three user-property constants, each holding its snake_case string key.
 */
package app.analytics.params;

public enum UserProperty {
    USER_ID("user_id"),
    USERNAME("user_name"),
    USER_LEVEL("user_level");
    
    public final String key;

    private UserProperty(String str) {
        this.key = str;
    }
}
