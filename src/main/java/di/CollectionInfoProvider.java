/*
 * Provider that returns the single object it was built with on every get(); obtain() builds one
 * around a non-hierarchical AccessibilityNodeInfo.CollectionInfo.
 */
package di;

import android.view.accessibility.AccessibilityNodeInfo;

import inject.Provider;

public final class CollectionInfoProvider implements Provider {
    public final Object instance;

    public CollectionInfoProvider(Object instance) {
        this.instance = instance;
    }

    /**
     * Each call makes a new provider, passing the row count, column count and selection mode
     * straight to CollectionInfo.obtain.
     */
    public static CollectionInfoProvider obtain(int rowCount, int columnCount, int selectionMode) {
        return new CollectionInfoProvider(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
