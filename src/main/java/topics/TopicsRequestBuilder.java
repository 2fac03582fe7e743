/*
 * Converts a TopicsRequest into the platform GetTopicsRequest for a TopicsManager, using the
 * conversion chosen by the type fixed at construction.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import intrinsics.Intrinsics;

import measurement.api.PrivacySandboxStubs;

public final class TopicsRequestBuilder extends BaseTopicsRequestBuilder {
    public final int type;

    public TopicsRequestBuilder(TopicsManager topicsManager, int type) {
        super(topicsManager);
        this.type = type;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest topicsRequest) {
        // Type 1 builds the platform request itself; other types defer to the base builder
        switch (this.type) {
            case 1:
                // A null request throws here instead of failing inside the platform builder.
                Intrinsics.checkNotNullParameter("request", topicsRequest);
                // Copies both request fields into the builder from
                // PrivacySandboxStubs.newTopicsRequestBuilder. The check after it throws at once
                // if the build returns null.
                GetTopicsRequest request = PrivacySandboxStubs.newTopicsRequestBuilder().setAdsSdkName(topicsRequest.adsSdkName).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue("Builder()\n            .s\u2026ion)\n            .build()", request);
                return request;
            default:
                return super.buildRequest(topicsRequest);
        }
    }
}
