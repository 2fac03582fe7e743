package measurement.api;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

/**
 * Static entry points that create Privacy Sandbox request builders.
 */
public abstract class PrivacySandboxStubs {

    /**
     * Returns a new, unconfigured topics request builder.
     */
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Creates a deletion request builder and discards it, so callers get nothing back.
     */
    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    // Intentionally empty.
    public static void stubT() {}

    public static void stubU() {}
}
