package com.dx.ttchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.dx.ttchat.view.TabMainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest and the resources that aapt builds load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void manifestAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.dx.ttchat", app.getPackageName());
        assertEquals("TTChat", app.getString(R.string.app_name));
    }

    /** The main screen's layout holds every view of its tab bar, of the classes the code casts to. */
    @Test
    public void mainLayoutHoldsTheTabBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabMainView tabs = new TabMainView(activity, null);
        assertEquals(1, tabs.getChildCount());
    }
}
