/*
 * Places every placeable in order onto the target passed to invoke, pairing it with the same-index
 * entry of placeableData, the measure scope's layout direction, the x of startOffset and
 * endOffset, and placementSpec.a, all through l_2.b.
 */
package app.lambdas

/**
 * Placement block: places each placeable with its parent data, the layout direction and the two captured values.
 */
public class PlaceableLayoutLambda(@JvmField public val placeables: kotlin.Array<r0.I_2?>,
                                   @JvmField public val placeableData: List<*>,
                                   @JvmField public val measureScope: r0.E_2,
                                   @JvmField public val startOffset: i8.q_2,
                                   @JvmField public val endOffset: i8.q_2,
                                   @JvmField public val placementSpec: o_2) : i8.j(1), h8.c_2 {
  public override fun invoke(p1: Any?): Any? {
    val target = p1 as r0.H_2
    var offsetX = 0
    for (placeable in placeables) {
        // offsetX is the index into placeableData, so a shorter list throws
        // IndexOutOfBoundsException and a null placeable fails the cast.
        l_2.b(target, placeable as r0.I_2, placeableData[offsetX] as r0.B_2, measureScope.layoutDirection, startOffset.x, endOffset.x, placementSpec.a)
        offsetX++
    }
    return Unit
  }
}
