/*
 * Sets one icon font on every text view it constructs. All three constructors end in init, which
 * loads the font from the assets the first time and reuses it after that.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text (icon glyphs) in the icon font kept in the assets.
 */
public class FontAwesomeTextView extends AppCompatTextView {

    private static final String FONT_PATH = "fonts/fontawesome-webfont.ttf";
    /**
     * Static, so the asset is read once per process and shared by every instance.
     */
    private static Typeface typeface;

    public FontAwesomeTextView(Context context) {
        super(context);
        init(context);
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor preview the font load is skipped and the default typeface is kept.
        if (isInEditMode()) {
            return;
        }
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
        }
        setTypeface(typeface);
    }
}
