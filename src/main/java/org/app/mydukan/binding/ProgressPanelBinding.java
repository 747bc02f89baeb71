/*
 * Abstract typed holder for a panel with a loading overlay, an error layout with a retry button,
 * and version texts. Its constructor stores 14 views in public final fields. The first parameter
 * group is @NonNull, while the six trailing views carry no annotation.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressPanelBinding extends ViewDataBinding {
    /**
     * The unannotated fields below come from the six trailing parameters, except messageText.
     */
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout loaderLayout;
    public final android.widget.TextView messageText;
    public final android.widget.Button retryButton;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView statusText;
    public final android.widget.TextView titleText;

    /**
     * btnRetry and retryButton are separate fields fed by separate arguments, so they hold
     * different views unless a subclass passes the same one twice.
     */
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final RelativeLayout layoutError;
    @NonNull
    public final RelativeLayout loadingOverlay;
    @NonNull
    public final TextView renewLabel;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtVersion;

    /**
     * Order matters: versionLabel, messageText and txtVersion are adjacent TextViews, so a
     * reordered call still compiles but fills the wrong fields.
     */
    protected ProgressPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView categoryImage
        , @NonNull android.widget.TextView renewLabel
        , @NonNull android.widget.Button btnRetry
        , @NonNull android.widget.LinearLayout footerLayout
        , @NonNull android.widget.RelativeLayout layoutError
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull android.widget.RelativeLayout mainLayout
        , @NonNull android.widget.TextView txtError
        , @NonNull android.widget.TextView versionLabel
        , @NonNull android.widget.TextView messageText
        , @NonNull android.widget.TextView txtVersion
        , @NonNull android.widget.RelativeLayout loadingOverlay
    ,
            android.widget.LinearLayout contentLayout,
            android.widget.LinearLayout loaderLayout,
            android.widget.Button retryButton,
            android.widget.ImageView statusIcon,
            android.widget.TextView statusText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loaderLayout = loaderLayout;
        // No trailing parameter is named messageText, so this reads the @NonNull TextView from the
        // first group.
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.titleText = titleText;

        this.btnRetry = btnRetry;
        this.categoryImage = categoryImage;
        this.layoutError = layoutError;
        this.loadingOverlay = loadingOverlay;
        this.renewLabel = renewLabel;
        this.txtError = txtError;
        this.txtVersion = txtVersion;
    }

}
