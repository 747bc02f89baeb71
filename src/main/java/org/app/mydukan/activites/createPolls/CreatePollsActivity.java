/*
 * Builds and submits a poll from one screen: the user writes a rich-text title, fills at least two
 * option rows, picks a background colour, an end date, an optional image and a visibility (public,
 * followers, selected users or hashtags). All of these choices collect in the single pollRequest
 * field, which click handlers, dialogs and network callbacks write into. Post checks the title and
 * the options, then submitPoll adds the colour and hashtags. If no visibility has been chosen yet,
 * it opens the picker and stops; otherwise it posts right away, or first uploads the image to S3
 * and posts from the upload listener once the transfer completes. A successful post opens
 * HomeActivity and closes this screen.
 */
package org.app.mydukan.activites.createPolls;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Strikethrough;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.ComposeOptionsDialogFragment;
import org.app.mydukan.activites.CreatePriceList.Visibility;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters2.SelectionAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashtagUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.S3TransferHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Also serves as the popup menu's item listener and as the visibility dialog's listener, whose
 * choice arrives in onVisibilityChanged.
 */
public class CreatePollsActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener, ComposeOptionsDialogFragment.VisibilityListener {

    /**
     * Holds the chosen end date and starts at the moment the screen is created. The date picker
     * reads its first shown day from this object and writes the picked day back, and updateEndDate
     * formats it.
     */
    Calendar endDateCalendar = Calendar.getInstance();
    /**
     * Set to true by the hashtag selection dialog's Done button. submitPoll then merges the
     * selected hashtags into the request and marks the poll hashtag-only.
     */
    boolean hashtagsOnly = false;
    /**
     * Recomputed on each submitPoll call; only when it ends as 1 is the poll posted or its image
     * uploaded.
     */
    int publishFlag=1;
    AREditText titleEditor;
    ImageView pollImage,backArrow,removeImageButton;
    TextView currentDateView;
    TextView endDateView,shareOptionView;

    ARE_ToolbarDefault editorToolbar;
    LinearLayout optionsLayout;
    RelativeLayout imageLayout;
    LinearLayout pollsLayout;
    TextView  color1View,color2View,color3View,color4View,color5View,color6View,postView,addMoreView ;
    /**
     * Swatch number from 1 to 6, turned into the request's colour string in submitPoll. Because it
     * is static, all instances share it and it keeps its last value after this screen closes,
     * while onCreate always paints the options area with the first colour.
     */
    private static int selectedColorIndex=1;
    private PopupWindow popupWindow;
    /**
     * The single request that every choice on this screen is written into, and the body sent by
     * postPoll.
     */
    CreatePollRequest pollRequest;
    /**
     * Target file for the camera app; it is read back in onActivityResult under request code 13.
     */
    File cameraImageFile;
    private TransferUtility transferUtility;
    private S3TransferHelper s3Helper;
    private ProgressDialog progressDialog;
    /**
     * Worked out in uploadImage before the transfer finishes, and copied into the request only
     * when UploadListener sees the upload complete.
     */
    private String uploadedImageUrl;
    /**
     * Followers offered in the direct-share dialog; their selected flags decide which users the
     * poll is shown to.
     */
    public ArrayList<Network_User>visibleUsers;
    /**
     * Becomes true once any visibility option is applied; submitPoll will not publish until it is
     * true.
     */
    private boolean visibilitySet;
    LinearLayout shareButton,endDateButton;
    /**
     * Names of a private PopupMenu field and of a method on its helper, looked up by reflection in
     * showPopup so that menu icons are shown.
     */
    private static String POPUP_FIELD_NAME = "mPopup";
    private static String FORCE_ICON_METHOD_NAME = "setForceShowIcon";
    ImageView galleryButton;
    /**
     * Request code for the gallery picker; the camera uses 13.
     */
    private int imageRequestCode = 1;
    private Bitmap imageBitmap;
    /**
     * null means no image was chosen or its path could not be resolved, and an empty string means
     * the image was removed; submitPoll tells these cases apart.
     */
    String  imagePath = null;
    /**
     * Filled by the hashtag dialog's Done button and by hashtags found in the title; it stays null
     * until Done is pressed in the hashtag dialog.
     */
    private ArrayList<Hashtag> selectedHashtags;

    /**
     * Fetches the user's profile with the stored auth key and offers the profile's hashtags in the
     * selection dialog. A failed response or an API error only dismisses the progress indicator.
     */
    public  void loadHashtags(){
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getUserProfile(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).
                    enqueue(new ApiCallback<Network_User>(this) {
                        @Override
                        public void onApiResponse(Response<Network_User> response, boolean isSuccess, String error) {
                            dismissProgress();
                            if (isSuccess) {
                                Network_User user = response.body();
                                // A profile with no hashtags, or with a null list, gets a toast
                                // instead of an empty dialog.
                                if (user.getHashtags() != null && user.getHashtags().size() > 0) {
                                    showSelectionDialog("hashtag", user.getHashtags(), null);
                                } else {
                                    Toast.makeText(CreatePollsActivity.this, "You don't have any hashtags to select", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean isSessionEnded, String errorMessage) {
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Receives S3 transfer events for the image upload begun in uploadImage. Only the COMPLETED
     * state goes on to post the poll, so a failed upload leaves the poll unposted and the screen
     * open for another try.
     */
    private class UploadListener implements TransferListener {
        @Override
        public void onError(int i, Exception e) {
            AppLogger.error("Error during upload: " + i + e.getLocalizedMessage());
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(CreatePollsActivity.this, "Image upload failed, please try again", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressChanged(int i, long current, long total) {
            AppLogger.debug(String.format("onProgressChanged: %d, total: %d, current: %d", i, total, current));
            // Percentage for the horizontal dialog, for example 512 of 2048 bytes gives
            // 512*100.0/2048 = 25. With a total of 0 the division gives NaN or infinity, which the
            // int cast turns into 0 or Integer.MAX_VALUE.
            progressDialog.setProgress((int)(current*100.0/total));
        }

        @Override
        public void onStateChanged(int i, TransferState state) {
            AppLogger.debug("onStateChanged: " + i + ", " + state);

            // Once the upload has completed, post the poll with the image URL
            if (TransferState.COMPLETED == state) {
                // The URL is copied into the request before postPoll sends it, so the posted poll
                // carries the uploaded image.
                pollRequest.setImageUrl(uploadedImageUrl);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                postPoll(uploadedImageUrl);
            }

        }
    }

    /**
     * Loads the user's followers and turns each follow record into its user. With type "followers"
     * they all become the poll's visible users at once; with "direct" they are kept in
     * visibleUsers and offered in the selection dialog. Any other type, or a failed call, changes
     * nothing.
     */
    public  void loadFollowers(final String type){
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getFollowers(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).
                    enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String error) {
                            if (isSuccess) {
                                List<FollowUserRequest> users = response.body();
                                if (users != null && users.size() > 0) {
                                    ArrayList<Network_User> contactsList = new ArrayList<>();
                                    PostVisibility postVisibility = new PostVisibility();
                                    // Collects the user from each follow record, keeping the
                                    // server's order so that dialog positions match visibleUsers
                                    // indexes.
                                    for (int i = 0; i < users.size(); i++) {
                                        FollowUserRequest request = users.get(i);
                                        contactsList.add(request.getUser());
                                    }
                                    // A null type matches neither branch, so the loaded list is
                                    // then discarded.
                                    if (type != null && type.equalsIgnoreCase("followers")) {
                                        PostVisibility visibility = new PostVisibility();
                                        visibility.setVisibleToUsers(contactsList);
                                        pollRequest.setPostVisibility(visibility);
                                    } else if (type != null && type.equalsIgnoreCase("direct")) {
                                        visibleUsers = contactsList;
                                        showSelectionDialog("follow", null, contactsList);
                                    }
                                } else {
                                    Toast.makeText(CreatePollsActivity.this, "No Friends found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean isSessionEnded, String errorMessage) {
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }
    /**
     * Adds the two mandatory option rows, labelled "OPTION: 1" and "OPTION: 2" with the hints Yes
     * and No. Their delete buttons are hidden, so these two rows cannot be removed and Post always
     * finds at least two rows.
     */
    private void addPollOptions() {
        for (int i = 1; i <= 2; i++){
            final LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.item_pollfield, null);
            item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            final Button button = (Button) item.findViewById(R.id.btn_delete);
            TextView editText = (TextView) item.findViewById(R.id.tv_item);
            TextView tv_Hint=(TextView)item.findViewById(R.id.tv_Hint);
            tv_Hint.setText("OPTION: "+i);
            if(i==1){
                editText.setHint("Ex: Yes ");
            }else if(i==2){
                editText.setHint("Ex: No ");
            }else {
                editText.setHint(" ");
            }

            // The click handler is still attached, but a GONE button never receives clicks.
            button.setVisibility(View.GONE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionsLayout.removeView(item);
                }
            });
            optionsLayout.addView(item);
        }
    }
    /**
     * Adds one extra option row with no label or hint. Its delete button stays visible and takes
     * only this row out of optionsLayout.
     */
    private void addOptionField(){
        final LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.item_pollfield, null);
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final Button button = (Button) item.findViewById(R.id.btn_delete);
        TextView editText = (TextView) item.findViewById(R.id.tv_item);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsLayout.removeView(item);
            }
        });
        optionsLayout.addView(item);
    }
    /**
     * A non-cancellable horizontal progress dialog, used only while the image uploads;
     * UploadListener fills its percentage and dismisses it.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait.. Sharing the post");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);

        return dialog;
    }
    /**
     * Opens the camera app to save a full-size photo into a timestamp-named JPEG under the shopapp
     * folder on external storage, and keeps the file so that the result handler can load it.
     */
    private  void launchCamera(){
        // Relax the VM policy so a file:// URI can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        File folder = new File(Environment.getExternalStorageDirectory() +
                "/shopapp");
        folder.mkdirs();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Calendar cal = Calendar.getInstance();
        // A name built from the current millisecond count, so each capture normally gets its own
        // file.
        cameraImageFile = new File(folder, cal.getTimeInMillis() + ".jpg");

        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(cameraImageFile));

        // 13 is the camera request code that onActivityResult checks.
        startActivityForResult(intent, 13);
    }
    /**
     * Attaches bold, italic, underline and strikethrough buttons to the toolbar and binds it to
     * the title editor. Any failure is caught and printed, which leaves the editor without
     * formatting buttons.
     */
    private void setupEditorToolbar() {
        try {
            editorToolbar = findViewById(R.id.areToolbar);
            ARE_ToolItem_Bold imageBoldStyle = new ARE_ToolItem_Bold();
            ARE_ToolItem_Italic imageItalicStyle = new ARE_ToolItem_Italic();
            ARE_ToolItem_Underline imageUnderlineStyle = new ARE_ToolItem_Underline();
            ARE_ToolItem_Strikethrough imageStrikethroughStyle = new ARE_ToolItem_Strikethrough();

            editorToolbar.addToolbarItem(imageBoldStyle);
            editorToolbar.addToolbarItem(imageItalicStyle);
            editorToolbar.addToolbarItem(imageUnderlineStyle);
            editorToolbar.addToolbarItem(imageStrikethroughStyle);
            titleEditor.setToolbar(editorToolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private ComposeOptionsDialogFragment visibilityPicker;
    /**
     * Opens the visibility dialog and keeps a reference so that onVisibilityChanged can dismiss it
     * after a choice.
     */
    private void showVisibilityPicker() {
        visibilityPicker = ComposeOptionsDialogFragment.newInstance();
        visibilityPicker.show(getSupportFragmentManager(), null);
    }

    /**
     * Offers the camera, the gallery or cancel. The branch is picked by comparing the tapped
     * label, so the labels in options must match the strings tested below.
     */
    private void showImageSourceDialog() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    launchCamera();
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // ACTION_GET_CONTENT returns a content URI, which getFilePathFromUri later
                    // tries to resolve into a file path.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), imageRequestCode);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /**
     * Shows the end date as day, three-letter English month and two-digit year, and stores it in
     * the request as year-month-day followed by 23:59:00, so a poll lasts until the last minute of
     * the chosen day. Errors are caught, leaving the previous text and value in place.
     */
    private void updateEndDate() {
        try {
            String myFormat = "dd-MMM-yy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            endDateView.setText(sdf.format(endDateCalendar.getTime()));
            String dateFormat = "yyyy-MM-dd";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat, Locale.US);
            String pollExpiryDate = dateFormatter.format(endDateCalendar.getTime());
            // The leading space separates the date from the time in the stored string.
            String pollExpiryTime = " 23:59:00";
            pollRequest.setPollExpiryDate(pollExpiryDate + pollExpiryTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Begins an S3 upload of the file at imagePath and shows the progress dialog; posting waits
     * until UploadListener sees the transfer complete. Needs imagePath to be non-null and
     * non-empty, which submitPoll ensures before calling.
     */
    private void uploadImage() {
        s3Helper = new S3TransferHelper();
        transferUtility = s3Helper.getTransferUtility(this);
        progressDialog = createProgressDialog();
        if (progressDialog != null) {
            progressDialog.show();
        }
        new DateFormat();
        // Only the listed pattern letters (y, M, d, h, m, s) are replaced. A random UUID and
        // ".png" are appended so that keys stay unique even within the same second.
        String format = "yyyy-MM-ddhh:mm:ss";
        CharSequence key = DateFormat.format(format, new Date()) + "-" + UUID.randomUUID() + ".png";
        System.out.println("key >>>>>" + key);
        final File file = new File(imagePath);

        // The object is uploaded with public-read access, so the URL saved below can be opened
        // without credentials.
        TransferObserver observer = transferUtility.upload("shopapppostimage", (String) key, file, CannedAccessControlList.PublicRead);
        observer.setTransferListener(new UploadListener());

        // The URL is built from the same key straight away, before the upload finishes; the
        // listener reads it once the upload has completed.
        uploadedImageUrl = s3Helper.getS3Client(this).getResourceUrl(DateHelper.postImageKey, (String) key);
    }

    /**
     * Loads the picked or captured picture into the preview, shows the image area and records its
     * file path. Results that are not OK, or a gallery result without data, leave the current
     * image as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {

        super.onActivityResult(requestCode, resultCode, returnIntent);
        if(requestCode ==13&& resultCode==RESULT_OK){
            try {
                // A null file turns into the text "null" here, which is not blank, so this check
                // passes for any stored file.
                if (!DateHelper.isBlank(String.valueOf(cameraImageFile))) {
                    Uri uri = Uri.fromFile(cameraImageFile);
                    imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    imagePath = getFilePathFromUri(uri);
                    pollImage.setImageBitmap(imageBitmap);
                    imageLayout.setVisibility(View.VISIBLE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The camera result and the gallery result use separate request codes, so at most one of
        // these two blocks runs.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && returnIntent != null
                && returnIntent.getData() != null) {
            Uri uri = returnIntent.getData();
            try {

                imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imagePath = getFilePathFromUri(uri);
                pollImage.setImageBitmap(imageBitmap);
                imageLayout.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                Toast.makeText(this, "Unable to get the file from the given URI.  See error log for details",
                        Toast.LENGTH_LONG).show();
                AppLogger.error("Unable to upload file from the given uri: " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the default back handling and then finish, so this screen closes even if the default
     * handling left it open.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    /**
     * Binds the views, fills the date and colour swatches, adds the two fixed option rows and
     * wires every button. The steps that write into the request, such as updateEndDate, run only
     * after pollRequest has been created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_polls);

        // Created first, because updateEndDate and all the handlers below write into this object.
        pollRequest=new CreatePollRequest();
        titleEditor=(AREditText)findViewById(R.id.tx_Title);
        galleryButton= (ImageView)findViewById(R.id.img_Galary);
        addMoreView = (TextView)findViewById(R.id.tv_AddMore);
        currentDateView = (TextView)findViewById(R.id.tv_CurrentDate);
        postView=(TextView)findViewById(R.id.tv_Post);
        endDateView=(TextView)findViewById(R.id.tv_EndDate);
        shareOptionView=(TextView)findViewById(R.id.tv_ShareOption);
        optionsLayout = (LinearLayout)findViewById(R.id.ly_Options1);
        pollsLayout = (LinearLayout)findViewById(R.id.ly_Polls);
        LinearLayout contentPollsLayout=(LinearLayout)findViewById(R.id.ly_ContentPolls);
        shareButton=(LinearLayout)findViewById(R.id.btn_Share);
        endDateButton=(LinearLayout)findViewById(R.id.btn_EndDate);
        backArrow=(ImageView)findViewById(R.id.back_arrow);
        pollImage=(ImageView)findViewById(R.id.img_Poll);
        removeImageButton=(ImageView)findViewById(R.id.img_Remaove);
        imageLayout=(RelativeLayout)findViewById(R.id.ly_Image);
        CheckBox public_check = (CheckBox) findViewById(R.id.public_check);
        CheckBox Promotional_check = (CheckBox) findViewById(R.id.promotional_check);
        color1View=(TextView)findViewById(R.id.color1);
        color2View=(TextView)findViewById(R.id.color2);
        color3View=(TextView)findViewById(R.id.color3);
        color4View=(TextView)findViewById(R.id.color4);
        color5View=(TextView)findViewById(R.id.color5);
        color6View=(TextView)findViewById(R.id.color6);



        try {
            hideKeyboard();
            String str = DateHelper.getCurrentDate();
            if (str != null && !DateHelper.isBlank(str)) {
                currentDateView.setText(str);
            }else currentDateView.setText("");

        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Hashtags in the title are coloured with the editor's own link colour, once for the
        // starting text and again after every edit.
        final int linkColor = titleEditor.getLinkTextColors().getDefaultColor();
        //Get the text and add the links
        HashtagUtils.colorTags(titleEditor.getText(), linkColor);

        titleEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                HashtagUtils.colorTags(s, linkColor);
            }
        });

        // Starts with the first colour, which matches swatch index 1.
        optionsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color1));

        // Each swatch background is a GradientDrawable tinted with its own colour, so the layout
        // drawables for these views must be shapes or the cast fails.
        GradientDrawable gradientDrawable1 = (GradientDrawable) color1View.getBackground();
        gradientDrawable1.setColor(ContextCompat.getColor(this, R.color.color1));

        GradientDrawable gradientDrawable2 = (GradientDrawable) color2View.getBackground();
        gradientDrawable2.setColor(ContextCompat.getColor(this, R.color.color2));

        GradientDrawable gradientDrawable3 = (GradientDrawable) color3View.getBackground();
        gradientDrawable3.setColor(ContextCompat.getColor(this, R.color.color3));

        GradientDrawable gradientDrawable4 = (GradientDrawable) color4View.getBackground();
        gradientDrawable4.setColor(ContextCompat.getColor(this, R.color.color4));

        GradientDrawable gradientDrawable5 = (GradientDrawable) color5View.getBackground();
        gradientDrawable5.setColor(ContextCompat.getColor(this, R.color.color5));

        GradientDrawable gradientDrawable6 = (GradientDrawable) color6View.getBackground();
        gradientDrawable6.setColor(ContextCompat.getColor(this, R.color.color6));

        // Must run after optionsLayout is bound, since the rows are added to it.
        addPollOptions();

        titleEditor.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a view with the id post_message stops its parent from taking the touch,
                // until the finger lifts. Returning false lets the editor handle the touch
                // normally in every case.
                switch (v.getId()) {
                    case R.id.post_message:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        break;
                }
                return false;
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageSourceDialog();
            }
        });

        removeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageLayout.setVisibility(View.GONE);
                // An empty string, not null, marks a removed image, so that submitPoll posts
                // without uploading.
                imagePath="";
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatePollsActivity.this.onBackPressed();
            }
        });


        addMoreView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                addOptionField();
            }
        });
        postView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked as plain text, but the HTML form keeps the bold, italic and
                // other styles for the request.
                if (!DateHelper.isBlank(titleEditor.getText().toString())) {
                    List<PollItem> pollItems = new ArrayList<>();
                    pollRequest.setTitle(titleEditor.getHtml().trim());
                    // Counts every row, blank or not; each row is then checked below.
                    if (optionsLayout!=null&&optionsLayout.getChildCount() > 1) {
                        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                            View view = optionsLayout.getChildAt(i);
                            EditText editText = view.findViewById(R.id.tv_item);
                            // The first blank option gets an error and stops the whole submit, so
                            // no partial list of items is sent.
                            if (!DateHelper.isBlank(editText.getText().toString())) {
                                PollItem pollItem = new PollItem();
                                pollItem.setItemName(editText.getText().toString());
                                pollItems.add(pollItem);
                            } else {
                                if (editText != null) {
                                    editText.setError("Add Option");
                                    return;
                                }
                            }
                        }
                        pollRequest.setPollItems(pollItems);
                        // Reached only when the title and every option row are filled in.
                        submitPoll(pollRequest);
                    }else{
                        ToastUtils.showAlert(CreatePollsActivity.this," At least two options are Required.",CreatePollsActivity.this.getString(R.string.ok));
                    }
                } else {
                    titleEditor.setError("Please add the Title");
                    }
            }
        });

        try {
            // Sets the expiry to the end of today, so a poll has an expiry date even if the user
            // never opens the picker.
            updateEndDate();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Each swatch saves its index for submitPoll and repaints the options background to match.
        color1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 1;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color1));
            }
        });

        color2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 2;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color2));
            }
        });

        color3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 3;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color3));
            }
        });

        color4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 4;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color4));
            }
        });
        color5View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 5;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color5));
            }
        });
        color6View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 6;
                optionsLayout.setBackgroundColor(ContextCompat.getColor(CreatePollsActivity.this, R.color.color6));
            }
        });

        // Writes the picked day into endDateCalendar and refreshes both the label and the
        // request's expiry string. The time of day comes from updateEndDate, not from the
        // calendar.
        final DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endDateCalendar.set(Calendar.YEAR, year);
                endDateCalendar.set(Calendar.MONTH, monthOfYear);
                endDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateEndDate();
            }
        };

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                showVisibilityPicker();
            }
        });


        endDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    endDateView.setError(null);
                    endDateView.clearFocus();

                        // The picker opens on the day already held by endDateCalendar.
                        new DatePickerDialog(CreatePollsActivity.this, listener, endDateCalendar /* use same calendar object*/
                                .get(Calendar.YEAR), endDateCalendar
                                .get(Calendar.MONTH), endDateCalendar
                                .get(Calendar.DAY_OF_MONTH)).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        // Run last, once titleEditor has been bound.
        setupEditorToolbar();

    }

    /**
     * No menu item is handled; false leaves every click to the default handling.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            default:
                return false;
        }
    }

    /**
     * Shows the popup menu with its icons. Reflection finds the PopupMenu field named mPopup and
     * calls setForceShowIcon(true) on the object it holds. If the field or method is not found, or
     * any step throws, the exception is printed and the menu opens without icons.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        try {
            // getDeclaredFields covers only fields declared on the PopupMenu class itself, so the
            // search stops at the first field whose name matches.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (POPUP_FIELD_NAME.equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    //noinspection JavaReflectionMemberAccess
                    Method setForceIcons = classPopupHelper.getMethod(FORCE_ICON_METHOD_NAME, boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }


    /**
     * Completes the request and publishes it. Each call resets publishFlag to 1 or 0 depending on
     * visibilitySet, which decides whether anything is sent. Without a chosen visibility the
     * picker opens and the user has to press Post again. It then writes the colour and hashtags
     * and, when publishing, either posts right away or uploads the image first.
     */
    private void submitPoll(final CreatePollRequest pollRequest) {
        // A blank expiry marks the end date field with an error; whether the poll is sent is then
        // decided by the visibilitySet check that follows.
        if (pollRequest != null && DateHelper.isBlank(pollRequest.getPollExpiryDate())) {
            publishFlag = 0;
            try {
                endDateView.setError("Add PollExpiry Date");
                endDateView.requestFocus();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Opening the picker here only returns later through onVisibilityChanged, which sets
        // visibilitySet but does not submit.
        if (visibilitySet) {
            publishFlag = 1;
        } else {
            publishFlag = 0;
            hideKeyboard();
            showVisibilityPicker();
        }

        if (pollRequest != null) {
            // Swatch index n becomes the colour string "n", for example swatch 4 gives "4". Any
            // other index leaves the request's colour unchanged.
            switch (selectedColorIndex) {
                case 1:
                    pollRequest.setColor("1");
                    break;

                case 2:
                    pollRequest.setColor("2");
                    break;
                case 3:
                    pollRequest.setColor("3");
                    break;
                case 4:
                    pollRequest.setColor("4");
                    break;
                case 5:
                    pollRequest.setColor("5");
                    break;
                case 6:
                    pollRequest.setColor("6");
                    break;
                default:
                    break;
            }
        }

        // Hashtags are taken from the plain title text, not from the HTML stored as the title.
        String str = titleEditor.getText().toString().trim();
        try {
                ArrayList<Hashtag> hashtagList = new ArrayList<>();
                // Hashtags found in the title are added to selectedHashtags. When that list is
                // still null, the exception is caught and the title's hashtags are skipped.
                if (HashtagUtils.extractHashtags(new SpannableString(str)) != null && HashtagUtils.extractHashtags(new SpannableString(str)).size() > 0) {
                    selectedHashtags.addAll(HashtagUtils.extractHashtags(new SpannableString(str)));
                }
            }catch (Exception ex){ex.printStackTrace();}

            if (hashtagsOnly) {
                // This hashtagList is the field filled by the selection dialog, because the local
                // list with that name went out of scope when the try block ended.
                if (hashtagList != null && hashtagList.size() > 0) {
                    for (Hashtag hashtag : hashtagList){
                        if (hashtag.getSelected()) {
                            selectedHashtags.add(hashtag);
                        }
                    }
                    try {
                        // Removes repeats that come from adding the same tag both from the title
                        // and from the dialog; whether two tags count as equal depends on
                        // Hashtag's equals and hashCode.
                        selectedHashtags = removeDuplicateHashtags(selectedHashtags);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pollRequest.setHashtags(selectedHashtags);
                    pollRequest.setHashtagOnlyPoll(true);
                }
            }

            // Unless the image upload path is taken, the poll is sent at once; with an image,
            // UploadListener sends it after the transfer.
            if (publishFlag == 1) {
                String imageUrl = imagePath;
                // A shown image whose path could not be resolved stops the submit with a message.
                // A null path (no image) and an empty one (image removed) both post without
                // uploading. Any other path goes through the upload, and the poll is posted from
                // UploadListener.
                if(imageUrl==null && imageLayout.getVisibility()==View.VISIBLE){
                    Toast.makeText(this, "Unable to read the selected image", Toast.LENGTH_SHORT).show();
                }else if(imageUrl==null || imageUrl.isEmpty()){
                    postPoll(imageUrl);
                }else{
                    uploadImage();
                }

            }
        }

    /**
     * Sends pollRequest with the stored auth key, showing progress while the call runs. The
     * request already holds everything, including the image URL written by UploadListener, so the
     * argument is not sent separately. On success it opens HomeActivity and closes this screen; on
     * failure it stays open so the user can try again.
     */
    private void postPoll(final String imageUrl) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The auth key defaults to an empty string when none is stored.
            ApiClient.getService(this).createPoll(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), pollRequest).
                    enqueue(new ApiCallback<CreatePollRequest>(this) {

                        @Override
                        public void onApiResponse(Response<CreatePollRequest> response, boolean isSuccess, String error) {
                            CreatePollRequest pollRequest1 = response.body();
                            // Any failed response only dismisses progress; the server's error text
                            // is shown only on the onApiError path.
                            if (isSuccess) {
                                dismissProgress();
                                Intent intent = new Intent(CreatePollsActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            }else{
                                dismissProgress();
                            }
                        }
                        @Override
                        public void onApiError(boolean isSessionEnded, String errorMessage) {
                            ToastUtils.showMessage(CreatePollsActivity.this, errorMessage);
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }
    /**
     * Records a tap in the followers dialog. With a non-empty list, it copies the tapped user's
     * selected flag onto the entry at that position; with an empty list, the user is appended, for
     * example into index 0 whatever position was passed. A position outside the list throws.
     */
    public void setUserSelected(Network_User user, int position) {
        if (visibleUsers == null) {
            visibleUsers = new ArrayList<>();
        }
        // Entries are matched by index, so positions must follow the order of visibleUsers.
        if(visibleUsers.size() > 0 && visibleUsers.get(position)!=null) {
            visibleUsers.get(position).setSelected(user.getSelected());
        }else {
            visibleUsers.add(user);
        }
    }
    public List<Hashtag> hashtagList;

    /**
     * Records a hashtag tap the same way setUserSelected records users: it copies the selected
     * flag onto the entry at that position, or appends when the list is empty.
     */
    public void setHashtagSelected(Hashtag hashtag, int position) {
        if (hashtagList == null) {
            hashtagList = new ArrayList<>();
        }

        if(hashtagList.size() > 0 && hashtagList.get(position)!=null) {
            hashtagList.get(position).setSelected(hashtag.getSelected());
        }else {
            hashtagList.add(hashtag);
        }
    }
    /**
     * Closes the visibility dialog before applying the choice, since applying it can open another
     * popup on top.
     */
    @Override
    public void onVisibilityChanged(Visibility visibility) {
        if(visibilityPicker!=null) {
            visibilityPicker.dismiss();
        }
        CreatePollsActivity.this.applyVisibility(visibility);
    }

    /**
     * Sets the request's three visibility flags and the share label for the chosen option. PUBLIC
     * sets only the public flag; PRIVATE sets followers-only and is shown as "Followers"; DIRECT
     * sets visible-to-users, is shown as "Private" and loads followers to pick from. Every branch
     * sets visibilitySet.
     */
    private void applyVisibility(Visibility visibility) {
        switch (visibility) {
            case PUBLIC:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(true);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(false);
                }
                shareOptionView.setText("Public");
                visibilitySet = true;
                break;
            case PRIVATE:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(true);
                    pollRequest.setPollVisibleToUsers(false);
                }
                shareOptionView.setText("Followers");
                visibilitySet = true;
                break;

            case DIRECT:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(true);
                }
                shareOptionView.setText("Private");
                visibilitySet = true;
                loadFollowers("direct");
                break;
            // Any value not listed above also takes the hashtag path below and counts as a chosen
            // visibility.
            case HASHTAG:
                visibilitySet = true;
                // falls through to the hashtag selection
            default:
                if (pollRequest != null) {
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(true);
                }
                shareOptionView.setText("HashTags");
                visibilitySet = true;
                loadHashtags();
                break;
        }
    }

    /**
     * Shows a full-screen list for picking either followers (type "follow") or hashtags (any other
     * type). Done writes the selection into pollRequest and closes the popup only when at least
     * one entry is selected; otherwise it keeps the popup open with a message.
     */
    public void showSelectionDialog(final String type, List<Hashtag> hashtags, ArrayList<Network_User> contacts) {
        LayoutInflater layoutInflater = (LayoutInflater)CreatePollsActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Assigned before the branch, so this is null when the dialog is opened for followers.
        hashtagList = hashtags;
        View popupView = layoutInflater.inflate(R.layout.user_list_followers, null, false);
        TextView done=popupView.findViewById(R.id.done);
        RecyclerView rvList = popupView.findViewById(R.id.user_rv);
        TextView textView = popupView.findViewById(R.id.title);

        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;


        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> mAdapter;
        // The "follow" list uses contacts and the other list uses hashtags; the unused one may be
        // null.
        if (type != null && type.equalsIgnoreCase("follow")) {
            textView.setText("Select Users");
            mAdapter = new SelectionAdapter(CreatePollsActivity.this, contacts, "follow","poll_post_type");
        } else {
            textView.setText("Select HashTag");
            mAdapter = new SelectionAdapter(CreatePollsActivity.this, hashtags,"poll_post_type");
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        popupWindow.showAtLocation(this.pollsLayout, Gravity.CENTER, 0, 100);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    // Each Done press starts a new hashtag selection list, so selections from
                    // earlier presses are not carried over.
                    selectedHashtags = new ArrayList<>();
                    List<Network_User> contactsAdded = new ArrayList<>();
                    // The visibility is first reset to an empty user list and is replaced only
                    // when at least one user is selected. With no followers loaded at all, Done
                    // does nothing and shows no message.
                    if (type.equalsIgnoreCase("follow")) {
                        PostVisibility postVisibility = new PostVisibility();
                        postVisibility.setVisibleToUsers(contactsAdded);
                        pollRequest.setPostVisibility(postVisibility);
                        if (visibleUsers != null && visibleUsers.size() > 0) {
                            if (visibleUsers != null && visibleUsers.size() > 0) {
                                for (Network_User user : visibleUsers) {
                                    if (user.getSelected()) {
                                        contactsAdded.add(user);
                                    }
                                }
                                if (contactsAdded.size() > 0) {
                                    PostVisibility visibility = new PostVisibility();
                                    visibility.setVisibleToUsers(contactsAdded);
                                    pollRequest.setPostVisibility(visibility);
                                    popupWindow.dismiss();
                                } else {
                                    ToastUtils.showMessage(CreatePollsActivity.this, "Please Select from the List");
                                }
                            } else {
                                ToastUtils.showMessage(CreatePollsActivity.this, "Please Select from the List");
                            }
                        }
                    } else {
                        // The selected hashtags are stored and hashtag-only mode is switched on
                        // even when none are selected; the popup stays open in that case.
                        if (hashtagList != null && hashtagList.size() > 0) {
                            for (Hashtag hashtag : hashtagList) {
                                if (hashtag.getSelected()) {
                                    selectedHashtags.add(hashtag);
                                }
                            }
                            pollRequest.setHashtags(selectedHashtags);
                            hashtagsOnly = true;
                            if (selectedHashtags != null && selectedHashtags.size() > 0) {
                                popupWindow.dismiss();
                            } else {
                                ToastUtils.showMessage(CreatePollsActivity.this, "Please Select from the List");
                            }
                        } else {
                            ToastUtils.showMessage(CreatePollsActivity.this, "Please Select from the List");
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new list without repeats, keeping the first occurrence of each tag in its original
     * order, for example [a, b, a] gives [a, b].
     */
    public ArrayList<Hashtag> removeDuplicateHashtags(ArrayList<Hashtag> hashtagsList){
        LinkedHashSet<Hashtag> hashSet = new LinkedHashSet<>(hashtagsList);
        ArrayList<Hashtag> hashtags = new ArrayList<>(hashSet);
        return hashtags;
    }
    /**
     * Turns a picked image URI into a file path for the S3 upload, or returns null when it cannot.
     * Document URIs from external storage are built directly, downloads and media documents are
     * rewritten into queryable content URIs, other content URIs are queried for the DATA column,
     * and file URIs give their path.
     */
    private String getFilePathFromUri(Uri uri) {
        String filePath = null;
        Uri mediaUri = uri;

        boolean needToCheckUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4), we need to
        // deal with different Uris.
        if (needToCheckUri && DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                // A document id such as primary:DCIM/pic.jpg gives the external storage root
                // followed by /DCIM/pic.jpg. The volume name before the colon is not used, so
                // every path is placed under the primary storage root.
                filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                return filePath;
            } else
            if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // For downloads with a numeric row id, it is appended to the public downloads
                // content URI and then queried as an ordinary content URI; other ids are not resolved.
                try {
                    mediaUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }

            } else
            if (isMediaProviderDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                // A document id such as image:42 targets the images table and selects the row with
                // _id 42. An unknown type leaves the document URI in place but still adds the _id
                // selection.
                if ("image".equals(type)) {
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // Downloads and media documents reach this point as content URIs and are queried together
        // with any selection set above.
        if ("content".equalsIgnoreCase(mediaUri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                // A null cursor, a missing DATA column or an empty result leaves filePath null;
                // any exception is logged and swallowed.
                cursor = getContentResolver().query(mediaUri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                AppLogger.error("Unable to upload file from the given uri: " + e);
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(mediaUri.getScheme())) {
            // Camera results are file URIs, so their path is returned as it is.
            filePath = mediaUri.getPath();
        }

        return filePath;
    }
    /**
     * The three checks below tell apart the storage, downloads and media document providers by
     * their URI authority.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaProviderDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
