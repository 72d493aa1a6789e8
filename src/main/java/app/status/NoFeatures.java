package app.status;

/**
 * Feature checks that always report {@code false}.
 */
public final class NoFeatures {
    /**
     * Shared instance; both checks return false whatever the state.
     */
    public static final NoFeatures INSTANCE = new NoFeatures();

    /**
     * Returns {@code false}.
     */
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Returns {@code false}.
     */
    public final boolean isBusy() {
        return false;
    }
}
