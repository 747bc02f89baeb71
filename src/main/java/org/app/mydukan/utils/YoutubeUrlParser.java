package org.app.mydukan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pulls the video id out of a YouTube link (watch?v=, youtu.be/, embed/, shorts/ and v/ forms).
 * Returns null when the link carries none.
 */
public class YoutubeUrlParser {

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})");

    public String getVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
