/*
 * Stores one topic as a value object, identified by a topic code plus taxonomy and model versions.
 * Equality, hashing and the text form all use exactly these three fields.
 */
package topics;

import app.overlay.StringUtils;
import hashing.HashUtils;
import text.TextFormat;

public final class Topic {
    public final long modelVersion;
    public final long taxonomyVersion;
    public final int topicCode;

    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic t = (Topic) obj;
        return this.taxonomyVersion == t.taxonomyVersion && this.modelVersion == t.modelVersion && this.topicCode == t.topicCode;
    }

    @Override
    public final int hashCode() {
        // Starts from taxonomyVersion's hash times 31 and passes it with modelVersion to
        // HashUtils.combine, then adds the topic code. Equal topics therefore get equal hashes.
        int i = Long.hashCode(this.taxonomyVersion) * 31;
        int hash = HashUtils.combine(this.modelVersion, i, 31);
        return Integer.hashCode(this.topicCode) + hash;
    }

    @Override
    public final String toString() {
        // The field list is built first; TextFormat.appendField adds the topic code and closing
        // text, then the "Topic { " prefix is joined on.
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return StringUtils.concat("Topic { ", TextFormat.appendField(sb, this.topicCode, " }"));
    }
}
