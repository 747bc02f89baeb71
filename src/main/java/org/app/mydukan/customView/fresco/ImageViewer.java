/*
 * Shows a list of images full-screen in a dialog. A Builder collects the images and options,
 * build() wraps it in an ImageViewer, and show() builds a FrameLayout holding a ViewPager with an
 * optional overlay on top, then opens it in a full-screen Dialog. The pager's adapter creates one
 * ImageView per page and loads it with Glide. Page selections and the starting page are reported
 * to the listener set on the builder. The viewer keeps the Dialog it opened so dismiss() can close
 * it, and dismiss() before show() does nothing.
 */
package org.app.mydukan.customView.fresco;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen dialog that pages through images, with an overlay view on top of them.
 */
public class ImageViewer {

    /**
     * The viewer reads its options from this builder on each show() and keeps no copies of them,
     * so a setter called after build() still affects a later show().
     */
    private final Builder<?> builder;
    /**
     * Null until show() runs; each show() replaces it with a new Dialog.
     */
    private Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(builder.backgroundColor);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new ImagesAdapter(builder.images));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (builder.imageChangeListener != null) {
                    builder.imageChangeListener.onImageChange(position);
                }
            }
        });
        container.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            // A View can have only one parent and addView throws otherwise, so the overlay is
            // detached first; this lets the same overlay be shown again by a later show() or by
            // another viewer.
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            container.addView(builder.overlayView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // This theme opens the window full-screen with no title; when hideStatusBar is false, the
        // fullscreen flag is cleared below so the status bar shows.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(container);
        if (!builder.hideStatusBar && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // With swipeToDismiss false the back key no longer closes the dialog; dismiss() still
        // does.
        dialog.setCancelable(builder.swipeToDismiss);
        // Jumps straight to the start page, without a scroll animation.
        pager.setCurrentItem(builder.startPosition, false);
        dialog.show();
        // Reports the starting image once the dialog is open, since the page listener otherwise
        // hears only of later page selections.
        if (builder.imageChangeListener != null) {
            builder.imageChangeListener.onImageChange(builder.startPosition);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Told each time another image is shown. */
    public interface ShareListener {
        void onImageChange(int position);
    }

    private static class ImagesAdapter extends PagerAdapter {
        private final List<?> images;

        ImagesAdapter(List<?> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a view matches its
            // page only by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each element is turned into text with String.valueOf and that text is what Glide
            // loads, so a null element becomes "null".
            Glide.with(container.getContext()).load(String.valueOf(images.get(position))).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView made by instantiateItem; it is removed when the pager drops
            // the page.
            container.removeView((View) object);
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;
        private boolean hideStatusBar = true;
        private boolean zooming = true;
        private boolean swipeToDismiss = true;
        private View overlayView;
        private ShareListener imageChangeListener;
        private int backgroundColor = Color.BLACK;

        public Builder(Context context, List<T> images) {
            this.context = context;
            // Copies the caller's list so later changes to it do not change the pages; a null list
            // throws here.
            this.images = new ArrayList<>(images);
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> hideStatusBar(boolean hide) {
            hideStatusBar = hide;
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            zooming = allow;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            swipeToDismiss = allow;
            return this;
        }

        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> setImageChangeListener(ShareListener listener) {
            imageChangeListener = listener;
            return this;
        }

        public Builder<T> setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }

        public ImageViewer show() {
            ImageViewer viewer = build();
            viewer.show();
            return viewer;
        }
    }

    /** The builder of a viewer of image urls. */
    public static class ImagePreviewBuilder extends Builder<String> {
        public ImagePreviewBuilder(Context context, List<String> images) {
            super(context, images);
        }
    }
}
