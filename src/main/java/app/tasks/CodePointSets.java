/*
 * Exposes a factory method that returns a set of int arrays created by LocalUtils.createSet.
 */
package app.tasks;

import app.collections.LocalUtils;

import java.util.Set;

public abstract class CodePointSets {
    public static Set<int[]> getCodePointSets() {
        return LocalUtils.createSet();
    }
}
