package app.prefs;

/**
 * Key-value storage for booleans, longs and strings.
 */
public interface KeyValueStore {
    /**
     * Retrieve a boolean value.
     *
     * @param key          The name of the value to retrieve.
     * @param defaultValue Value to return if this value does not exist.
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Retrieve a long value.
     *
     * @param key          The name of the value to retrieve.
     * @param defaultValue Value to return if this value does not exist.
     */
    long getLong(String key, long defaultValue);

    /**
     * Retrieve a String value.
     *
     * @param key          The name of the value to retrieve.
     * @param defaultValue Value to return if this value does not exist.
     */
    String getString(String key, String defaultValue);

    /**
     * Each setter pairs with the typed getter above under the same key; getters return their
     * default only when the key has no value.
     */
    void putBoolean(String key, boolean value);

    void putLong(String key, long value);

    void putString(String key, String value);
}
