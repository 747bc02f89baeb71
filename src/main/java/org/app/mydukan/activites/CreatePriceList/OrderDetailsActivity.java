package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;

/**
 * Shows the id and status name of the order passed as the Parcelable extra "ORDER_DETAILS".
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    TextView orderIdView, orderStatusView;
    OrderPostResponse order;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is applied after super has finished the activity.
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_backButton:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        backButton = findViewById(R.id.img_backButton);
        orderIdView = findViewById(R.id.tv_OrderId);
        orderStatusView = findViewById(R.id.tv_OrderStatus);
        // Missing extras, a missing order or a missing status throw here and are only logged. The
        // views keep their layout text, and the back button is still wired.
        try {
            Bundle b = this.getIntent().getExtras();
            order = b.getParcelable("ORDER_DETAILS");
            order.getPost();
            order.getOrderStatus();
            order.getOrderRequestForQuotations();
            order.getId();
            orderStatusView.setText(order.getOrderStatus().getStatusName());
            // String.valueOf makes sure a numeric id is shown as text rather than looked up as a
            // string resource.
            orderIdView.setText(String.valueOf(order.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(this);
    }
}
