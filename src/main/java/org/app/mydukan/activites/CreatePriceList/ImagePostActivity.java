/*
 * Composes a post from a rich-text body, an optional image, an optional link and a second text
 * field, then sends it to the API either as a new post or as an edit of an existing one.
 * Submitting validates the body and link and opens the share sheet. The chosen visibility comes
 * back through onVisibilityChanged, and applyVisibility then either posts at once or fetches
 * followers or hashtags for a picker whose Done button posts. startPosting sends the request
 * directly when no image was picked; otherwise it compresses the image, uploads it to S3 and calls
 * createPost with the image URL once the transfer completes. Every step writes into the one shared
 * postRequest, and buildPostRequest copies the form into it just before the API call.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.createPolls.CreatePollsActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters2.SelectionAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ArticleEditorBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.HashtagUtils;
import org.app.mydukan.utils.ImageCaptureActivity;
import org.app.mydukan.utils.KeyboardVisibilityDetector;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PermissionUtils;
import org.app.mydukan.utils.S3TransferHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ImagePostActivity extends ImageCaptureActivity implements ComposeBottomSheetFragment.VisibilityListener, ImageCaptureActivity.ImagePickerCallback {

    ArticleEditorBinding binding;
    CreatePostRequest existingPost;
    Long postId;
    /**
     * The "page" intent extra, compared without case against "EditPost" and "NewPost" to choose
     * between loading and editing an existing post and creating a new one.
     */
    String pageMode;
    /**
     * Path of the image to upload, or null when there is none; startPosting uses this to choose
     * between an upload and a direct post.
     */
    String pickedImagePath = null;
    /**
     * Follower list shown in the user picker; selectUser updates its selection flags by adapter
     * position.
     */
    public ArrayList<Network_User> selectedUsers;
    /**
     * List shown in the hashtag picker; showPicker replaces it on every call, with null when the
     * picker lists users.
     */
    public  List<Hashtag> hashtags;
    /**
     * Value of the "Tag" intent extra; a new post starts with "#" plus this text in the body.
     */
    String tag = "";
    /**
     * Single request object created in onCreate. applyVisibility, the picker's Done button and
     * buildPostRequest all write into it, so fields set by an earlier step survive until the post
     * is sent.
     */
    private CreatePostRequest postRequest;
    /**
     * Set only by the hashtag picker's Done button; it makes buildPostRequest append the chosen
     * hashtags to the text and mark the post as hashtag-only.
     */
    boolean hashtagOnly = false;
    /**
     * When true, onResume leaves for the home screen.
     */
    boolean sharePending = false;

    private S3TransferHelper s3Helper;
    /**
     * S3 URL of the uploaded image, computed as soon as the upload starts and read by the listener
     * when the transfer completes.
     */
    private String uploadedImageUrl;
    private TransferUtility transferUtility;
    private ProgressDialog uploadDialog;
    private ComposeBottomSheetFragment shareSheet;
    /**
     * Picker popup from showPicker; onBackPressed checks it to return to the share sheet.
     */
    private PopupWindow popupWindow;
    /**
     * Hashtags for the request; it can be null until the hashtag picker's Done button creates it.
     */
    private ArrayList<Hashtag> selectedHashtags;




    /**
     * Fills postRequest from the form for the given image URL (empty when there is none) and
     * returns that same shared object, not a copy. Hashtags found in the body HTML are merged into
     * selectedHashtags, and the list is then cut to first occurrences.
     */
    private CreatePostRequest buildPostRequest(String imageUrl) {
        String title = binding.bodyEditor.getText().toString().trim();
        String formattedHtml = binding.bodyEditor.getHtml();

        try{
            // The same extraction runs up to three times on the same HTML. Any exception while
            // extracting or adding is printed and ignored, so the post is still built without
            // those tags.
            if(HashtagUtils.extractHashtags(new SpannableString(formattedHtml)) != null && HashtagUtils.extractHashtags(new SpannableString(formattedHtml)).size()>0)
                selectedHashtags.addAll(HashtagUtils.extractHashtags(new SpannableString(formattedHtml)));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (selectedHashtags != null && selectedHashtags.size() > 0) {
            try{
                // LinkedHashSet keeps first-seen order while dropping repeats, as Hashtag's equals
                // and hashCode define them; for example [#a, #b, #a] becomes [#a, #b].
                Set<Hashtag> uniqueValues = new LinkedHashSet<>();
                uniqueValues.addAll(selectedHashtags);
                selectedHashtags.clear();
                selectedHashtags.addAll(uniqueValues);
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
        postRequest.setImageUrl(imageUrl);
        // tagInput is sent as the video URL and titleInput as the body URL; both are trimmed, so
        // hidden or cleared fields send an empty string.
        postRequest.setVideoUrl(binding.tagInput.getText().toString().trim());
        postRequest.setBodyUrl(binding.titleInput.getText().toString().trim());
        // In edit mode the id is read again from the intent, defaulting to 0 when the extra is
        // absent.
        if (pageMode.equalsIgnoreCase("EditPost")) {
            postId = getIntent().getLongExtra("postId", 0L);
            postRequest.setId(postId);
        }

        // The checkbox maps to a promotion factor of 1 when checked and 0 when not.
        if (binding.flagCheck.isChecked())
            postRequest.setPromotionFactor(1);
        else
            postRequest.setPromotionFactor(0);
        // This runs after applyVisibility has set the flags and ticked the pin checkbox for a
        // public choice alone, so isPublicPost keeps the chosen visibility.
        if (binding.pinCheck.isChecked())
            postRequest.setIsPublicPost(true);
        else
            postRequest.setIsPublicPost(false);


        if (hashtagOnly && hashtags != null && hashtags.size() > 0) {
            // Hashtag-only post: append the selected hashtags missing from the text
            try {
                selectedHashtags = removeDuplicateHashtags(selectedHashtags);
                // Worked case: title "Hello #a" with selected [a, b] becomes "Hello #a\n #b ". The
                // contains test matches the bare name anywhere in the text, so a tag whose name
                // already appears, even without '#', is not appended again.
                title = title + "\n ";
                formattedHtml = formattedHtml + "\n ";
                for (int i = 0; i < selectedHashtags.size(); i++) {
                    if (!title.contains(selectedHashtags.get(i).getHashtag())) {
                        Hashtag h = selectedHashtags.get(i);
                        title = title + "#" + h.getHashtag() + " ";
                        formattedHtml = formattedHtml + "#" + h.getHashtag() + " ";
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            postRequest.setHashtags(selectedHashtags);
            postRequest.setIsHashtagOnlyPost(true);
        }
        // The plain text goes to title and the HTML form to htmlTitle; both carry any appended
        // hashtags.
        postRequest.setTitle(title);
        postRequest.setHtmlTitle(formattedHtml);

        return postRequest;
    }

    /**
     * Horizontal bar that UploadProgressListener fills from 0 to 100; it cannot be cancelled, so
     * the user cannot dismiss it during an upload.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.. Sharing the post");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Shows the formatting toolbar container only while the soft keyboard is visible; the
     * isFinishing check keeps the callback from touching views while the activity is closing.
     */
    private void observeKeyboardVisibility(){
        KeyboardVisibilityDetector.register(this, isVisible->{
            if (!isFinishing()){
                if(isVisible){
                    binding.container.setVisibility(View.VISIBLE);
                } else {
                    binding.container.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Fetches the post by postId with the stored auth key and fills the form from it. The progress
     * indicator is hidden on every outcome, including the offline case.
     */
    private void loadPostForEdit() {
        showProgress();
        if(NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getPost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postId)
                .enqueue(new ApiCallback<CreatePostRequest>(this) {
                    @Override
                    public void onApiResponse(Response<CreatePostRequest> response, boolean success,
                                           String errorMessage) {
                        // The body is read before success is checked; the fields are only used on
                        // the success path.
                        existingPost = response.body();
                        if (success) {

                            binding.bodyEditor.setText(existingPost.getTitle());
                            // The label text also acts as state: the options row click reads "Add
                            // Image" or "Remove Image" to decide whether to pick an image or clear
                            // one.
                            if(existingPost.getImageUrl()!=null && !existingPost.getImageUrl().equalsIgnoreCase("")){
                                binding.previewImage.setVisibility(View.VISIBLE);
                                binding.statusText.setText("Remove Image");
                            }
                            else {
                                binding.previewImage.setVisibility(View.GONE);
                                binding.statusText.setText("Add Image");
                            }
                            if(existingPost.getBodyUrl()!=null && !existingPost.getBodyUrl().equalsIgnoreCase("")){
                                binding.titleInput.setText(existingPost.getBodyUrl());
                            }
                            else
                                binding.titleInput.setText("");

                            // Loads the existing image into the preview as a 100 by 100 circle.
                            RequestBuilder<android.graphics.drawable.Drawable> imageRequest = Glide
                                .with(ImagePostActivity.this).load(existingPost.getImageUrl());
                            imageRequest.transform(new BitmapTransformation[] { new CircleTransform(ImagePostActivity.this) });
                            imageRequest.override(100, 100);
                            imageRequest.into(binding.previewImage);
                            hideProgress();
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onApiError(boolean error, String message) {
                        hideProgress();
                    }
                });
        }
        else{
            ToastUtils.showNetworkError(ImagePostActivity.this);
            hideProgress();
        }
    }

    /**
     * Registers bold, italic, font colour and underline tools on the toolbar, attaches the toolbar
     * to the editor, then starts the keyboard observer.
     */
    private void setupEditor(){
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold bold = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic italic = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor color = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline underline = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline();
        binding.toolbar.addToolbarItem(bold);
        binding.toolbar.addToolbarItem(italic);
        binding.toolbar.addToolbarItem(color);
        binding.toolbar.addToolbarItem(underline);
        binding.bodyEditor.setToolbar(binding.toolbar);
        observeKeyboardVisibility();
    }


    /**
     * A new sheet is created on every call; the user's choice returns through onVisibilityChanged.
     */
    private void showShareSheet() {
        shareSheet = ComposeBottomSheetFragment.newInstance();
        shareSheet.show(getSupportFragmentManager(), null);
    }



    /**
     * Without a picked image the request is sent at once with an empty image URL. With an image,
     * the S3 helpers are created first because the compression callbacks use transferUtility and
     * s3Helper.
     */
    private void startPosting() {
        if (pickedImagePath == null)
            createPost("");
        else {
            s3Helper = new S3TransferHelper();
            transferUtility = s3Helper.getTransferUtility(this);
            // The dialog is shown before compression starts and is dismissed in createPost's
            // callbacks or on an upload error.
            uploadDialog = createProgressDialog();
            if (uploadDialog != null)
                uploadDialog.show();
            // The result comes back through onImageCompressed or onImageCompressFailed, and both
            // start the upload.
            compressImage(this, pickedImagePath);
        }
    }


    /**
     * Loads the user's follows and keeps only the user from each record. With type "direct" the
     * list becomes selectedUsers and opens the user picker. An empty list shows a toast, and an
     * API error is ignored.
     */
    public void fetchFollowers(String type) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getFollowers(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<FollowUserRequest>> response, boolean success,
                                               String errorMessage) {
                            if (success) {
                                List<FollowUserRequest> users = response.body();
                                if (users != null && users.size() > 0) {
                                    ArrayList<Network_User> followers = new ArrayList<>();
                                    PostVisibility visibility = new PostVisibility();
                                    for (int i = 0; i < users.size(); i++) {
                                        followers.add(users.get(i).getUser());
                                    }

                                    if (type != null && type.equalsIgnoreCase("followers")) {
                                        PostVisibility visibility2 = new PostVisibility();
                                        visibility.setVisibleToUsers(followers);
                                        postRequest.setPostVisibility(visibility2);
                                    } else if (type != null && type.equalsIgnoreCase("direct")) {
                                        selectedUsers = followers;
                                        showPicker("follow",null, selectedUsers);
                                    }
                                } else
                                    Toast.makeText(ImagePostActivity.this, "No Friends found", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onApiError(boolean error, String message) {

                        }
                    });
        }
        else
            ToastUtils.showNetworkError(ImagePostActivity.this);
    }


    /**
     * Uploads the compressed file under a timestamp-based ".png" name with public-read access, and
     * attaches a listener that posts once the transfer completes.
     */
    @Override
    public void onImageCompressed(String filePath) {

        hideProgress();
        final String fileName = DateUtils2.getCurrentTimestamp() + ".png";

        File file = new File(filePath);

         transferUtility.upload(
                "example-post-images",
                fileName,
                file, CannedAccessControlList.PublicRead).setTransferListener(new UploadProgressListener());
        // The URL is built from the file name alone, so it is set before any transfer callback can
        // read it.
        uploadedImageUrl = s3Helper.getS3Client(ImagePostActivity.this).getResourceUrl(DateHelper.postImageKey, fileName);
    }

    /**
     * Sends an edit or a create call depending on pageMode; both build the body with
     * buildPostRequest(url). Any response or error closes the upload dialog. Only a successful
     * response leaves for the home screen; a failed one keeps the form open.
     */
    public void createPost(String url) {
        if (NetworkUtils.isNetworkAvailable(this)) {

            Call<CreatePostRequest> call = null;

            if (pageMode.equalsIgnoreCase("EditPost")) {
                call = ApiClient.getService(this).editPost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), buildPostRequest(url));
            }
            else
                call = ApiClient.getService(this).createPost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), buildPostRequest(url));

            call.enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean success,
                                       String errorMessage) {
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                    CreatePostRequest createPostResponse = response.body();
                    if (success) {
                        hideProgress();
                        navigateToHome();
                    }
                    else
                        hideProgress();
                }

                @Override
                public void onApiError(boolean error, String message) {
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                    ToastUtils.showToast(ImagePostActivity.this, message);
                    hideProgress();
                }
            });
        }
        else{
            ToastUtils.showNetworkError(ImagePostActivity.this);
            // Offline, the request is never sent and the user is told about the network.
            hideProgress();
         }
    }


    /**
     * Drives the upload dialog and starts createPost when a transfer reaches COMPLETED. An error
     * closes the dialog and tells the user.
     */
    private class UploadProgressListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {
            // The upload dialog closes and no post is created, so the user can try again from the
            // form.
            AppLogger.error("Error during upload: " + id + e.getLocalizedMessage());
            if (uploadDialog != null) {
                uploadDialog.dismiss();
            }
            ToastUtils.showToast(ImagePostActivity.this, "Unable to upload the image");
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
            AppLogger.debug(String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, total, current));
            // Converts bytes to a percentage; for example current 512 of total 2048 gives 25.
            uploadDialog.setProgress((int)(100.0 * current/total));
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            AppLogger.debug("onStateChanged: " + id + ", " + state);
            // Only COMPLETED starts the post; other states are only logged.
            if (TransferState.COMPLETED == state) {
                createPost(uploadedImageUrl);
            }
        }
    }

    /**
     * When compression fails, the original picked file is uploaded with the same name scheme,
     * access and listener as a compressed one.
     */
    @Override
    public void onImageCompressFailed() {
        hideProgress();
        final String fileName = DateUtils2.getCurrentTimestamp() + ".png";

        File file = new File(pickedImagePath);

        transferUtility.upload(
                "example-post-images",
                fileName,
                file, CannedAccessControlList.PublicRead).setTransferListener(new UploadProgressListener());
        uploadedImageUrl = s3Helper.getS3Client(ImagePostActivity.this).getResourceUrl(DateHelper.postImageKey, fileName);



    }

    /**
     * Both request codes are handled the same way. The base class's imagePath is copied into
     * pickedImagePath, which is the path startPosting uploads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 111 and 112 both store the image path and show the preview only when the
        // result is OK and the base class produced a path.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Keep the picked image and show its preview
            if (imagePath != null) {
                pickedImagePath = imagePath;
                binding.previewImage.setVisibility(View.VISIBLE);
                binding.statusText.setText("Remove Image");
            }
        }
        if (requestCode == 112 && resultCode == RESULT_OK) {
            // Keep the picked image and show its preview
            if (imagePath != null) {
                try {
                    pickedImagePath = imagePath;
                    binding.previewImage.setVisibility(View.VISIBLE);
                    binding.statusText.setText("Remove Image");

                } catch (Exception e) {
                    Toast.makeText(this, "Unable to get the file from the given URI.  See error log for details",
                            Toast.LENGTH_LONG).show();
                    AppLogger.error("Unable to upload file from the given uri: " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Back while the picker popup is open closes it and returns to the share sheet so another
     * visibility can be chosen; otherwise the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (popupWindow != null && popupWindow.isShowing() ) {
            popupWindow.dismiss();
            showShareSheet();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_post);
        postRequest = new CreatePostRequest();
        // The "page" extra must be present, because the next line calls equalsIgnoreCase on it.
        pageMode = getIntent().getStringExtra("page");
        tag = getIntent().getStringExtra("Tag");
        if(pageMode.equalsIgnoreCase("EditPost")) {

            postId = getIntent().getLongExtra("postId", 0L);
            loadPostForEdit();
        }
        // Only new posts with a non-blank tag start with that hashtag in the body.
        if(pageMode.equalsIgnoreCase("NewPost") && !DateHelper.isBlank(tag))
            binding.bodyEditor.setText("#"+tag);

        // Hashtags are coloured with the editor's link colour, once for the initial text and again
        // after each edit.
        final int textColor = binding.bodyEditor.getLinkTextColors().getDefaultColor();
        HashtagUtils.colorTags(binding.bodyEditor.getText(), textColor);
        binding.bodyEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editText) {
                HashtagUtils.colorTags(editText, textColor);
            }

        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Opens the poll creation screen as a new post.
        binding.counter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ImagePostActivity.this, CreatePollsActivity.class);
                intent.putExtra("page", "NewPost");
                startActivity(intent);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });


        // Toggles the image: "Add Image" hands the preview view to the base class and opens the
        // capture or pick dialog. Otherwise the path is cleared, so startPosting skips the upload.
        binding.optionsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.statusText.getText().toString().equalsIgnoreCase("Add Image")) {
                    imageView = binding.previewImage;
                    capturePickImageDialog();
                }
                else {
                    pickedImagePath = null;
                    binding.statusText.setText("Add Image");
                    binding.previewImage.setVisibility(View.GONE);
                }
            }
        });

        // Reveals the link field and its clear icon.
        binding.rightPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleInput.setVisibility(View.VISIBLE);
                binding.attachIcon.setVisibility(View.VISIBLE);
            }
        });

        // Reveals tagInput and its close icon.
        binding.headerPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tagInput.setVisibility(View.VISIBLE);
                binding.closeIcon.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the field matters because buildPostRequest reads its text even when it is
        // hidden.
        binding.attachIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleInput.setText("");
                binding.titleInput.setVisibility(View.GONE);
                binding.attachIcon.setVisibility(View.GONE);
            }
        });

        // Clears tagInput as well as hiding it, for the same reason.
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tagInput.setText("");
                binding.tagInput.setVisibility(View.GONE);
                binding.closeIcon.setVisibility(View.GONE);
            }
        });



        // The body must not be blank, and the link must be empty or a valid URL, before the share
        // sheet opens.
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.bodyEditor.getText().toString().trim().equalsIgnoreCase("")) {
                    binding.bodyEditor.setError("Please enter message");
                    binding.bodyEditor.requestFocus();
                } else {
                    String geturl= binding.titleInput.getText().toString().trim();
                    if(!geturl.isEmpty() && !URLUtil.isValidUrl(geturl))
                    {
                        binding.titleInput.setError("Enter valid URL");
                        binding.titleInput.requestFocus();
                        return;
                    }
                    hideKeyboard();
                    showShareSheet();
                }

            }
        });

        // Toggles tagInput only; closeIcon keeps its current visibility.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.tagInput.getVisibility() == View.VISIBLE) {
                    binding.tagInput.setVisibility(View.GONE);
                } else {
                    binding.tagInput.setVisibility(View.VISIBLE);
                }
            }
        });

        // Let the editor scroll inside its scrolling parent
        binding.bodyEditor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down on the editor the parent may not intercept, so the editor
                // scrolls itself; ACTION_UP releases this. Returning false lets the editor handle
                // the touch normally.
                if (v.getId() == R.id.post_message) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Logs an analytics event and opens the price list creation screen.
        binding.actionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("home_create_price_list");
                Intent intent = new Intent(ImagePostActivity.this, CreatePriceListNewActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);

            }
        });

        setupEditor();
    }

    /**
     * Asks for storage permission on each resume while it is still needed; once granted, it makes
     * sure the storage directory exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Storage Permissions
        if (PermissionUtils.needsRuntimePermission(this)) {
            PermissionUtils.requestStoragePermission(this);
        } else {
            // Create the storage path directory.
            File storagePath = new File(PermissionUtils.storagePath);
            // mkdirs has no effect when the directory already exists, and its result is not
            // checked.
            storagePath.mkdirs();
        }
        if (sharePending)
            navigateToHome();
    }



    /**
     * Maps the choice onto postRequest's flags and ticks the pin checkbox only for PUBLIC. PUBLIC
     * and PRIVATE post at once. DIRECT fetches followers for a user picker. Any other value sets
     * the same flags as DIRECT but goes through the hashtag picker.
     */
    private void applyVisibility(Visibility visibility) {

        binding.pinCheck.setChecked(visibility == Visibility.PUBLIC);
        switch (visibility) {
            case PUBLIC:
                if (postRequest != null) {
                    postRequest.setIsPublicPost(true);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(false);
                }
                startPosting();
                break;
            case PRIVATE:
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(true);
                    postRequest.setPostVisibleToUsers(false);
                }
                startPosting();
                break;

            case DIRECT:

                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                }
                fetchFollowers("direct");
                break;

            default:
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                }
                fetchHashtags();
                break;
        }
    }

    /**
     * Returns a new list of first occurrences in their original order; the list passed in is not
     * changed.
     */
    public ArrayList<Hashtag> removeDuplicateHashtags(ArrayList<Hashtag> hashtagArrayList) {
        Set<Hashtag> uniqueValues = new LinkedHashSet<>(hashtagArrayList);
        hashtagArrayList = new ArrayList<>(uniqueValues);

        return hashtagArrayList;
    }

    /**
     * The sheet is dismissed before the choice is applied, so pickers or dialogs opened by
     * applyVisibility are not shown under it.
     */
    @Override
    public void onVisibilityChanged(Visibility visibility) {
        if (shareSheet != null)
            shareSheet.dismiss();
        applyVisibility(visibility);
    }


    /**
     * Opens a full-screen focusable popup listing users for type "follow" or hashtags for any
     * other type. The Done button collects the items flagged as selected, stores them in
     * postRequest and starts posting.
     */
    public void showPicker(String type, List<Hashtag> hashtags_in, ArrayList<Network_User> users_input) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hashtags = hashtags_in;
        //Inflate the view from a predefined XML layout
        View showScreen = inflater.inflate(R.layout.user_list_followers, null, false);
        TextView done = (TextView) showScreen.findViewById(R.id.done);
        RecyclerView recycler_view = (RecyclerView) showScreen.findViewById(R.id.user_rv);
        TextView title = (TextView) showScreen.findViewById(R.id.title);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize (point);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels ;
        int screenHeight = metrics.heightPixels;
        popupWindow = new PopupWindow(showScreen, screenWidth, screenHeight, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> adapter;
        if (type != null && type.equalsIgnoreCase("follow")) {
            title.setText("Select Users");
            adapter = new SelectionAdapter(this, users_input, "follow", "normal_post_type");
        } else {
            title.setText("Select HashTag");
            adapter = new SelectionAdapter(this, hashtags_in, "normal_post_type");
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Centred over the activity and shifted 100 pixels down.
        popupWindow.showAtLocation(binding.leftPanel, Gravity.CENTER, 0, 100);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // selectedHashtags starts empty on every Done press, so only what is ticked
                    // here is kept before buildPostRequest adds the tags found in the body.
                    selectedHashtags = new ArrayList<>();
                    List<Network_User> users = new ArrayList<>();
                    // User mode keeps only users whose selected flag is set. With none ticked, a
                    // toast is shown and the popup stays open.
                    if (type.equalsIgnoreCase("follow")) {
                        PostVisibility visibility = new PostVisibility();
                        visibility.setVisibleToUsers(selectedUsers);
                        postRequest.setPostVisibility(visibility);
                        if (selectedUsers != null && selectedUsers.size() > 0) {
                            if (selectedUsers != null && selectedUsers.size() > 0) {
                                for (Network_User u : selectedUsers) {
                                    if (u.getSelected())
                                        users.add(u);
                                }
                                if (users.size() > 0) {
                                    visibility.setVisibleToUsers(users);
                                    postRequest.setPostVisibility(visibility);
                                    startPosting();
                                    popupWindow.dismiss();
                                }
                                else {
                                    ToastUtils.showToast(ImagePostActivity.this, "Please Select from the List");
                                }
                            } else
                                ToastUtils.showToast(ImagePostActivity.this, "Please Select from the List");
                        }
                    } else {
                        // Hashtag mode keeps the ticked hashtags. hashtagOnly is set before the
                        // empty check, and the popup closes only when at least one hashtag was
                        // chosen.
                        if (hashtags != null && hashtags.size() > 0) {
                            for (Hashtag h : hashtags) {
                                if (h.getSelected())
                                    selectedHashtags.add(h);
                            }
                            postRequest.setHashtags(selectedHashtags);
                            hashtagOnly = true;
                            if (selectedHashtags != null && selectedHashtags.size() > 0) {
                                startPosting();
                                popupWindow.dismiss();
                            }
                            else
                                ToastUtils.showToast(ImagePostActivity.this, "Please Select from the List");
                        } else
                            ToastUtils.showToast(ImagePostActivity.this, "Please Select from the List");
                    }
                }
            }
        });
    }

    /**
     * Clearing the task leaves home as the only screen, so Back does not return to the composer.
     */
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    /**
     * Copies the selected flag onto the item at the given adapter position; for example, with
     * three hashtags and position 1, hashtags[1] takes the flag. The item is appended only when
     * the list is empty.
     */
    public void selectHashtag(Hashtag hashtag, int position) {
        if (hashtags == null) {
            hashtags = new ArrayList<>();
        }
        if (hashtags.size() > 0 && hashtags.get(position) != null)
            hashtags.get(position).setSelected(hashtag.getSelected());
        else
            hashtags.add(hashtag);
    }

    /**
     * Same position-based update as selectHashtag, applied to selectedUsers.
     */
    public void selectUser(Network_User user, int position) {
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }
        if (selectedUsers.size() > 0 && selectedUsers.get(position) != null)
            selectedUsers.get(position).setSelected(user.getSelected());
        else
            selectedUsers.add(user);
    }



    /**
     * Loads the current user and shows that user's saved hashtags in the picker; a user with none
     * gets a toast instead. Progress is hidden on every outcome.
     */
    public void fetchHashtags() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getCurrentUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<Network_User>(ImagePostActivity.this) {
                        @Override
                        public void onApiResponse(Response<Network_User> response, boolean success,
                                               String errorMessage) {
                            hideProgress();
                            if (success) {
                                Network_User user = response.body();
                                if (user.getHashtags() != null && user.getHashtags().size() > 0) {
                                    showPicker("hashtag", user.getHashtags(), null);
                                } else
                                    Toast.makeText(ImagePostActivity.this, "You don't have any hashtags to select", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onApiError(boolean error, String message) {
                            hideProgress();
                        }
                    });
        }
        else {
            ToastUtils.showNetworkError(ImagePostActivity.this);
            hideProgress();
        }
    }
}
