/*
 * Wraps a list of topics and compares it as a set: two instances are equal when the lists have the
 * same size and the same distinct elements in any order.
 */
package topics;

import intrinsics.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Topics {
    public final List topics;

    public Topics(List topics) {
        Intrinsics.checkNotNullParameter("topics", topics);
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }
        List l = this.topics;
        int lSize = l.size();
        Topics t = (Topics) obj;
        List list = t.topics;
        // Size is compared first, but duplicates still collapse: [a, a, b] and [a, b, b] are equal
        // because both sets are {a, b}.
        if (lSize != list.size()) {
            return false;
        }
        // Order-insensitive comparison of the topic lists
        return new HashSet(l).equals(new HashSet(list));
    }

    @Override
    public final int hashCode() {
        // Hashes the element set, so reordered lists hash alike, which keeps hashing consistent
        // with equals.
        return Objects.hash(new HashSet(this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
