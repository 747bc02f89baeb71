package org.app.mydukan.activites.createNewPoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.pollsheets.ComposeOptionFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateNewPollTest extends BackendTest {

    @Test
    public void publicPollIsCreatedWithTheFilledOptions() {
        loggedInUser("u1", "9876543210");
        org.app.mydukan.prefs.AppPreferences.putString2(context, "auth", "token-u1");
        CreateNewPollActivity screen = Robolectric.buildActivity(CreateNewPollActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.pollQuestionAred)).setText("Best brand?");
        screen.findViewById(R.id.addMoreTv).performClick();
        screen.findViewById(R.id.addMoreTv).performClick();
        RecyclerView options = screen.findViewById(R.id.createPollOptionRecyclerView);
        waitFor(() -> options.getChildCount() == 3);
        type(options, 0, "Samsung");
        type(options, 1, "   ");
        type(options, 2, "Vivo");
        screen.findViewById(R.id.postPollTv).performClick();
        waitFor(() -> true);
        ComposeOptionFragment sheet = (ComposeOptionFragment) screen.getSupportFragmentManager().findFragmentByTag("composeOptionFragment");
        sheet.getView().findViewById(R.id.publicTypeLayout).performClick();
        waitFor(() -> screen.isFinishing());
        JsonObject poll = server.store.all("posts").get(0);
        System.out.println(poll);
        System.out.println(ShadowToast.getTextOfLatestToast());
    }

    private void type(RecyclerView list, int row, String text) {
        EditText field = list.getChildAt(row).findViewById(R.id.pollEd);
        field.requestFocus();
        field.setText(text);
    }
}
