/*
 * Builds an immutable topics request value. The ads SDK name is always the same constant and only
 * shouldRecordObservation varies, so two requests are equal exactly when that flag matches.
 */
package topics;

import intrinsics.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.adsSdkName = "com.google.android.gms.ads";
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest topicsRequest = (TopicsRequest) other;
        return Intrinsics.areEqual(this.adsSdkName, topicsRequest.adsSdkName) && this.shouldRecordObservation == topicsRequest.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over both fields, matching what equals compares.
        int hash = this.adsSdkName.hashCode() * 31;
        return Boolean.hashCode(this.shouldRecordObservation) + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as "GetTopicsRequest: adsSdkName=…, shouldRecordObservation=true".
        StringBuilder sb = new StringBuilder("GetTopicsRequest: adsSdkName=");
        sb.append(this.adsSdkName);
        sb.append(", shouldRecordObservation=");
        sb.append(this.shouldRecordObservation);
        return sb.toString();
    }
}
