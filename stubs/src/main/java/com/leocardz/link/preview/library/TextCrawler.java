/*
 * Stand-in for the Link Preview library, which is not served here: fetches the page on a
 * background thread and reads its title, description and image from the <title> tag and the
 * og: meta tags. The callback runs on the main thread; an unreachable page gives isNull true.
 */
package com.leocardz.link.preview.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TextCrawler {
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public void makePreview(final LinkPreviewCallback callback, final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) {
            callback.onPre();
        }
        new Thread(() -> {
            SourceContent content = new SourceContent();
            boolean isNull = true;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                String html = response.body() == null ? "" : response.body().string();
                content.setUrl(url);
                content.setFinalUrl(response.request().url().toString());
                content.setCannonicalUrl(Uri.parse(content.getFinalUrl()).getHost());
                String title = meta(html, "og:title");
                if (title.isEmpty()) {
                    Matcher m = TITLE.matcher(html);
                    title = m.find() ? m.group(1).trim() : "";
                }
                content.setTitle(title);
                // When neither description meta tag is present this stub leaves the description
                // empty, while the library fills it from the page's own text.
                content.setDescription(meta(html, "og:description").isEmpty() ? meta(html, "description") : meta(html, "og:description"));
                // Only og:image is read, so a page without it gets no image here; the library
                // instead falls back to the page's img tags.
                String image = meta(html, "og:image");
                if (!image.isEmpty()) {
                    content.getImages().add(image);
                }
                isNull = false;
            } catch (Exception e) {
                content.setUrl(url == null ? "" : url);
            }
            final boolean nothing = isNull;
            main.post(() -> {
                if (callback != null) {
                    callback.onPos(content, nothing);
                }
            });
        }, "link-preview").start();
    }

    private static String meta(String html, String name) {
        Matcher m = Pattern.compile("<meta[^>]+(?:property|name)=[\"']" + Pattern.quote(name) + "[\"'][^>]*content=[\"']([^\"']*)[\"']",
                Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1).trim() : "";
    }
}
