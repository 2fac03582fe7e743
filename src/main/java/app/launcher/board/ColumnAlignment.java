/*
 * Three horizontal alignment choices for a column: left, center and right.
 */
package app.launcher.board;

public enum ColumnAlignment {
    LEFT, CENTER, RIGHT
}
