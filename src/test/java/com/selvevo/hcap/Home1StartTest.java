/*
 * Confirms that the manifest declares exactly one launcher activity for the package and that it is
 * Home1. It then builds Home1 from that launcher intent and checks that two of its buttons are
 * visible, one of them by its label.
 */
package com.selvevo.hcap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher entry opens Home1 with its buttons. */
@RunWith(RobolectricTestRunner.class)
public class Home1StartTest {

    @Test
    public void launcherStartsHome1WithItsButtons() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.selvevo.hcap");
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // A second launcher entry, or none at all, fails here before the class name is compared.
        assertEquals(1, entries.size());
        String name = entries.get(0).activityInfo.name;
        assertEquals(Home1.class.getName(), name);

        // setup carries the activity through creation to resume, so isShown reflects a visible,
        // laid-out screen.
        Home1 home = Robolectric.buildActivity(Home1.class, launcher).setup().get();
        Button displayBoard = home.findViewById(R.id.btn_display_board);
        assertEquals("Display Board", displayBoard.getText().toString());
        assertTrue(displayBoard.isShown());
        assertTrue(home.findViewById(R.id.btn_online_rti).isShown());
    }
}
