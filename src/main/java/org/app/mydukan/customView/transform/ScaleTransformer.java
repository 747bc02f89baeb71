package org.app.mydukan.customView.transform;

import android.view.View;

/**
 * Scales an item of a DiscreteScrollView by its distance from the centre: full size in the centre,
 * minScale one item away or more.
 */
public class ScaleTransformer {

    private float minScale = 0.8f;
    private float maxScale = 1f;

    /**
     * position is the item's distance from the centre in items: 0 in the centre, -1 or 1 one item
     * to either side.
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
