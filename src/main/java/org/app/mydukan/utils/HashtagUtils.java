/*
 * Marks hashtags ('#') and mentions ('@') in text with colour spans, turns coloured hashtags into
 * clickable links, and extracts hashtag words into Hashtag models. The public methods all share
 * one scan: findWordStartDelimiter finds the next '#' or '@' that starts a word, then
 * findHashtagEnd or findMentionEnd finds where that tag ends, or returns -1 to reject it.
 * colorTags and colorTagsWithClicks first strip every ForegroundColorSpan and then recolour the
 * tags they find. setClickableTags expects text already coloured this way, because it turns each
 * coloured '#' range into a ClickableSpan.
 */
package org.app.mydukan.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.app.mydukan.models.CreatePostModel.Hashtag;

public class HashtagUtils {

    /**
     * Result of a delimiter search: position is the char index of the delimiter in the text, and
     * delimiterIndex is that delimiter's slot in the searched array; -1 in both fields means
     * nothing was found.
     */
    private static class TagMatch {

        int delimiterIndex = -1;
        int position = -1;

    }

    /** Find the start of the next tag by searching for occurrences of any of the delimiters, and also
     * check it's at the start of a word, i.e. either at the beginning of the text or preceded by
     * whitespace. */
    private static TagMatch findWordStartDelimiter(String text, int startIndex, char[] delimiters) {
        TagMatch wordStartDelimiter = null;

        int len = text.length();
        // Skips delimiters that sit inside a word. For "a#b #c" the '#' at 1 follows 'a' and is
        // passed over, and the '#' at 4 follows a space and is returned with delimiterIndex 0.
        for (int i = startIndex; i < len; ) {
            TagMatch delimiterMatch = findDelimiterMatch(text, i, delimiters);
            if (delimiterMatch.position >= 0) {
                if (delimiterMatch.position == 0) {
                    wordStartDelimiter = delimiterMatch;
                    break;
                } else if (delimiterMatch.position >= 1) {
                    // Reads the whole code point before the delimiter, so a surrogate pair ahead
                    // of it is tested as one character by isWhitespace.
                    int codePoint = text.codePointBefore(delimiterMatch.position);
                    if (Character.isWhitespace(codePoint)) {
                        wordStartDelimiter = delimiterMatch;
                        break;
                    }
                }
                // Resumes just past the rejected delimiter, so each delimiter is tested at most
                // once and the loop always moves forward.
                i = delimiterMatch.position + 1;
            } else {
                // no further matches found
                break;
            }
        }

        if (wordStartDelimiter != null) {
            return wordStartDelimiter;
        } else {
            return new TagMatch();
        }
    }

    /** Find an occurrence of any of the delimiters and return the position of that delimiter and
     * the corresponding index of that delimiter in the delimiters char array. */
    private static TagMatch findDelimiterMatch(String text, int startIndex, char[] delimiters) {
        TagMatch match = new TagMatch();

        // Compares single chars, not code points; the first char matching any delimiter wins, and
        // delimiterIndex records its array slot, which the callers' switch statements use to tell
        // hashtag from mention.
        for (int i = startIndex, len = text.length(); i < len; i++) {
            char character = text.charAt(i);
            for (int j = 0; j < delimiters.length; j++) {
                char delimiter = delimiters[j];
                if (delimiter == character) {
                    match.delimiterIndex = j;
                    match.position = i;
                    return match;
                }
            }
        }

        return match;
    }

    /* starting at i, find the first position of whitespace or a second '@' - indicating that this
     * wasn't the start of a mention but rather another tag */
    private static int findMentionEnd(String text, int startIndex) {
        int len = text.length();
        int numAtsFound = 0;

        // Starts after the leading '@', so that one is never counted. -1 comes only after two more
        // '@' appear before whitespace: "@a@b" ends at 4 (its length), while "@a@b@c" gives -1.
        for (int i = startIndex + 1; i < len; ) {
            int codePoint = text.codePointAt(i);
            if (Character.isWhitespace(codePoint)) {
                return i;
            } else if (codePoint == '@') {
                numAtsFound++;
                if (numAtsFound == 2) {
                    return -1;
                }
            }
            // Steps by charCount so surrogate pairs are read as one code point and never split by
            // the whitespace test.
            i = i + Character.charCount(codePoint);
        }

        return len;
    }

    /* starting at i, find the first position of whitespace, or return -1 if another '#' follows
     * inside the same word */
    private static int findHashtagEnd(final String text, final int startIndex) {
        int len = text.length();

        // Returns the index of the first whitespace after the '#'. "#tag rest" gives 4, "#tag#x"
        // gives -1 because a second '#' sits in the same word, and a tag that runs to the end of
        // the text gives its length.
        for (int i = startIndex+1; i < len; ) {
            int codePoint = text.codePointAt(i);
            if (Character.isWhitespace(codePoint)) {
                return i;
            } else if (codePoint == '#') {
                return -1;
            }
            i = i + Character.charCount(codePoint);
        }

        return len;
    }

    public static void colorTags(Spannable spannable, int colorHash) {
        int length = spannable.length();

        // Removes every ForegroundColorSpan, not only earlier tag colours, so calling this again
        // after an edit does not stack spans on old tags.
        ForegroundColorSpan spans[] = spannable.getSpans(0, length, ForegroundColorSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            ForegroundColorSpan span = spans[i];
            spannable.removeSpan(span);
        }

        String text = spannable.toString();

        // i moves either to the end of an accepted tag or one char past a rejected delimiter; the
        // default branch ends the method once no word-start delimiter is left.
        for (int i = 0; i < length; ) {
            TagMatch match = findWordStartDelimiter(text, i, new char[] {'#', '@'});
            int delimiterPos = match.position;

            int indexOfNextTag = -1;
            // Case numbers are slots in the delimiter array built on the line above: 0 is '#' and
            // 1 is '@'.
            switch (match.delimiterIndex) {
                case 0:
                    // hashtag
                    indexOfNextTag = findHashtagEnd(text, delimiterPos);
                    break;
                case 1:
                    // mention
                    indexOfNextTag = findMentionEnd(text, delimiterPos);
                    break;
                default:
                    // no valid tag
                    return;
            }

            if (indexOfNextTag >= 0) {
                i = indexOfNextTag;
                ForegroundColorSpan span = new ForegroundColorSpan(colorHash);
                // INCLUSIVE_EXCLUSIVE lets text typed at the start of the tag take the colour,
                // while text typed right after its end does not.
                spannable.setSpan(span, delimiterPos, indexOfNextTag, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // After a rejected tag such as "#a#b", the inner '#' does not start a word, so the
                // scan moves on and the whole word stays uncoloured.
                i = delimiterPos + 1;
            }
        }
    }
    /**
     * Applies exactly the same removal and colouring as colorTags, and on every path returns the
     * same Spannable instance it was given.
     */
    public static Spannable colorTagsWithClicks(Spannable spannable, int colorHash, final ResultCallback clicks) {
        int length = spannable.length();

        ForegroundColorSpan spans[] = spannable.getSpans(0, length, ForegroundColorSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            ForegroundColorSpan span = spans[i];
            spannable.removeSpan(span);
        }

        String text = spannable.toString();

        for (int i = 0; i < length; ) {
            TagMatch match = findWordStartDelimiter(text, i, new char[] {'#', '@'});
            int delimiterPos = match.position;

            int indexOfNextTag = -1;
            switch (match.delimiterIndex) {
                case 0:
                    // hashtag
                    indexOfNextTag = findHashtagEnd(text, delimiterPos);
                    break;
                case 1:
                    // mention
                    indexOfNextTag = findMentionEnd(text, delimiterPos);
                    break;
                default:
                    // no valid tag
                    return spannable;
            }

            if (indexOfNextTag >= 0) {
                i = indexOfNextTag;
                ForegroundColorSpan span = new ForegroundColorSpan(colorHash);
                spannable.setSpan(span, delimiterPos, indexOfNextTag, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                i = delimiterPos + 1;
            }
        }
        return spannable;
    }
    /**
     * Turns each coloured hashtag range into a ClickableSpan whose tap passes the tag text without
     * its '#' to callback.onResult. Mentions keep their colour span and get no click handler.
     */
    public static void setClickableTags(TextView textView, Spanned spanned, final ResultCallback callback) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        // Spans are read from the source, but their bounds are looked up in ssb, which relies on
        // the builder's copy carrying the same span objects.
        ForegroundColorSpan spans[] = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        if (spans.length > 0) {
            for (ForegroundColorSpan span: spans) {
                int start = ssb.getSpanStart(span);
                int end = ssb.getSpanEnd(span);
                int flags = ssb.getSpanFlags(span);
                CharSequence word = ssb.subSequence(start, end);
                if (word.charAt(0) == '#') {
                    final String tag = word.subSequence(1, word.length()).toString();
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            callback.onResult(tag);
                        }
                    };
                    // The colour span is replaced with a ClickableSpan over the same range and
                    // with the same flags, so that span now draws the link style.
                    ssb.removeSpan(span);
                    ssb.setSpan(clickableSpan, start, end, flags);
                } else if (word.charAt(0) == '@') {
                    final String uname = word.subSequence(1, word.length()).toString();
                }
                // LinkMovementMethod is what routes touches to ClickableSpan.onClick; without it
                // the hashtags would look like links but do nothing when tapped.
                textView.setText(ssb);
                textView.setLinksClickable(true);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } else {
            // With no coloured tags, the text is shown as plain, unclickable text.
            textView.setText(ssb);
        }

    }
    /**
     * Returns each word-start hashtag's text without its '#', in text order and with duplicates
     * kept: "hi #one #two #one" gives one, two, one. Note that it also strips every
     * ForegroundColorSpan from the spannable it is given.
     */
    public static ArrayList<Hashtag> extractHashtags(Spannable spannable){
        ArrayList<Hashtag> list = new ArrayList<>();
        int length = spannable.length();

        ForegroundColorSpan spans[] = spannable.getSpans(0, length, ForegroundColorSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            ForegroundColorSpan span = spans[i];
            spannable.removeSpan(span);
        }

        String text = spannable.toString();

        for (int i = 0; i < length; ) {
            // Only '#' is searched, so every match has delimiterIndex 0 and a '@' never ends the
            // scan.
            TagMatch match = findWordStartDelimiter(text, i, new char[] {'#'});
            int delimiterPos = match.position;

            int indexOfNextTag = -1;
            switch (match.delimiterIndex) {
                case 0:
                    // hashtag
                    indexOfNextTag = findHashtagEnd(text, delimiterPos);
                    break;
                default:
                    // no valid tag
                    return list;
            }

            if (indexOfNextTag >= 0) {
                i = indexOfNextTag;
                // The substring starts after the '#', so a lone "#" followed by a space yields an
                // empty hashtag string.
                String s = text.substring(delimiterPos+1, indexOfNextTag);
                Hashtag hashtag = new Hashtag();
                hashtag.setHashtag(s);
                list.add(hashtag);
            } else {
                i = delimiterPos + 1;
            }
        }
        return list;
    }
}
