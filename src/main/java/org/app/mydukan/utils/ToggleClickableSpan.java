package org.app.mydukan.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span ("view more" / "view less") whose text is underlined or not as constructed.
 */
public abstract class ToggleClickableSpan extends ClickableSpan {

    private final boolean underline;

    public ToggleClickableSpan(boolean underline) {
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(underline);
    }
}
