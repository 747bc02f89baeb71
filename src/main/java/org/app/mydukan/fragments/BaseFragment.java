/*
 * Gives app fragments a shared base that forwards progress, version-code and sign-out requests to
 * the hosting BaseActivity, and swaps fragments into the activity's container views. The progress,
 * version and logout helpers cast getActivity() to BaseActivity inside a try, so a host of another
 * type or a detached fragment gets no dialog, a zero version or no sign-out instead of a crash.
 * The three transaction-building methods each replace a container with the same slide animations
 * and tag the fragment by its simple class name. They differ in which container they target and in
 * whether a back-stack entry is added.
 */
package org.app.mydukan.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

public abstract class BaseFragment extends Fragment {

    //Show Progress Dialog
    protected void showProgressDialog() {
        // If the host is not a BaseActivity, the cast throws ClassCastException; the catch only
        // prints it, so no dialog appears.
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideProgressDialog() {
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hideKeyboard() {
        // getActivity() is called without a null check here, so calling this on a detached
        // fragment throws; when no view has focus nothing happens.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Any exception, such as a non-BaseActivity host, yields 0; otherwise the value from
     * BaseActivity.getVersionCode is returned as reported.
     */
    protected int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = ((BaseActivity) getActivity()).getVersionCode(getActivity());
            if (versionCode > 0) {
                return versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    /**
     * Show Progress Dialog with Message
     *
     * @param message Text need to Show
     */
    protected void showProgressDialog(String message) {
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showProgress(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //------------------ Fragment Related Methods ---------------
    protected void logout() {
        try {
            // The cast and the signOut call both sit inside the try, so with a null activity or
            // another host type the exception is only printed.
            BaseActivity baseActivity = (BaseActivity) getActivity();

            baseActivity.signOut(getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showFragment targets layoutContainer while showFragmentInLayout targets frameContainer; both
     * commit normally and add a back-stack entry.
     */
    protected void showFragment(BaseFragment fragment) {
        showFragmentInLayoutContainer(fragment, false);
    }

    protected void showFragmentInLayout(BaseFragment fragment) {

        showFragmentInFrame(fragment, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each time the fragment starts, the window keeps the keyboard hidden on entry and pans
        // rather than resizes when it opens.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    protected void showFragmentInFrame(BaseFragment fragment, boolean allowStateLoss) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
        // The simple class name serves as both tag and back-stack name, so two instances of one
        // class share the same tag.
        transaction.replace(R.id.frameContainer, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());

        // commit() throws if the activity has already saved its state; commitAllowingStateLoss
        // avoids that, but the change may be lost if the activity is restored.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    protected void showFragmentInLayoutContainer(BaseFragment fragment, boolean allowStateLoss) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
        transaction.replace(R.id.layoutContainer, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());

        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    protected void showFragmentWithBackStack(BaseFragment fragment, boolean allowStateLoss, boolean isTag) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
        transaction.replace(R.id.frameContainer, fragment, fragment.getClass().getSimpleName());
        // isTag only decides whether a back-stack entry is added; without it, Back does not return
        // to the replaced fragment.
        if (isTag)
            transaction.addToBackStack(fragment.getClass().getSimpleName());

        // Both branches call commitAllowingStateLoss, so the flag does not change how this
        // transaction commits.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }


    public void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public void openActivity(Context context, Class<?> activityName) {
        startActivity(new Intent(context, activityName));
    }

    public void startActivityWithAnimation(Activity activity, Class activityName) {
        Intent intent = new Intent(activity, activityName);
        startActivity(intent);
        // overridePendingTransition is called right after startActivity so the slide animation
        // applies to that launch.
        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    public void showToastMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
