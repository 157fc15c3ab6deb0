/*
 * Launches MainActivity through Robolectric's full start-up and checks that a GroupList sits in
 * the content container. isShown passes only when the view is attached to a window and it and
 * every ancestor are visible.
 */
package com.sytenix.farsiurdu;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchPutsGroupListOnScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof GroupList);
        assertTrue(fragment.getView().isShown());
    }
}
