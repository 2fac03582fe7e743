/*
 * Value type naming an encoding, where the name is the whole identity. Equality, hashing and the
 * printed form all use only the non-null name.
 */
package app.transport.model;

import overlay.TextBuilder;

public final class Encoding {

    public final String name;

    /** name is the only thing that uniquely qualifies an Encoding. */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, matching equals.
        return (1000003) ^ this.name.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilder.appendAndBuild(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
