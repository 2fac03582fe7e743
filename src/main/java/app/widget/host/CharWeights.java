/*
 * Holds one character with its float weights; the array is stored as passed.
 */
package app.widget.host;

public final class CharWeights {
    public final char character;
    public final float[] weights;

    public CharWeights(char character, float[] weights) {
        this.character = character;
        this.weights = weights;
    }
}
