/*
 * Measure policy shared through one static instance and used by AspectRatioRow for its entry node.
 * The layout takes the size of its first child and places it with the lambda from
 * AspectRatioCalls.placeAtOrigin, with no alignment lines.
 */
package app.crop;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SingleChildMeasurePolicy extends JavaMeasurePolicy {
    public static final SingleChildMeasurePolicy instance = new SingleChildMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, Object constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measures");
        // Only the first element is measured; its width and height become the layout size.
        Placeable placeable = AspectRatioCalls.measure((Measurable) CollectionsKt.first(measurables), constraints);
        kotlin.jvm.functions.Function1 placement = AspectRatioCalls.placeAtOrigin(placeable);
        return scope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), placement);
    }
}
