/*
 * Checks the path that CurveTransformer builds for the size values 2 and 3.
 */
package app.vallalor.draw;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import common.CornerShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurveTransformerTest {

    @Test
    public void pathRunsFromTheLeftEdgeDownToTheBase() {
        CornerShape.PathBuilder builder = new CornerShape.PathBuilder();
        // For 2 and 3, the path must end at (6, 0), and its exact bounds, which include the
        // curve's extremes, must be the square from (0, 0) to (6, 6).
        new CurveTransformer().buildPath(builder, 2f, 3f);
        assertEquals(6f, builder.currentX, 1e-4f);
        assertEquals(0f, builder.currentY, 1e-4f);
        RectF bounds = new RectF();
        builder.path.computeBounds(bounds, true);
        assertEquals(new RectF(0f, 0f, 6f, 6f), bounds);
    }
}
