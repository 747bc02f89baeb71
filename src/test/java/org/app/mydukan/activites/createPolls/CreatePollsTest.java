/*
 * Checks that CreatePollsActivity refuses to post a poll while any of its option rows is empty,
 * marking the empty row with an error and sending nothing to the backend.
 */
package org.app.mydukan.activites.createPolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatePollsTest extends BackendTest {

    @Test
    public void everyOptionRowMustBeFilled() {
        loggedInUser("u1", "9876543210");
        AppPreferences.putString2(context, "auth", "token-u1");
        CreatePollsActivity screen = Robolectric.buildActivity(CreatePollsActivity.class).setup().get();
        LinearLayout options = screen.findViewById(R.id.ly_Options1);
        // The screen starts with two option rows.
        assertEquals(2, options.getChildCount());
        ((AREditText) screen.findViewById(R.id.tx_Title)).setText("Best brand?");
        ((EditText) options.getChildAt(0).findViewById(R.id.tv_item)).setText("Samsung");
        tap(screen.findViewById(R.id.tv_Post));
        waitFor(() -> true);
        // Only the first row is filled, so the second gets the "Add Option" error.
        assertEquals("Add Option", ((EditText) options.getChildAt(1).findViewById(R.id.tv_item)).getError().toString());
        // An empty received list shows that no request left the app.
        assertTrue(server.received().isEmpty());
    }
}
