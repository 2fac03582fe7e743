/*
 * Two functions over one CropSession, chosen by kind. Kind 0 turns a ZoomLevel into a target zoom,
 * and any other kind copies the session's zoom, pan and rotation onto a graphics layer.
 */
package app.crop;

import app.animation.CropSession;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import app.zoom.ZoomLevel;

public final class ZoomOrGraphicsLayerLambda extends Lambda implements Function1 {
    public final int kind;
    public final CropSession state;

    public ZoomOrGraphicsLayerLambda(CropSession state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Maps a zoom level to its target scale.
                ZoomLevel zoomLevel = (ZoomLevel) value;
                Intrinsics.checkNotNullParameter(zoomLevel, "zoomLevel");
                // Ordinal 0 gives 1.0, ordinal 1 gives 3.0 clamped into minZoom..maxZoom, and
                // ordinal 2 gives 5.0 capped at maxZoom. For example, with minZoom 1 and maxZoom
                // 4, ordinal 1 gives 3.0 and ordinal 2 gives 4.0. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = zoomLevel.ordinal();
                float targetZoom;
                if (ordinal != 0) {
                    CropSession transformState = this.state;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        targetZoom = RangesKt.coerceAtMost(5.0F, transformState.maxZoom);
                    } else {
                        // coerceIn throws IllegalArgumentException when minZoom is greater than
                        // maxZoom.
                        targetZoom = RangesKt.coerceIn(3.0F, transformState.minZoom, transformState.maxZoom);
                    }
                } else {
                    targetZoom = 1.0F;
                }
                // The float is boxed into a Float to serve as the Function1 return value.
                return targetZoom;
            }
            default: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) value;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                CropSession transformState = this.state;
                Intrinsics.checkNotNullParameter(transformState, "transformState");
                float zoom = transformState.getZoom();
                // The same zoom is applied to both axes, so the scaling is uniform.
                graphicsLayer.setScaleX(zoom);
                graphicsLayer.setScaleY(zoom);
                long pan = transformState.getPan();
                // pan packs two floats in one long: the high 32 bits hold the x bits and the low
                // 32 bits hold the y bits. For example, 0x3F800000_40000000 gives x 1.0 and y 2.0.
                float panX = Float.intBitsToFloat((int) (pan >> 32));
                float panY = Float.intBitsToFloat((int) pan);
                graphicsLayer.setTranslationX(panX);
                graphicsLayer.setTranslationY(panY);
                graphicsLayer.setRotationZ(transformState.getRotation());
                return Unit.INSTANCE;
            }
        }
    }
}
