package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Immutable chain: element is the newest entry and left holds the older ones, with the innermost
 * left always a lone Element.
 */
class CombinedContext(val element: Element, val left: CoroutineContext) : CoroutineContext, Serializable {

    // Retrieve an element from the combined context
    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            current.element[key]?.let { return it }
            val leftContext = current.left
            if (leftContext is CombinedContext) {
                current = leftContext
            } else {
                return leftContext[key]
            }
        }
    }

    // Enable equality comparison between CombinedContext instances
    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    // Compute hashcode with both nested components
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    // Folds the elements from the innermost left context outwards
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(left.fold(initial, operation), element)

    // Combine this context with another one
    override fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext) { acc, item ->
        // Drop any element with the same key before adding the new one
        val rest = acc.minusKey(item.key)
        // Never wraps a lone element in a node with an empty left.
        if (rest === EmptyCoroutineContext) item else CombinedContext(item, rest)
    }

    // Representation as a string showing nested elements
    override fun toString(): String = fold("") { acc, element -> "$acc, $element".trim(' ', ',') }.let { "[$it]" }

    // Whether this context holds exactly the given element
    private fun contains(element: Element): Boolean = get(element.key) == element

    // Whether every element of the given context is held by this one
    private fun containsAll(context: CombinedContext): Boolean {
        var current = context
        while (true) {
            if (!contains(current.element)) return false
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                // The innermost left is a single Element, so it is checked directly.
                return contains(next as Element)
            }
        }
    }

    // Deep calculation of the number of nested elements
    private fun size(): Int {
        // Starts at 2 because this node holds element plus a non-combined left that counts as one;
        // each deeper node adds one.
        var size = 2
        var current = this
        while (true) {
            val leftContext = current.left
            current = if (leftContext is CombinedContext) {
                size += 1
                leftContext
            } else return size
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Key found at the head, so only the older part remains.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance lets callers detect "key not present" by identity.
            newLeft === left -> this // No change
            newLeft === EmptyCoroutineContext -> element // Only current element remains
            else -> CombinedContext(element, newLeft) // Create a new combination
        }
    }
}
