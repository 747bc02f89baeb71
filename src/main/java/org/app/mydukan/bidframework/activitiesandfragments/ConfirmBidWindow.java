/*
 * Shows an order request handed over by the launching screen as a bottom-anchored window, lists
 * its artifacts, and lets the user choose one distance before submitting. onCreate reads the
 * request, sizes the window and the list from the artifact count, ties a seek bar to a text box,
 * and wires the place-order button. The click handler parses the box and writes the distance onto
 * every artifact of the shared orderRequest field. It then hands that same object to placeOrder,
 * which posts it to the server and finishes with RESULT_OK only on success.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.ConfirmBidAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.bids.dto.ArtifactDto;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.models.bids.dto.response.CreateOrderResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmBidWindow extends BaseActivity {
    RecyclerView artifactRecycler;
    Button placeOrderButton;
    OrderRequestDto orderRequest;
    SeekBar distanceSeekBar;
    EditText distanceInput;

   /**
    * Binds the request's artifacts to the list, then points the field's artifact list at the one
    * the adapter reports, so the distances set on click and the request sent both use that list.
    */
   private void setupArtifactList(OrderRequestDto orderRequest) {
       RecyclerView artifactRecycler=(RecyclerView) findViewById(R.id.recyclerview_confirmbid);

       ConfirmBidAdapter adapter= new ConfirmBidAdapter(this, orderRequest.getArtifacts());
        artifactRecycler.setAdapter(adapter);
       artifactRecycler.setLayoutManager(new LinearLayoutManager(this));
       this.orderRequest.setArtifacts(adapter.getArtifacts());

   }

    /**
     * calling create order api to crate the order
     * @param tempOrder: order request to be sent to server
     */
    public void placeOrder (OrderRequestDto tempOrder){
        ApiService apiService= ApiClient.getApiServiceInstance(this);
        String header = AppPreferences.getStringWithDefault(this, DateHelper.authKey,"");
        Call<CreateOrderResponse> createCall = apiService.createOrder(header, tempOrder);
        // The call runs asynchronously. Each outcome dismisses the progress shown by the click
        // handler, and only a successful response closes this window, which leaves it open for
        // another try after a failure.
        createCall.enqueue(new ApiCallback<CreateOrderResponse>(this) {
            @Override
            public void onApiResponse(Response<CreateOrderResponse> response, boolean success, String message) {
                CreateOrderResponse createResponse = response.body();
                Log.e("Order status: ", message);
                if (success){
                    ToastUtils.showToast(getApplicationContext(),"Order Successfully Placed");
                    dismissProgress();
                    // RESULT_OK with no data tells the launching activity that the order went
                    // through.
                    setResult(Activity.RESULT_OK,null);
                    finish();
                }
                else {
                    dismissProgress();
                    ToastUtils.showToast(getApplicationContext(),"Order Creation Failed");
                }
            }

            @Override
            public void onApiError(boolean success, String message) {
                dismissProgress();
                ToastUtils.showToast(getApplicationContext(),"Order Creation Failed");

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmbid);
        // The caller must put the request under the "orderReq" extra, because the sizing below
        // reads its artifact count straight away.
        orderRequest = (OrderRequestDto) getIntent().getSerializableExtra("orderReq");
        placeOrderButton = (Button) findViewById(R.id.placeOrder);

        // set dialog box size
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int listItemNo=orderRequest.getArtifacts().size();
        Log.i("ItemNos", Integer.toString(listItemNo));
        // Window height is 25% of the screen per artifact plus 36%, capped at the full screen. On
        // a 2000px screen, 2 items give 500*2+720=1720px, while 3 items give 2220px and are cut to
        // 2000px.
        double finalHeight=height*listItemNo*.25+height*.36;
        if(finalHeight>height){
            finalHeight=height ;

        }


        //Set the recycler view Height in dynamic base on no of items
        artifactRecycler=(RecyclerView)findViewById(R.id.recyclerview_confirmbid);
        ViewGroup.LayoutParams params = artifactRecycler.getLayoutParams();
       // From three items on, the list is fixed at 63.75% of the screen (1275px of 2000px) and
       // scrolls. Below that it takes 25% per item, so an empty request gets a zero-height list.
       if(listItemNo>=3) {
           params.height = (int) (0.25 * height * 2.55);
       }
       else{
           params.height=(int)(listItemNo*(height* .25));
       }
        artifactRecycler.setLayoutParams(params);


        Log.i("Final Height", Double.toString(finalHeight));
        getWindow().setLayout(width, (int) (finalHeight));
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        // Bottom gravity with zero offsets, together with the full screen width set above, makes
        // the window hug the bottom edge of the screen.
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.x = 0;   //x position
        wmlp.y = 0;   //y position
        getWindow().setAttributes(wmlp);

       distanceSeekBar=(SeekBar)findViewById(R.id.seekBar_user_dist);
       distanceInput=(EditText)findViewById(R.id.user_dist_textview);

       // Seeds the text box with the seek bar's starting value so the two controls agree from the
       // start.
       distanceInput.setText(Integer.toString(distanceSeekBar.getProgress()));

        setupArtifactList(orderRequest);
        placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // Every pass reads the same text, so a bad value fails on the first artifact and
                // returns before any distance is set or any request is made.
                for (ArtifactDto artifact : orderRequest.getArtifacts()) {
                    // The same distance goes on every artifact. Any "Kms" suffix is removed first,
                    // and text that is still not a number is refused with a message.
                    Float u_distance;
                    try {
                        u_distance = Float.parseFloat(distanceInput.getText().toString().replace("Kms",""));
                    } catch (NumberFormatException e) {
                        dismissProgress();
                        showToastMessage(ConfirmBidWindow.this,"Please enter a valid distance");
                        return;
                    }
                    artifact.setDistance(u_distance);
                    Log.e("Distance", String.valueOf(u_distance));
                }
                // With no artifacts the loop does nothing, and the window then closes without
                // setting a result.
                if(orderRequest.getArtifacts().isEmpty()){
                    dismissProgress();
                    showToastMessage(ConfirmBidWindow.this,"your order list is empty");
                   finish();

                }
                else {
                    placeOrder(orderRequest);
                }
            }
        });



       distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           @Override
           public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
             // Every slider move overwrites the text box, so a distance typed by hand is lost once
             // the bar moves.
             distanceInput.setText(Integer.toString(i));
           }

           @Override
           public void onStartTrackingTouch(SeekBar seekBar) {

           }

           @Override
           public void onStopTrackingTouch(SeekBar seekBar) {

           }
       });




    }
}
