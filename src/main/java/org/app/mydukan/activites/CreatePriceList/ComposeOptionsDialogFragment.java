/*
 * Presents the same visibility picker and collapsible disclaimer as an AlertDialog instead of a
 * bottom sheet. onCreateDialog inflates the layout, applies any "visibilityNum" argument to the
 * radio group, tints three radio buttons from theme colours and keeps the built dialog in a field.
 * onActivityCreated then attaches the listener that reports each new Visibility to the host
 * activity cast in onAttach. onResume resizes the window from the visible display frame. The
 * read-more helpers keep the full disclaimer in the TextView's tag and rebuild a truncated or full
 * version after each layout.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import org.app.mydukan.R;
import org.app.mydukan.utils.ToggleClickableSpan;

public class ComposeOptionsDialogFragment extends DialogFragment {

    /**
     * The host activity must implement this nested interface; onAttach casts to it and throws
     * ClassCastException otherwise.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(Visibility visibility);
    }

    public static ComposeOptionsDialogFragment newInstance() {
        return new ComposeOptionsDialogFragment();
    }

    private RadioGroup visibilityGroup;
    private VisibilityListener listener;
    private AlertDialog dialog;
    private TextView disclaimerView;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Attached only after onCreateDialog has run the argument's check(), so that initial
        // selection is not reported to the host.
        visibilityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Visibility visibility;
                switch (checkedId) {
                    case R.id.radio_private:
                        visibility = Visibility.PRIVATE;
                        break;
                    case R.id.radio_direct:
                        visibility = Visibility.DIRECT;
                        break;
                    case R.id.radio_public:
                        visibility = Visibility.PUBLIC;
                        break;
                    // Any other checked id (the hashtag button) reports HASHTAG.
                    default:
                        visibility = Visibility.HASHTAG;
                }
                listener.onVisibilityChanged(visibility);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent because AlertDialog hosts it through setView
        // further down.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertStyle);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_compose_options,
                null, false);

        visibilityGroup = view.findViewById(R.id.radio_visibility);

        disclaimerView =  (TextView) view.findViewById(R.id.tv_disclaimer);
        disclaimerView.setText("ShopLink is an information transfer platform, ShopLink is not responsible for the ITEMS/PRICES/Schemes posted by USERS, ShopLink doesn't take any responsibility of the payments or any transactions between the users. All  transactions are solely at the risk of the users and is outside the scope of ShopLink. WE are only a tool to enable information transfer among users.<br/><br/>");
        applyReadMore(disclaimerView,5,"...Read More",true);
        Bundle args = getArguments();
        if (args != null) {
            int visibilityNum = args.getInt("visibilityNum", 0);
            Visibility visibility = Visibility.byNum(visibilityNum);

            int checkId;
            // Any value other than hashtag, private or direct selects the public button.
            switch (visibility) {

                case HASHTAG:
                    checkId = R.id.radio_hashtag;
                    break;
                case PRIVATE:
                    checkId = R.id.radio_private;
                    break;
                case DIRECT:
                    checkId = R.id.radio_direct;
                    break;
                default:
                    checkId = R.id.radio_public;
            }

            visibilityGroup.check(checkId);
        }

        // The public button is not tinted here and keeps its layout styling.
        RadioButton hashtagButton = view.findViewById(R.id.radio_hashtag);
        RadioButton privateButton = view.findViewById(R.id.radio_private);
        RadioButton directMessageButton = view.findViewById(R.id.radio_direct);

        tintRadioButton(getActivity(), hashtagButton, R.drawable.ic_hashtag_32dp);
        tintRadioButton(getActivity(), privateButton, R.drawable.ic_lock_outline_24dp);
        tintRadioButton(getActivity(), directMessageButton, R.drawable.ic_email_24dp);

       builder.setView(view);
        // Kept in a field because resizeDialog needs the window of this exact dialog in onResume.
        dialog = builder.create();

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume, after the dialog has been shown in onStart, so its decor view is
        // attached and can report the visible display frame.
        resizeDialog(dialog);
    }

    /**
     * Puts a toggle span over the first occurrence of viewMore, or returns an unspanned copy if it
     * is absent. Clicking "...Read More" expands via applyReadMore(tv, -1, "...Read Less", false).
     * Clicking "...Read Less" collapses to three lines, not the five used initially.
     */
    private static SpannableStringBuilder addReadMoreSpan(Spanned originalSpannable,final TextView tv,
                                                   final int maxLines,
                                                   final String viewMore,
                                                   final boolean showMore)
    {
        final String originalText = originalSpannable.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(originalSpannable);

        if(originalText.contains(viewMore))
        {
            ToggleClickableSpan clickableSpan = new ToggleClickableSpan(false)
            {
                @Override
                public void onClick(View widget) {
                    if (showMore)
                    {
                        // Re-setting the same layout params requests a new layout, which is what
                        // fires the listener registered by applyReadMore.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        applyReadMore(tv,-1,"...Read Less",false);
                    }
                    else
                    {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        applyReadMore(tv,3,"...Read More",true);
                    }
                }
            };


            ssb.setSpan(clickableSpan, originalText.indexOf(viewMore), originalText.indexOf(viewMore)+viewMore.length(),0);
        }

        return ssb;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (VisibilityListener) context;
    }

    private void resizeDialog(AlertDialog alertDialog) {

        // size the dialog to 90% of the visible display frame
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starting from a copy of the current attributes keeps every other window setting; only
        // width and height change below.
        params.copyFrom(alertDialog.getWindow().getAttributes());

        Rect size = new Rect();
        alertDialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(size);

        // Example: a visible frame of 1080 by 1920 pixels gives a 972 by 1728 window. The int cast
        // drops any fraction.
        params.width = (int) (size.width() * 0.9f);
        params.height = (int) (size.height() * 0.9f);

        alertDialog.getWindow().setAttributes(params);
    }

    public static int resolveThemeColor(@NonNull Context context, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an attribute that points to a colour resource yields the final
        // colour value in data.
        if (context.getTheme().resolveAttribute(attr, typedValue, true))
            return typedValue.data;
        return Color.BLACK; // fall back
    }

    // tints the radio button for its checked and unchecked states
    private static void tintRadioButton(Context context, RadioButton radioButton,
                                        @DrawableRes int compoundDrawableResId) {
        // normalColor comes from compose_image_button_tint and activatedColor from colorAccent,
        // both looked up in the activity's theme.
        int normalColor = resolveThemeColor(context, R.attr.compose_image_button_tint);
        int activatedColor = resolveThemeColor(context, R.attr.colorAccent);

        // Specs are matched in order. A checked button fails the first spec, whose only condition
        // is "not checked", and takes activatedColor. Unchecked buttons take normalColor.
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}}, new int[]{normalColor, activatedColor});

        // If the drawable cannot be created, the button is left as it is, with no tint list
        // applied.
        Drawable icon = VectorDrawableCompat.create(context.getResources(), compoundDrawableResId, context.getTheme());
        if(icon == null)
            return;
        // setButtonTintList exists from API 21. Older versions get the tint applied to the icon
        // through DrawableCompat.wrap instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            radioButton.setButtonTintList(colorStateList);
        }
        else {
            icon = DrawableCompat.wrap(icon);
            DrawableCompat.setTintList(icon, colorStateList);
        }

        // The icon becomes the radio's button graphic. On API 21 and above it is coloured by the
        // tint list set on the button above.
        radioButton.setButtonDrawable(icon);
    }


/**
 * Same routine as in the bottom sheet. The first call saves the full text to the tag, and each
 * call acts once on the next layout. Example with maxLines 0 and "...Read More" (12 chars): if the
 * first line ends at 40, the first 29 characters stay, and the label follows on a new line.
 */
public static void applyReadMore(final TextView tv,final int maxLines,
                          final String viewMore,
                          final boolean showMore)
{
    if(tv.getTag() == null) {
        tv.setTag(tv.getText());
    }

    ViewTreeObserver vto = tv.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {

            // Removed first, so the layouts caused by the setText calls below do not run this
            // truncation again.
            tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            if(maxLines == 0)
            {
                int lineEndIndex = tv.getLayout().getLineEnd(0);
                String text = tv.getText().subSequence(0, lineEndIndex  -viewMore.length()+1) + "<br/> " + viewMore;

                tv.setText(text);
                // Needed so taps on the text reach the clickable span that addReadMoreSpan adds.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(addReadMoreSpan(Html.fromHtml(tv.getText().toString()), tv, maxLines, viewMore, showMore), TextView.BufferType.SPANNABLE);

            }

            else if(maxLines > 0 && tv.getLineCount() >= maxLines)
            {

                int lineEndIndex = tv.getLayout().getLineEnd(maxLines - 1);
                String text = tv.getText().subSequence(0, lineEndIndex  -viewMore.length()+1) + "<br/> " + viewMore;

                tv.setText(text);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(addReadMoreSpan(Html.fromHtml(tv.getText().toString()), tv, maxLines, viewMore, showMore ), TextView.BufferType.SPANNABLE);
            }
            else
            {

                // Taken when the text has fewer lines than maxLines or maxLines is negative, as in
                // the "...Read Less" expansion. The whole text stays and the label is appended
                // after it.
                int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                String text = tv.getText().subSequence(0, lineEndIndex) + "<br/> " + viewMore;
                tv.setText(text);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(addReadMoreSpan(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, viewMore, showMore), TextView.BufferType.SPANNABLE);

            }

        }
    });

}

}
