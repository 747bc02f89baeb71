/*
 * Uploads a file through the Cloudinary Android MediaManager and reports the outcome to an
 * optional UploadCallback. upload sets the resource type, target folder and overwrite option,
 * attaches a listener and dispatches the request. Results arrive later, and the callback field is
 * read only at that point, so it can be set after upload is called as long as it is set before the
 * result arrives.
 */
package org.app.mydukan.utils;

import android.content.Context;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.UploadRequest;
import com.cloudinary.android.callback.ErrorInfo;

import java.util.Map;
import java.util.Set;

public class CloudinaryUploader
{
    private UploadCallback callback;

    public void upload(Context context, String fileUrl, String fileType,
                             String mediaFolderName)
    {
        final UploadRequest request = MediaManager.get().upload(fileUrl);
        request.option("resource_type", fileType);
        request.option("folder", mediaFolderName);
        // With overwrite on, an upload may replace an existing asset that has the same public id.
        request.option("overwrite", true);
        request.callback(new com.cloudinary.android.callback.UploadCallback()
        {
            @Override
            public void onSuccess(String requestId, Map resultData)
            {
                // Scans the result map for the url entry and reports its string form once; if no
                // url key is present, no success is reported at all.
                for (Map.Entry res : (Set<Map.Entry>) resultData.entrySet())
                {
                    if (res.getKey().equals("url"))
                    {
                        if (callback != null)
                        {
                            callback.onUploadSuccess(res.getValue().toString());
                        }
                        break;
                    }
                }
            }

            @Override
            public void onStart(String requestId)
            {

            }

            @Override
            public void onProgress(String requestId, long bytes, long totalBytes)
            {

            }

            @Override
            public void onError(String requestId, ErrorInfo error)
            {
                // Only the error description is passed on; start, progress and reschedule events
                // are ignored.
                if (callback != null)
                {
                    callback.onUploadError(error.getDescription());
                }
            }

            @Override
            public void onReschedule(String requestId, ErrorInfo error)
            {

            }
        });
        request.dispatch();
    }

    public void setCallback(UploadCallback callback)
    {
        this.callback = callback;
    }

    public interface UploadCallback
    {
        void onUploadSuccess(String fileUrl);

        void onUploadError(String errorMessage);
    }
}
