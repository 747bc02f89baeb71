/*
 * Abstract ViewDataBinding base for a detail screen that exposes its views as public final fields
 * for callers to use directly. A subclass supplies every view through one long constructor, which
 * stores each argument into its matching field after the ViewDataBinding super call. The fields
 * fall into two groups. One is a profile-style set of buttons, counters, layouts and a user list.
 * The other is a generic set of text, layout, list and image views, and each group is filled from
 * its own run of parameters.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
    /**
     * These fields are filled from the trailing run of constructor parameters, from cartButton to
     * usersRecyclerView. Adding a field here means adding a matching parameter to that run and an
     * assignment, because a final field left unassigned fails to compile.
     */
    public final android.widget.Button cartButton;
    public final android.widget.TextView followersCountText;
    public final android.widget.LinearLayout followersLayout;
    public final android.widget.TextView followingCountText;
    public final android.widget.LinearLayout followingLayout;
    public final android.widget.TextView hashtagsCountText;
    public final android.widget.LinearLayout hashtagsLayout;
    public final android.widget.Button inviteButton;
    public final android.widget.ImageView profileImage;
    public final android.widget.LinearLayout requestsLayout;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button searchButton;
    public final android.widget.Button syncContactsButton;
    public final android.widget.TextView userNameText;
    public final androidx.recyclerview.widget.RecyclerView usersRecyclerView;


        /**
         * This second group is filled from the leading run of constructor parameters, so its order
         * follows that run, from actionButton to badge.
         */
        public final android.widget.Button actionButton;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.TextView subtitleText;
    
        public final android.widget.TextView priceText;
    
        public final android.widget.LinearLayout topLayout;
    
        public final android.widget.LinearLayout bottomLayout;
    
        public final android.widget.RelativeLayout panel;
    
        public final android.widget.LinearLayout detailsLayout;
    
        public final androidx.core.widget.NestedScrollView scrollView;
    
        public final android.widget.TextView footerText;
    
        public final android.widget.ProgressBar progressBar;
    
        public final androidx.recyclerview.widget.RecyclerView itemList;
    
        public final android.widget.LinearLayout listLayout;
    
        public final android.widget.ImageView image;
    
        public final android.widget.TextView labelText;
    
        public final android.widget.TextView valueText;
    
        public final android.widget.ImageView badge;
    
                /**
                 * Arguments bind by position, and many share a type, so a caller that swaps two of
                 * them still compiles but wires the wrong view. For example, passing the two
                 * follow counters in reverse order would put the followers count into
                 * followingCountText and the following count into followersCountText. Callers must
                 * keep the exact parameter order: generic views first, profile views last.
                 */
                protected DetailScreenBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.Button actionButton,
                        android.widget.TextView titleText,
                        android.widget.TextView subtitleText,
                        android.widget.LinearLayout headerLayout,
                        android.widget.TextView priceText,
                        android.widget.LinearLayout topLayout,
                        android.widget.LinearLayout bottomLayout,
                        android.widget.RelativeLayout panel,
                        android.widget.RelativeLayout summaryLayout,
                        android.widget.TextView hintText,
                        android.widget.LinearLayout detailsLayout,
                        androidx.core.widget.NestedScrollView scrollView,
                        android.widget.TextView footerText,
                        android.widget.ProgressBar progressBar,
                        androidx.recyclerview.widget.RecyclerView itemList,
                        androidx.cardview.widget.CardView card,
                        android.widget.LinearLayout listLayout,
                        android.widget.ImageView image,
                        android.widget.TextView labelText,
                        android.widget.LinearLayout footerLayout,
                        android.widget.RelativeLayout imageLayout,
                        android.widget.TextView valueText,
                        android.widget.ImageView badge,
                        android.widget.RelativeLayout badgeLayout,
            android.widget.Button cartButton,
            android.widget.TextView followersCountText,
            android.widget.LinearLayout followersLayout,
            android.widget.TextView followingCountText,
            android.widget.LinearLayout followingLayout,
            android.widget.TextView hashtagsCountText,
            android.widget.LinearLayout hashtagsLayout,
            android.widget.Button inviteButton,
            android.widget.ImageView profileImage,
            android.widget.LinearLayout requestsLayout,
            android.widget.LinearLayout rootLayout,
            android.widget.Button searchButton,
            android.widget.Button syncContactsButton,
            android.widget.TextView userNameText,
            androidx.recyclerview.widget.RecyclerView usersRecyclerView) {
                    // The ViewDataBinding super call must come first, as Java requires, and it
                    // receives only the binding component, root and local field count.
                    super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, straight from its same-named parameter.
        // The public views are therefore fixed for the life of the binding.
        this.cartButton = cartButton;
        this.followersCountText = followersCountText;
        this.followersLayout = followersLayout;
        this.followingCountText = followingCountText;
        this.followingLayout = followingLayout;
        this.hashtagsCountText = hashtagsCountText;
        this.hashtagsLayout = hashtagsLayout;
        this.inviteButton = inviteButton;
        this.profileImage = profileImage;
        this.requestsLayout = requestsLayout;
        this.rootLayout = rootLayout;
        this.searchButton = searchButton;
        this.syncContactsButton = syncContactsButton;
        this.userNameText = userNameText;
        this.usersRecyclerView = usersRecyclerView;

        
            // The generic views are stored after the profile views. The order of these assignments
            // has no effect, because each one only copies a parameter.
            this.actionButton = actionButton;
        
        
            this.titleText = titleText;
        
        
            this.subtitleText = subtitleText;
        
        
            this.priceText = priceText;
        
        
            this.topLayout = topLayout;
        
        
            this.bottomLayout = bottomLayout;
        
        
            this.panel = panel;
        
        
            this.detailsLayout = detailsLayout;
        
        
            this.scrollView = scrollView;
        
        
            this.footerText = footerText;
        
        
            this.progressBar = progressBar;
        
        
            this.itemList = itemList;
        
        
            this.listLayout = listLayout;
        
        
            this.image = image;
        
        
            this.labelText = labelText;
        
        
            this.valueText = valueText;
        
        
            this.badge = badge;
        
                
                }

    }
