/*
 * Draws a short text in white, centred, on a filled rectangle or oval, sizing the text to half the
 * smaller side of the bounds it is given. Callers take a TextDrawableBuilder from builder(), may
 * call round(), then call build or buildRound with a text and a colour; the builder's round flag
 * picks the shape when build runs. Both intrinsic sizes are -1, so the drawable fills whatever
 * bounds its host sets.
 */
package org.app.mydukan.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

/**
 * A drawable that shows a short text (a letter) on a coloured rectangle or circle, used as an
 * avatar when a user has no picture. Made through builder().
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final String text;

    private TextDrawable(String text, int color, boolean round) {
        // The shape is fixed at construction; ShapeDrawable fills it with getPaint(), whose colour
        // is set on the next lines.
        super(round ? new OvalShape() : new RectShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        // Centre alignment makes the x given to drawText the middle of the text, not its left
        // edge.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static TextDrawableBuilder builder() {
        return new TextDrawableBuilder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Bounds need not start at 0,0; translating to their corner lets the text use coordinates
        // inside the shape, and restoreToCount undoes the shift for later drawing on the canvas.
        Rect r = getBounds();
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int width = r.width();
        int height = r.height();
        // For bounds of 96 by 64 the text size is 32.
        textPaint.setTextSize(Math.min(width, height) / 2f);
        // ascent is negative and descent positive, so subtracting their average from the middle
        // centres the glyphs vertically: with ascent -30 and descent 8 the baseline sits 11 below
        // the middle. A null text draws as an empty string.
        canvas.drawText(text == null ? "" : text, width / 2f,
                height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, so the drawable takes the size of its bounds.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);

        TextDrawable buildRound(String text, int color);
    }

    public interface ShapeBuilder extends IBuilder {
    }

    /**
     * Builds rectangles, or circles once round() was called; buildRound always draws
     * a circle.
     */
    public static class Builder implements ShapeBuilder {

        /**
         * False until round() sets it; only build reads it, while buildRound ignores it.
         */
        protected boolean round;

        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(text, color, round);
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color, true);
        }
    }

    public static class TextDrawableBuilder extends Builder {

        /**
         * No method clears the flag, so every later build from this builder draws a circle.
         */
        public TextDrawableBuilder round() {
            this.round = true;
            return this;
        }

        public TextDrawableBuilder roundBuilder() {
            return round();
        }

        /**
         * This and the methods below return the same builder unchanged, so they can sit in a chain
         * without effect.
         */
        public TextDrawableBuilder withDefaults() {
            return this;
        }

        public TextDrawableBuilder create() {
            return this;
        }

        public TextDrawableBuilder configure() {
            return this;
        }

        public TextDrawableBuilder shape() {
            return this;
        }

        public TextDrawableBuilder newShape() {
            return this;
        }

        public TextDrawableBuilder shapeBuilder() {
            return this;
        }
    }
}
