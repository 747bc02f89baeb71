/*
 * Stand-in for the SimpleTooltip library, which is not served here: a PopupWindow holding the
 * content layout, shown at the anchor view.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final View contentView;
    private final int gravity;

    private SimpleTooltip(Builder builder) {
        this.anchorView = builder.anchorView;
        this.gravity = builder.gravity;
        this.contentView = LayoutInflater.from(builder.context).inflate(builder.contentViewId, null, false);
        contentView.setBackgroundColor(builder.backgroundColor);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.modal);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        if (builder.dismissOnInsideTouch) {
            contentView.setOnClickListener(v -> dismiss());
        }
        popupWindow.setOnDismissListener(() -> {
            if (builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss(this);
            }
        });
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        if (anchorView != null) {
            // Only TOP moves the popup above the anchor and every other gravity drops it below,
            // unlike the library, which also places it at the anchor's start or end and draws an
            // arrow.
            popupWindow.showAsDropDown(anchorView, 0, gravity == Gravity.TOP ? -anchorView.getHeight() * 2 : 0);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean modal;
        private int backgroundColor;
        private int contentViewId;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * No check is made here: the library's build() throws when no anchor view was given, while
         * this one builds and show() then does nothing.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
