/*
 * Lazily splits the input text into the ranges between matches found by nextMatch, stopping early
 * when a positive limit is reached. hasNext and next share one cached range, computed at most once
 * per step.
 */
package text.regex

class MatchIterator(val input: MatchSequence) : Iterator<IntRange> {

    var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue

    var nextRange: IntRange? = null

    var nextStart: Int = input.startIndex.coerceIn(0, input.text.length)

    var nextSearch: Int = nextStart

    var matchCount = 0

    fun computeNext() {
        if (nextSearch < 0) {
            nextState = 0
            nextRange = null
        } else {

            // With limit 2 on a,b,c split at commas, the second call makes matchCount 2 and
            // returns 2..4, leaving the rest unsplit.
            if (input.limit > 0 && ++matchCount >= input.limit || nextSearch > input.text.length) {
                nextRange = nextStart..input.text.lastIndex
                nextSearch = -1
            } else {
                val match = input.nextMatch(input.text, nextSearch)
                if (match == null) {
                    nextRange = nextStart..input.text.lastIndex
                    nextSearch = -1
                } else {
                    val (index, length) = match
                    nextRange = nextStart until index
                    nextStart = index + length
                    // An empty match moves the search one past it so the loop cannot stay on one
                    // index.
                    nextSearch = nextStart + (if (length == 0) 1 else 0)
                }
            }

            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1)
            computeNext()

        if (nextState == 0)
            throw NoSuchElementException()

        val result = nextRange!!

        nextRange = null
        nextState = -1

        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()

        return nextState == 1
    }
}
