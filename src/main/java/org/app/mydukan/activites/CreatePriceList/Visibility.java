package org.app.mydukan.activites.CreatePriceList;

/**
 * Who sees a post or poll: everyone, the followers of a hashtag, the author's followers, or
 * chosen users. num is the value passed in a picker's "visibilityNum" argument.
 */
public enum Visibility {
    PUBLIC(0),
    HASHTAG(1),
    PRIVATE(2),
    DIRECT(3);

    private final int num;

    Visibility(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public static Visibility byNum(int num) {
        for (Visibility visibility : values()) {
            if (visibility.num == num) {
                return visibility;
            }
        }
        return PUBLIC;
    }
}
