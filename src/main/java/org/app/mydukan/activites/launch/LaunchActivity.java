/*
 * Routes the user at app start: with both loginToken and userId saved, it forwards to the splash
 * screen and closes itself before any layout is set; otherwise it binds the launch layout and
 * handles its buttons. The buttons open the register, login and privacy screens, a WhatsApp
 * support chat, and a language picker that saves the choice and recreates the screen.
 */
package org.app.mydukan.activites.launch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.activites.signup.LoginActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.adapters.LanguageAdapter;
import org.app.mydukan.binding.LaunchActivityBinding;
import org.app.mydukan.models.LanguageModel;
import org.app.mydukan.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: a user with a saved login goes on to the splash; anyone else chooses to
 * register or log in here.
 */
public class LaunchActivity extends BaseActivity {

    private LaunchActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values must be non-empty; a token without a user id, or a user id without a token,
        // still shows this screen.
        if (!AppPreferences.getStringWithDefault(this, "loginToken", "").isEmpty()
                && !AppPreferences.getStringWithDefault(this, "userId", "").isEmpty()) {
            openAndFinish(this, SplashScreenActivity.class);
            // The early return leaves binding null on this path, so nothing after onCreate may
            // rely on it when the splash was opened.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);
        binding.setActivity(this);
    }

    public void onClickRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void onClickLogin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void onClickPravecyPolicy(View view) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    /** Opens a WhatsApp chat with support, or WhatsApp's store page where it isn't installed. */
    public void onClickWhatsAppBtn(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getString(R.string.support_whatsapp_number)));
        sendIntent.setPackage("com.whatsapp");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            // A missing WhatsApp app makes the targeted start throw ActivityNotFoundException,
            // which switches to the store page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
        }
    }

    /** Lets the user choose the app's language; the screen is shown again in it. */
    public void onClickLanguage(View view) {
        String[] names = getResources().getStringArray(R.array.language_names);
        final String[] ids = getResources().getStringArray(R.array.language_ids);
        // The flag passed to each LanguageModel is true only for the id equal to the saved
        // language, which is "en" when nothing is saved.
        String current = AppPreferences.getAppSetting(this, "LANGAUGE", "en");
        List<LanguageModel> languages = new ArrayList<>();
        // ids is read at each names position, so language_ids needs at least as many entries as
        // language_names.
        for (int i = 0; i < names.length; i++) {
            languages.add(new LanguageModel(ids[i].equals(current), names[i], ids[i]));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_language)
                .setAdapter(new LanguageAdapter(this, languages), (dialog, which) -> {
                    AppPreferences.setLanguage(this, "LANGAUGE", ids[which]);
                    // Recreating the activity reloads its resources, so the screen is drawn again
                    // in the newly saved language.
                    recreate();
                })
                .show();
    }
}
