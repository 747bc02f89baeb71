/*
 * Stand-in for the Link Preview library, which is not served here: hears of a preview's start and result.
 */
package com.leocardz.link.preview.library;

public interface LinkPreviewCallback {
    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}
