/*
 * Opens the level specs from the profile's level benefits row and checks that continue starts the
 * main screen and finishes the specs screen. The profile comes from Screens.profile for a level-0,
 * unverified user.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the profile's level benefits row opens the level specs; continue goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LevelSpecsTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void continueLeadsToTheMainScreen() {
        // The user is built at level 0 and unverified; the row is clicked on the view returned by
        // Screens.profile.
        Screens.profile("asha@example.com", 0, false).findViewById(R.id.levelBenefits).performClick();
        LevelSpecs specs = Screens.next(LevelSpecs.class);
        specs.continueButton.performClick();

        assertEquals(MainActivity.class.getName(), Screens.nextName());
        assertTrue(specs.isFinishing());
    }
}
