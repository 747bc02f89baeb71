package org.app.mydukan.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Converts post and comment text between the form the user sees (display form) and the form
 * sent to and kept by the server (stored form): UTF-8 URL encoding, so emoji and any other
 * character travel as plain ASCII. Null stays null. Text that is not valid stored form is
 * returned unchanged by the decoders.
 */
public class CommentTextCodec {

    private static final String CHARSET = "UTF-8";

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLEncoder.encode(text, CHARSET);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, CHARSET);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    public static String toStoredText(String displayText) {
        return encode(displayText);
    }

    public static String toDisplayText(String storedText) {
        return decode(storedText);
    }
}
