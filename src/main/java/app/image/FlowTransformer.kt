/*
 * Forwards each value to upstream through one of five branches chosen by mode, which is fixed at
 * construction. Modes 0 and 2 pass the value unchanged only if a check succeeds, mode 1 reshapes a
 * map, and mode 3 drops nulls. Any other mode unwraps an x1.G_2 result, either rethrowing its
 * field a or emitting it.
 */
package app.image

import app.helper.HandlerPosterDeepCopy
import app.image.source.PrefValue
import app.image.source.PrefValueSet
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformer(
    private val upstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch casts value to the type its mode expects, so a value of another type throws
     * ClassCastException instead of being dropped.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val child = upstream
                val size = value as M0.k
                val alpha = size.a
                // A zero or negative extent drops the value, so only values with a positive extent
                // reach upstream.
                if (HandlerPosterDeepCopy.extent(alpha) > 0.0f) {
                    child.emit(value)
                }
            }
            1 -> {
                val child = upstream
                val map = value as Map<*, *>
                // The result keeps only entries whose value is a PrefValueSet and stores its
                // unwrapped value, so other PrefValue entries disappear; an empty input map gives
                // an empty map.
                val built = buildMap<Any?, Any?>(map.size) {
                    for ((key, current) in map) {
                        val asPref = current as PrefValue
                        if (asPref is PrefValueSet) {
                            put(key, asPref.value)
                        }
                    }
                }
                child.emit(built)
            }
            2 -> {
                val child = upstream
                val pixelSize = value as d0.f_2
                // Values whose a equals d0.f_2.c are dropped here.
                if (pixelSize.a != d0.f_2.c) {
                    child.emit(value)
                }
            }
            3 -> {
                val child = upstream
                if (value != null) {
                    child.emit(value)
                }
            }
            else -> {
                val result = value as x1.G_2
                when (result) {
                    is x1.k -> throw result.a
                    is x1.j -> throw result.a
                    is x1.c_2 -> upstream.emit(result.a)
                    else -> {
                        // Anything that is not one of the three handled result types throws rather
                        // than emitting, so this branch never completes normally.
                        if (result is x1.H_2) {
                            throw IllegalStateException(
                                "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                                        .toString()
                            )
                        }
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
