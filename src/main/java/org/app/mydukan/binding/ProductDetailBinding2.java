/*
 * Abstract ViewDataBinding base for a product detail layout. It takes a back icon, header texts,
 * search and note fields, image views, a price text and a run of labels from labelOne to
 * labelEleven. A subclass passes every view to the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    
                /**
                 * Arguments bind by position, and most are AppCompatTextView, so the compiler
                 * cannot catch a swap: passing priceText where labelThree belongs still compiles.
                 * searchEdit must be an AppCompatEditText while noteEdit is a plain EditText, so a
                 * subclass must cast its mapped views to exactly these types.
                 */
                protected ProductDetailBinding2(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        androidx.appcompat.widget.AppCompatImageView backIcon,
                        androidx.appcompat.widget.AppCompatTextView titleText,
                        androidx.appcompat.widget.AppCompatTextView subtitleText,
                        androidx.appcompat.widget.AppCompatTextView labelOne,
                        android.widget.LinearLayout headerLayout,
                        androidx.appcompat.widget.AppCompatTextView labelTwo,
                        androidx.appcompat.widget.AppCompatImageView closeIcon,
                        androidx.appcompat.widget.AppCompatEditText searchEdit,
                        android.widget.RelativeLayout contentLayout,
                        androidx.appcompat.widget.AppCompatImageView imageOne,
                        android.view.View divider,
                        androidx.appcompat.widget.AppCompatImageView imageTwo,
                        androidx.appcompat.widget.AppCompatImageView imageThree,
                        androidx.appcompat.widget.AppCompatTextView priceText,
                        android.widget.RelativeLayout footerLayout,
                        androidx.appcompat.widget.AppCompatTextView labelThree,
                        androidx.appcompat.widget.AppCompatTextView labelFour,
                        androidx.appcompat.widget.AppCompatTextView labelFive,
                        android.widget.EditText noteEdit,
                        androidx.appcompat.widget.AppCompatImageView helpIcon,
                        android.widget.LinearLayout bottomLayout,
                        androidx.appcompat.widget.AppCompatTextView labelSix,
                        androidx.appcompat.widget.AppCompatTextView labelSeven,
                        androidx.appcompat.widget.AppCompatTextView labelEight,
                        androidx.appcompat.widget.AppCompatTextView labelNine,
                        androidx.appcompat.widget.AppCompatTextView labelTen,
                        androidx.appcompat.widget.AppCompatTextView labelEleven,
                        android.view.View spacer) {
                    super(_bindingComponent, _root, _localFieldCount);
        
                }

    }
