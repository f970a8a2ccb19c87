/*
 * Emits a two-step path scaled by y * x: a start call, then one straight line.
 */
package app.vallalor.draw;

import common.CornerShape;

public final class CurveTransformer extends CornerShape {

    @Override
    public void buildPath(PathBuilder builder, float x, float y) {
        builder.start(y * x, 180f, 90f);
        // The sines of 90° and 0° are 1 and 0, so x=2, y=3 draws the line to (6, 0).
        builder.lineTo(
            (float) (Math.sin(Math.toRadians(90.0)) * y * x),
            (float) (Math.sin(Math.toRadians(0.0)) * y * x)
        );
    }
}
