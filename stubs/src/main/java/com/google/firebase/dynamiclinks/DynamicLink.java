/*
 * Stand-in for Firebase dynamic links, an outside service that can't be had here.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            this.domainUriPrefix = prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        /** The long link: the domain prefix with the deep link (and fallback) as parameters. */
        public DynamicLink buildDynamicLink() {
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", String.valueOf(link));
            if (androidParameters != null && androidParameters.fallbackUrl != null) {
                builder.appendQueryParameter("afl", androidParameters.fallbackUrl.toString());
            }
            return new DynamicLink(builder.build());
        }

        /**
         * Returns a finished task whose short link is just the long link, unlike Firebase, which
         * has its service shorten it; the preview link adds d=1.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri longLink = buildDynamicLink().getUri();
            return Tasks.forResult(new ShortDynamicLink(longLink, longLink.buildUpon()
                    .appendQueryParameter("d", "1").build()));
        }
    }

    public static class AndroidParameters {
        final Uri fallbackUrl;

        AndroidParameters(Uri fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
        }

        public static class Builder {
            private Uri fallbackUrl;

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(fallbackUrl);
            }
        }
    }
}
