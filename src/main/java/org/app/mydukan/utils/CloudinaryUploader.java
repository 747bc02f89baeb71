package org.app.mydukan.utils;

import android.content.Context;

import com.cloudinary.android.callback.a_2;
import com.cloudinary.android.callback.b_2;
import com.cloudinary.android.i_2;
import com.cloudinary.android.o;

import java.util.Map;
import java.util.Set;

/**
 * Uploads one file and passes the value of the result's "url" entry to the callback from
 * setCallback.
 */
public class CloudinaryUploader
{
    private UploadCallback callback;

    public void upload(Context context, String fileUrl, String fileType,
                             String mediaFolderName)
    {
        final o request = i_2.e().a(fileUrl);
        // Options use Cloudinary's parameter names. "overwrite" is always sent as true.
        request.a("resource_type", fileType);
        request.a("folder", mediaFolderName);
        request.a("overwrite", true);
        request.a(new b_2()
        {
            @Override
            public void a(String requestId, Map resultData)
            {
                // Only the first "url" entry is reported. If the result has none, the callback
                // hears nothing.
                for (Map.Entry res : (Set<Map.Entry>) resultData.entrySet())
                {
                    if (res.getKey().equals("url"))
                    {
                        // With no callback set, results and errors are dropped.
                        if (callback != null)
                        {
                            callback.onUploadSuccess(res.getValue().toString());
                        }
                        break;
                    }
                }
            }

            @Override
            public void a(String requestId)
            {

            }

            @Override
            public void a(String requestId, long bytes, long totalBytes)
            {

            }

            @Override
            public void b(String requestId, a_2 error)
            {
                if (callback != null)
                {
                    callback.onUploadError(error.a());
                }
            }

            @Override
            public void a(String requestId, a_2 error)
            {

            }
        });
        request.a();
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
