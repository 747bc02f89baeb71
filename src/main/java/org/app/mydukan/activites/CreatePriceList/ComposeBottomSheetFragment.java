/*
 * Shows a bottom sheet where the user picks a post visibility from a radio group and reads a
 * disclaimer that can be collapsed and expanded. The host activity, cast to VisibilityListener in
 * onAttach, is told the mapped Visibility each time the checked button changes. A preselection
 * from the "visibilityNum" argument is applied in onCreateView, before that change listener
 * exists, so it is not reported. applyReadMore and addReadMoreSpan rewrite the disclaimer after
 * each layout and keep the full text in the view's tag.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.utils.ToggleClickableSpan;

public class ComposeBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Implemented by the host activity. onAttach casts the context to this nested interface, so an
     * activity that does not implement it fails there with a ClassCastException.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(Visibility visibility);
    }

    public static ComposeBottomSheetFragment newInstance() {
        return new ComposeBottomSheetFragment();
    }

    private RadioGroup visibilityGroup;
    private VisibilityListener listener;
    private TextView disclaimerView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here rather than in onCreateView, so the check() done there for the
        // argument's preselection does not reach the listener. visibilityGroup is already set,
        // because onCreateView runs first.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, and DialogFragment
        // creates it after onCreate.
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    /**
     * Copies the spanned text and puts a clickable span over the first occurrence of the viewMore
     * label. If the label is absent, the copy is returned with no span. A click restores the full
     * text from the tag and re-runs applyReadMore. From a collapsed state (showMore true) it asks
     * for everything with "...Read Less"; from an expanded state it collapses back to three lines
     * with "...Read More".
     */
    private static SpannableStringBuilder addReadMoreSpan(Spanned originalSpannable, final TextView tv,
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
                        // Re-applying the same layout params requests a fresh layout, giving the
                        // listener that applyReadMore adds a pass to run in.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // A negative maxLines fails both earlier branches in applyReadMore and
                        // lands in the branch that keeps every line.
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


            ssb.setSpan(clickableSpan, originalText.indexOf(viewMore), originalText.indexOf(viewMore)+viewMore.length(), 0);
        }

        return ssb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =getActivity().getLayoutInflater().inflate(R.layout.layout_compose_bottom_sheet, null, false);

        visibilityGroup = view.findViewById(R.id.radio_visibility);
        disclaimerView =  (TextView) view.findViewById(R.id.tv_disclaimer);
        disclaimerView.setText("ShopLink is an information transfer platform, ShopLink is not responsible for the ITEMS/PRICES/Schemes posted by USERS, ShopLink doesn't take any responsibility of the payments or any transactions between the users. All  transactions are solely at the risk of the users and is outside the scope of ShopLink. WE are only a tool to enable information transfer among users.<br/><br/>");
        applyReadMore(disclaimerView,5,"...Read More",true);
        Bundle args = getArguments();
        if (args != null) {
            int visibilityNum = args.getInt("visibilityNum", 0);
            Visibility visibility = Visibility.byNum(visibilityNum);

            int checkId;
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

      return view;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (VisibilityListener) context;
    }



    /**
     * Rewrites tv's text once, after its next layout, so it ends in a tappable viewMore label on
     * its own line. Only the first call stores the text in the tag. Later calls keep it, so
     * toggling restores from the original rather than from an already shortened text.
     */
    public static void applyReadMore(final TextView tv, final int maxLines,
                                     final String viewMore,
                                     final boolean showMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }

        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // The listener removes itself first, so the setText calls below, which cause new
                // layouts, do not fire it again and cut the text repeatedly.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                if (maxLines == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - viewMore.length() + 1) + "<br/> " + viewMore;

                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addReadMoreSpan(Html.fromHtml(tv.getText().toString()), tv, maxLines, viewMore, showMore), TextView.BufferType.SPANNABLE);

                } else if (maxLines > 0 && tv.getLineCount() >= maxLines) {

                    // Example for the disclaimer call (maxLines 5, label "...Read More", 12
                    // chars): if line index 4 ends at 300, the first 289 characters are kept. Then
                    // "<br/> ...Read More" is appended, and Html.fromHtml turns the tag into a
                    // line break.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLines - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - viewMore.length() + 1) + "<br/> " + viewMore;

                    tv.setText(text);
                    // LinkMovementMethod is what delivers touches on the text to the clickable
                    // span; without it the label would not respond.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addReadMoreSpan(Html.fromHtml(tv.getText().toString()), tv, maxLines, viewMore, showMore), TextView.BufferType.SPANNABLE);
                } else {

                    // Reached when the text has fewer lines than maxLines or maxLines is negative.
                    // Nothing is cut, and the label is appended after the end of the last line.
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
