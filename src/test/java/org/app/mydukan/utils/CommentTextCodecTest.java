/*
 * Checks CommentTextCodec, which turns typed text into a stored form of printable ASCII and back,
 * and the model classes that apply it during serialization. Each sample must map to a stored form
 * made only of characters from '!' to '~' and decode back exactly. encode and decode must match
 * toStoredText and toDisplayText. The model tests show that Gson output carries the stored form
 * while getters return the typed text, both after Gson parsing and after a Parcel round trip. They
 * also show that setting a title refreshes the post's hashtag list.
 */
package org.app.mydukan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PollResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post, poll and comment text: plain ASCII on the wire and in the store, the user's own text on screen. */
@RunWith(RobolectricTestRunner.class)
public class CommentTextCodecTest {

    /**
     * The samples cover plain ASCII, non-ASCII characters including a surrogate pair, URL-reserved
     * characters, a newline, the empty string and text that already looks percent-encoded.
     */
    private static final String[] TEXTS = {
            "New stock in", "50% off + GST on \u20b91,200 \ud83d\ude00", "a&b=c?d/e #tag @you", "two\nlines", "",
            "already%20encoded looking"};

    @Test
    public void storedFormIsAsciiAndComesBackAsTyped() {
        for (String text : TEXTS) {
            String stored = CommentTextCodec.toStoredText(text);
            // The pattern starts at 0x21, so spaces and the newline must also be escaped. The
            // empty string matches because of the *.
            assertTrue(stored, stored.matches("[\\x21-\\x7e]*"));
            assertEquals(text, CommentTextCodec.toDisplayText(stored));
            assertEquals(stored, CommentTextCodec.encode(text));
            assertEquals(text, CommentTextCodec.decode(stored));
        }
        assertNull(CommentTextCodec.toStoredText(null));
        assertNull(CommentTextCodec.toDisplayText(null));
        // text the server holds in plain form (not a valid stored form) is shown as it is
        assertEquals("100% genuine", CommentTextCodec.toDisplayText("100% genuine"));
    }

    @Test
    public void postsPollsAndCommentsTravelInStoredForm() {
        Gson gson = new Gson();
        String typed = "Galaxy M31 at 50% off #offer \ud83d\udcf1";

        CreatePostRequest post = new CreatePostRequest();
        post.setTitle(typed);
        JsonObject sent = gson.toJsonTree(post).getAsJsonObject();
        // The JSON field holds the stored form while the getter returns the typed text, so
        // conversion takes place on serialization and parsing.
        assertEquals(CommentTextCodec.toStoredText(typed), sent.get("title").getAsString());
        assertEquals(typed, post.getTitle());
        // Setting the title extracted exactly one hashtag, held without its leading #.
        assertEquals(1, post.getHashtags().size());
        assertEquals("offer", post.getHashtags().get(0).getHashtag());
        // as the feed reads it back from the server
        CreatePostRequest received = gson.fromJson(sent, CreatePostRequest.class);
        assertEquals(typed, received.getTitle());
        // as it travels to the detail screen in an Intent
        assertEquals(typed, BackendTest.throughParcel(received, CreatePostRequest.CREATOR).getTitle());

        post.setHtmlTitle("<b>Sale</b> & more #deal");
        assertEquals("<b>Sale</b> & more #deal", gson.fromJson(gson.toJson(post), CreatePostRequest.class).getHtmlTitle());
        // After setHtmlTitle, the first hashtag is "deal", taken from the HTML title. The HTML
        // itself survives the Gson round trip unchanged.
        assertEquals("deal", post.getHashtags().get(0).getHashtag());

        PollResponse poll = new PollResponse();
        poll.setTitle("Best phone under \u20b910,000?");
        assertEquals(CommentTextCodec.toStoredText("Best phone under \u20b910,000?"),
                gson.toJsonTree(poll).getAsJsonObject().get("title").getAsString());
        assertEquals("Best phone under \u20b910,000?", gson.fromJson(gson.toJson(poll), PollResponse.class).getTitle());

        CommentRequest comment = new CommentRequest();
        comment.setComment("Price? \ud83d\ude4f");
        assertEquals(CommentTextCodec.toStoredText("Price? \ud83d\ude4f"),
                gson.toJsonTree(comment).getAsJsonObject().get("comment").getAsString());
        // The comment passes through JSON and then a Parcel, and it still reads back as typed.
        CommentRequest carried = BackendTest.throughParcel(gson.fromJson(gson.toJson(comment), CommentRequest.class), CommentRequest.CREATOR);
        assertEquals("Price? \ud83d\ude4f", carried.getComment());
    }

    @Test
    public void hashtagAfterAMentionIsKeptWithThePost() {
        CreatePostRequest post = new CreatePostRequest();
        // A mention earlier in the title does not stop #Vivo from being found.
        post.setTitle("Ask @ravi for #Vivo stock");
        assertEquals(1, post.getHashtags().size());
        assertEquals("Vivo", post.getHashtags().get(0).getHashtag());
    }

    @Test
    public void hashtagAfterAWordWithTwoHashesIsKeptWithThePost() {
        CreatePostRequest post = new CreatePostRequest();
        // The word #Vivo#Oppo yields no hashtag, so the list holds only the later #offer.
        post.setTitle("#Vivo#Oppo in stock, ask for #offer");
        assertEquals(1, post.getHashtags().size());
        assertEquals("offer", post.getHashtags().get(0).getHashtag());
    }
}
