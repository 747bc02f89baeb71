/*
 * Abstract data-binding base for the launch screen. It keeps six click targets (register, login,
 * the WhatsApp button, the language text and two terms texts) as public fields. It also holds the
 * protected LaunchActivity variable, which the abstract setActivity lets a subclass assign.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.app.mydukan.activites.launch.LaunchActivity;

public abstract class LaunchBinding extends ViewDataBinding {
  // Views
    @Nullable
    public final TextView registerText;
    @Nullable
    public final TextView loginText;
    @Nullable
    public final FloatingActionButton whatsAppButton;
    @Nullable
    public final TextView languageText;
    // variables
    protected LaunchActivity activity;
    @Nullable
    public final TextView termsText1;
    public final TextView termsText2;

    /**
     * Takes fourteen views positionally and stores six: register, login, whatsApp, languageText,
     * termsDot and termsDotDot. termsText1 and termsText2 are filled from the termsDot and
     * termsDotDot arguments, not from the parameters named termsText1 and termsText2.
     */
    protected LaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,

                            @NonNull TextView orText, @NonNull ImageView appLogo,

                            @Nullable TextView register,
                            @Nullable TextView login,
                            @Nullable FloatingActionButton whatsApp,
                            @NonNull TextView myDukan, @NonNull TextView languageText, @NonNull TextView subTitle,
                            @NonNull RelativeLayout termsandconditionLayout,
                            @NonNull TextView termsText1, @NonNull TextView termsText2, @NonNull TextView termsDot, @NonNull TextView termsDotDot,
                            @NonNull TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerText = register;
        this.loginText = login;
        this.whatsAppButton = whatsApp;
        this.languageText = languageText;
        this.termsText1 = termsDot;
        this.termsText2 = termsDotDot;
    }

    public abstract void setActivity(@Nullable LaunchActivity activity);
}
