/*
 * Holds the views of a layout with top and bottom sections, a summary card, four lists and three
 * text views. The constructor keeps them as public final fields for screens to fill.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RetailerListBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final CardView summaryCard;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final RecyclerView fourthRecycler;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;

    /**
     * The four RecyclerView parameters go to firstRecycler through fourthRecycler in argument
     * order. The three AppCompatTextViews after the lists go to titleText, subtitleText and
     * countText, so a subclass must keep this exact order.
     */
    protected RetailerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout topLayout, RelativeLayout bottomLayout, AppCompatTextView billedByText, CardView summaryCard, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, RecyclerView fourthRecycler, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.summaryCard = summaryCard;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
