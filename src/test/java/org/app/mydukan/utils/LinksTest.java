/*
 * Runs under Robolectric so android.net.Uri parses for real. One test round-trips a share query
 * through HashUtils.encode and decode inside a link path. The other feeds
 * YoutubeUrlParser.getVideoId five link shapes, then a foreign link and null.
 */
package org.app.mydukan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shared follow/product links carry their query hashed in one path segment; video posts carry YouTube links. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Test
    public void sharedLinkQuerySurvivesThePath() {
        // The ProfileImage value mixes a space, '?', '>' and '~', which would split or be escaped
        // differently if placed raw in a path segment.
        String query = "userName=Ravi Mobiles&userProfileId=u1&fromBrowser=true&isHashTagFollow=false"
                + "&ProfileImage=https://img.example/p?>~.png";
        String hash = HashUtils.encode(query);
        // The pattern allows only letters, digits, '_' and '-', so the hash never brings a '/' or
        // '?' that would cut the segment short; the hash itself is the failure message.
        assertTrue(hash, hash.matches("[A-Za-z0-9_-]+"));
        // as the profile screen opens the link and reads it back
        Uri link = Uri.parse("https://app.example:8443/follow/" + hash);
        // Putting '?' before the decoded text lets Uri's query parser split it on '&' and '='
        // again.
        Uri read = Uri.parse("https://app.example:8443/follow?" + HashUtils.decode(link.getLastPathSegment()));
        assertEquals("Ravi Mobiles", read.getQueryParameter("userName"));
        assertEquals("u1", read.getQueryParameter("userProfileId"));
        assertEquals("https://img.example/p?>~.png", read.getQueryParameter("ProfileImage"));
        // Input that decode cannot read comes back unchanged rather than null.
        assertEquals("not*base64", HashUtils.decode("not*base64"));

        // Index 11 is the twelfth entry, whose month id reads "12".
        assertEquals("12", HashUtils.getMonthwisePriceDrops("2024").get(11).getMonthId());
    }

    @Test
    public void youtubeIdsFromEveryLinkForm() {
        YoutubeUrlParser parser = new YoutubeUrlParser();
        for (String url : new String[] {"https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=10s", "https://youtu.be/dQw4w9WgXcQ",
                "https://www.youtube.com/embed/dQw4w9WgXcQ", "https://youtube.com/shorts/dQw4w9WgXcQ?feature=share",
                "https://m.youtube.com/watch?feature=shared&v=dQw4w9WgXcQ"}) {
            assertEquals(url, "dQw4w9WgXcQ", parser.getVideoId(url));
        }
        assertNull(parser.getVideoId("https://example.com/video.mp4"));
        assertNull(parser.getVideoId(null));
    }
}
