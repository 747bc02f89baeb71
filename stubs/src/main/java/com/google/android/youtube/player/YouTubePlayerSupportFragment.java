/*
 * Stand-in for the YouTube player's support fragment, which can't be had here: a fragment that
 * plays nothing; the app only names its class to find it by tag.
 */
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment {
}
