/*
 * Hosts the login flow in a single frame container, starting with an email login fragment and
 * swapping in the mobile number fragment when back is pressed from the OTP screen. The shown
 * transactions never add to the back stack, so back navigation is handled by hand: if the OTP
 * fragment is present the user returns to the phone number screen, otherwise the activity closes.
 */
package org.app.mydukan.activites.signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.fragments.LoginEmailFragment;
import org.app.mydukan.fragments.MobileVerificationFragment;
import org.app.mydukan.fragments.OtpVerificationFragment;
import org.app.mydukan.utils.DateHelper;

public class LoginActivity extends BaseActivity {
    /**
     * Replaces whatever fills the container with a fresh mobile number fragment and animates the
     * swap. The fragment is tagged with its simple class name so findFragmentByTag can locate it
     * later.
     */
    protected void showPhoneNumberFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.left_enter, R.anim.right_out);
        fragmentTransaction.replace(R.id.frameContainer,
                new MobileVerificationFragment(),
                MobileVerificationFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The OTP fragment is found only if something added it under its class-name tag, since
        // this class itself never adds it.
        if (getSupportFragmentManager().findFragmentByTag(OtpVerificationFragment.class.getSimpleName()) != null) {

            showPhoneNumberFragment();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // check for savedInstanceState
        if (savedInstanceState == null) {
            // Replace frame container with fragment
            Fragment userNumberFragment = new LoginEmailFragment();

            // The phone number argument is blank and the origin key marks the fragment as opened
            // for login. It is added only on a fresh start, because after recreation the fragment
            // manager restores it itself.
            Bundle bundle = new Bundle();
            bundle.putString("USER_PHONE_NUMBER", "");
            bundle.putString(DateHelper.fromKey, "login");
            userNumberFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameContainer, userNumberFragment,
                    LoginEmailFragment.class
                            .getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
