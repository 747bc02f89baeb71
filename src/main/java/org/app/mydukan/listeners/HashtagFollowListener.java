package org.app.mydukan.listeners;

/**
 * Told when a hashtag row is followed or unfollowed.
 */
public interface HashtagFollowListener {

    void addHashtag(String id, String source, int position);

    void removeHashtag(String id, String source, String type, int position);
}
