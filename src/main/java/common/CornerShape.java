package common;

import android.graphics.Path;

/**
 * A shape drawn as a path from its two size values.
 */
public abstract class CornerShape {

    public abstract void buildPath(PathBuilder builder, float x, float y);

    /** Builds a path and keeps its current point and the angles it was started with. */
    public static class PathBuilder {
        public final Path path = new Path();
        public float startAngle;
        public float endAngle;
        public float currentX;
        public float currentY;

        public void start(float y, float startAngle, float endAngle) {
            path.reset();
            path.moveTo(0f, y);
            this.startAngle = startAngle;
            this.endAngle = endAngle;
            currentX = 0f;
            currentY = y;
        }

        public void lineTo(float x, float y) {
            path.lineTo(x, y);
            currentX = x;
            currentY = y;
        }
    }
}
