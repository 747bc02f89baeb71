/*
 * Shows an image loaded with Glide from the "url" intent extra, with a close button that finishes
 * the activity.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

public class ImagePreviewActivity extends BaseActivity {

    AppCompatImageView imageView;
    AppCompatImageView closeButton;
    String imageUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        imageUrl = getIntent().getStringExtra("url");
        imageView = findViewById(R.id.invoiceImagePreview);
        closeButton = findViewById(R.id.closePreviewImage);
        RelativeLayout previewUploadImageLayout = findViewById(R.id.previewUploadImageLayout);
        // A null or empty URL skips loading and shows an error message, but the activity stays
        // open until it is closed.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Glide loads asynchronously and ties the request to this activity's lifecycle.
            Glide.with(this).load(imageUrl).into(imageView);
        } else {
            showToastMessage(this, "Sory Somthing went wrong");
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
