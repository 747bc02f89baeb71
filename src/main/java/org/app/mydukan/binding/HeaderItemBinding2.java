/*
 * Abstract ViewDataBinding base for a header bar whose icons, panel and title are exposed as
 * public final fields, several of them under more than one name. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then fills each field from a
 * parameter. Because some fields share the same view object, a change made through one name shows
 * under every other name for that view.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding2 extends ViewDataBinding {
    /**
     * These fields have no parameters of their own. actionIv holds icon, backIv holds closeIcon,
     * shareIv holds thirdIcon, and both ivWatsapShare and whatsappShare hold secondIcon.
     */
    public final androidx.appcompat.widget.AppCompatImageView actionIv;
    public final androidx.appcompat.widget.AppCompatImageView backIv;
    public final androidx.appcompat.widget.AppCompatImageView ivWatsapShare;
    public final androidx.appcompat.widget.AppCompatImageView shareIv;
    public final androidx.appcompat.widget.AppCompatImageView whatsappShare;


        public final androidx.appcompat.widget.AppCompatImageView icon;
    
        public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    
        public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    
        public final android.widget.RelativeLayout panel;
    
        public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    
        public final androidx.appcompat.widget.AppCompatTextView titleText;

        /**
         * These four fields also reuse views: backButton and toolbarBack hold closeIcon, while
         * title and toolbarTitle hold titleText. Hiding backIv, for example, also hides the view
         * reached through closeIcon, backButton and toolbarBack.
         */
        public final androidx.appcompat.widget.AppCompatImageView backButton;

        public final androidx.appcompat.widget.AppCompatTextView title;

        public final androidx.appcompat.widget.AppCompatImageView toolbarBack;

        public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    
                protected HeaderItemBinding2(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        androidx.appcompat.widget.AppCompatImageView icon,
                        androidx.appcompat.widget.AppCompatImageView secondIcon,
                        android.widget.RelativeLayout headerPanel,
                        androidx.appcompat.widget.AppCompatImageView thirdIcon,
                        android.widget.LinearLayout footerLayout,
                        android.widget.RelativeLayout panel,
                        androidx.appcompat.widget.AppCompatImageView closeIcon,
                        androidx.appcompat.widget.AppCompatTextView titleText) {
                    super(_bindingComponent, _root, _localFieldCount);
        this.actionIv = icon;
        this.backIv = closeIcon;
        this.ivWatsapShare = secondIcon;
        this.shareIv = thirdIcon;
        this.whatsappShare = secondIcon;

        
            this.icon = icon;
        
        
            this.secondIcon = secondIcon;
        
        
            this.thirdIcon = thirdIcon;
        
        
            this.panel = panel;
        
        
            this.closeIcon = closeIcon;
        
        
            this.titleText = titleText;
            this.backButton = closeIcon;
            this.title = titleText;
            this.toolbarBack = closeIcon;
            this.toolbarTitle = titleText;
        
                
                }

    }
