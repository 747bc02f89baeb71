/*
 * Extends RecyclerView with a LinearLayoutManager and a PagerSnapHelper so that scrolling settles
 * on one item. A scroll listener re-runs applyItemTransformation on every scroll step, giving each
 * visible child its offset from the centre. When scrolling stops, the listener calls
 * notifyCurrentItemChanged, which finds the snapped child and tells the listeners if its adapter
 * position differs from currentPosition. setAdapter and scrollToPosition queue the same two calls
 * with post, so they run once the new layout exists.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows one item in the centre at a time: it snaps each scroll to the nearest
 * item, scales its items with the transformer, and tells its listeners which item is current.
 */
public class DiscreteScrollView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    /**
     * Holds NO_POSITION until an item has been reported. setAdapter resets it so that the first
     * item of a new adapter is reported even if it sits at the same position.
     */
    private int currentPosition = NO_POSITION;
    private int itemTransitionTimeMillis = 150;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCurrentItemChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /**
     * Duplicates are not checked: a listener added twice is called twice per change, and there is
     * no way to remove one.
     */
    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        // Applied at once so the visible children get their scale without waiting for a scroll.
        applyItemTransformation();
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        currentPosition = NO_POSITION;
        post(new Runnable() {
            @Override
            public void run() {
                applyItemTransformation();
                notifyCurrentItemChanged();
            }
        });
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(new Runnable() {
            @Override
            public void run() {
                applyItemTransformation();
                notifyCurrentItemChanged();
            }
        });
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f
                    : (child.getTop() + child.getBottom()) / 2f;
            float size = horizontal ? child.getWidth() : child.getHeight();
            // position is the child's centre offset measured in child sizes, and 0 means the item
            // is centred. For example, with width 1000 the centre is 500; a child from 600 to 1000
            // has centre 800 and size 400, giving (800 - 500) / 400 = 0.75. A zero size, as for an
            // unmeasured child, gives 0 instead of an infinite or NaN value.
            float position = size == 0 ? 0 : (childCentre - centre) / size;
            itemTransformer.transformItem(child, position);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItemChanged() {
        View snapView = snapHelper.findSnapView(layoutManager);
        // With no snap view, for instance before the first layout, the first item counts as
        // current when the adapter has any items.
        int position = snapView == null ? (getAdapter() != null && getAdapter().getItemCount() > 0 ? 0 : NO_POSITION)
                : getChildAdapterPosition(snapView);
        // Skipping an unchanged position stops listeners from hearing about the same item again
        // when an idle scroll ends where it started.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        // The holder can be null when the position has no bound view, which is why the listener
        // parameter is @Nullable.
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    /**
     * Told each time another item settles in the centre.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
