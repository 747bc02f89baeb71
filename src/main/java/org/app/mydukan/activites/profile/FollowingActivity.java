package org.app.mydukan.activites.profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.fragments.FollowingFragment;
import org.app.mydukan.fragments.HashtagsFragment;

/**
 * Shows whom a user follows: the followed hashtags when the "page" extra is "HashTags", the
 * followed people otherwise. The fragments read the user from userId, set from the "UserId" extra.
 */
public class FollowingActivity extends BaseActivity {
    public static String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following);
        userId = getIntent().getStringExtra("UserId");

        if (savedInstanceState == null) {
            BaseFragment fragment = "HashTags".equals(getIntent().getStringExtra("page"))
                    ? new HashtagsFragment() : new FollowingFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameContainer, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    /** Follows a hashtag found by search, through the hosted hashtags screen. */
    public void followHashtag(String hashtagId) {
        hashtagsFragment().addHashtag(hashtagId, "SEARCH_ADAPTER", -1);
    }

    public void unfollowHashtag(String hashtagId) {
        hashtagsFragment().removeHashtag(hashtagId, "search", "SEARCH_ADAPTER", -1);
    }

    private HashtagsFragment hashtagsFragment() {
        return (HashtagsFragment) getSupportFragmentManager().findFragmentByTag(HashtagsFragment.class.getSimpleName());
    }
}
