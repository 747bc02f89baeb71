package org.app.mydukan.activites;

import android.os.Bundle;
import android.webkit.WebView;

import org.app.mydukan.R;

/** Shows the privacy policy page, whose address is the string resource privacy_policy_url. */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
