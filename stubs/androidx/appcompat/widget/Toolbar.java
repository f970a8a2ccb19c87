/*
 * Stand-in for androidx.appcompat.widget.Toolbar, which the project names but whose AAR is not used
 * (the other support-library stand-ins here would clash with it). It is the platform Toolbar, so
 * an activity can set it as its action bar.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
