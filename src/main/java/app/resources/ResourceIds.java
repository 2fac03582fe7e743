/*
 * Holds two static arrays of fixed resource identifiers for other code to reference.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] extraIds = {2130969237, 2130969749};
    public static final int[] attributeIds = {16842931, 2130969249, 2130969250, 2130969251, 2130969300, 2130969311, 2130969312};
}
