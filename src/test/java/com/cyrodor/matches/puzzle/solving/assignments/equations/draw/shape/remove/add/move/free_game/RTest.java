/*
 * Launches the app's launcher activity under Robolectric and checks each generated R constant
 * against the runtime resources. All layouts are inflated into one container first, so id
 * constants can be looked up among real views.
 */
package com.cyrodor.matches.puzzle.solving.assignments.equations.draw.shape.remove.add.move.free_game;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void appStartsWithEveryResourceOfR() throws Exception {
        // The activity class comes from the manifest's launch intent rather than being named here.
        var start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(R.class.getPackageName());
        Activity activity = Robolectric.setupActivity(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class));
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        assertEquals("Program", activity.getTitle().toString());
        var res = activity.getResources();
        var views = new FrameLayout(activity);
        // Inflated views are kept so the R.id check below can find them.
        for (Field f : R.layout.class.getFields()) views.addView(LayoutInflater.from(activity).inflate(f.getInt(null), null));
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // Resource names read "package:type/name", so a field x in R.string must resolve
                // to "string/x".
                assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceName(id).split(":")[1]);
                if (type == R.string.class) assertFalse(res.getString(id).isEmpty());
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
                if (type == R.id.class) assertNotNull(f.getName(), views.findViewById(id));
            }
        }
    }
}
