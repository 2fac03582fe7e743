/*
 * Memoizing wrapper around another Provider, using double-checked locking. The first get() calls
 * the delegate and stores the result, and later calls return the stored value. of() returns a
 * provider unchanged when it is already a ScopedProvider.
 */
package di;

import inject.Provider;

// Caches the first value returned by the delegate
public final class ScopedProvider implements Provider {
    /**
     * Used as a sentinel so that even a null result from the delegate counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // The volatile read skips the lock once a value is stored, and the second read inside the
        // lock stops two threads from both calling the delegate.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // If the delegate re-entered get() on this same thread (the monitor is
                    // reentrant) and stored a value, that value must equal the outer result;
                    // otherwise the cycle is reported.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Cleared so the delegate and what it references can be collected; it is not
                    // read again because instance no longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
