/*
 * Lets the user tick followers in a list and returns the ticked ones to the calling activity. The
 * list comes from the "FollowersList" extra when that is non-empty. Otherwise it is fetched from
 * the followers API for the "UserId" extra, or for the stored user's id when that extra is blank.
 * Row clicks copy each row's checkbox state into the matching FollowersModel. Share finishes with
 * the selected models under "result" and RESULT_OK; Close just goes back.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.FollowersAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class SelectFollowersActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener
{

    /**
     * Backs the adapter, and onItemClick indexes it by row position, so showFollowers is always
     * given this same list.
     */
    List<FollowersModel> followers;
    ListView listView;
    ArrayAdapter<FollowersModel> adapter;
    ImageView closeButton;
    Button shareButton;
    String userId;
    private Users user;

    LinearLayout noDataLayout;

    SearchView searchView;

    //region Activity loads and initialization
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_followers);

        noDataLayout=findViewById(R.id.layout_Nodata);
        noDataLayout.setVisibility(View.GONE);

        closeButton=findViewById(R.id.btn_Close);
        shareButton=findViewById(R.id.btn_Share);
        LinearLayout buttonLayout=findViewById(R.id.layout_buttons);

        shareButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        user = AppPreferences.getUser(this);
        userId=getIntent().getStringExtra("UserId");
        try
        {
            // The cast is unchecked. A missing extra leaves followers null, which leads to
            // loadFollowers below.
            followers=(List<FollowersModel>)getIntent().getSerializableExtra("FollowersList");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // A blank or absent "UserId" extra falls back to the id of the user stored in preferences.
        if(DateHelper.isBlank(userId)) userId= user.getUserId();
        if(followers!=null&&followers.size()>0)
        {
            showFollowers(followers);

        }
        else
        {
            loadFollowers();

        }
    }

    private void loadFollowers() {


        // Without a network connection nothing is requested and only a no-network toast is shown.
        if(NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getFollowers(
                    AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                    userId)
                    .enqueue(new ApiCallback<List<FollowersModel>>(this) {
                        @Override
                        public void onApiResponse(Response<List<FollowersModel>> response, boolean success, String msg) {
                            // response body
                            try {

                                List<FollowersModel> r = response.body();
                                // A successful but empty or null body shows the no-data layout.
                                // When success is false this callback does nothing more, and any
                                // exception in the block is only printed.
                                if (success) {
                                    if (r != null && r.size() > 0) {
                                        // followers is replaced before showing, so positions in
                                        // onItemClick line up with the new adapter.
                                        followers = r;
                                        showFollowers(r);

                                    } else {
                                        noDataLayout.setVisibility(View.VISIBLE);
                                        searchView.setVisibility(View.GONE);

                                    }
                                }
                            } catch (Exception ex) {

                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String msg) {
                            ToastUtils.showMessage(SelectFollowersActivity.this, msg);
                        }
                    });
        }
        else {
            ToastUtils.showNoNetwork(this);
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed, so the animation applies to this activity's finish; Close
        // goes through this same path.
        overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    @Override
    public void onClick(View v) {
        if(v==null)
            return;
        int id= v.getId();

        if(id==R.id.btn_Close)
        {
            onBackPressed();
        }
        else if(id==R.id.btn_Share)
        {
           //finish the activity
            List<FollowersModel> selected= new ArrayList<FollowersModel>();
            // Share does nothing while no followers are loaded. With followers present it finishes
            // even if none are ticked, returning an empty list.
            if(followers!=null&&followers.size()>0)
            {
                for(FollowersModel r:followers) {
                    if(r.isSelected())
                        selected.add(r);
                    }

                finishWithSelection(selected);
            }
        }
    }


    //endregion


    private void finishWithSelection(List<FollowersModel> selection)
    {

        // The launching intent is reused as the result, so its original extras go back to the
        // caller alongside "result".
        Intent data = getIntent();
        data.putExtra("result", (Serializable) selection);
        setResult(RESULT_OK,data);
        finish();
    }

    /**
     * Builds a fresh FollowersAdapter and sets the item listener on each call.
     */
    private void showFollowers(List<FollowersModel> followers)
    {
        listView=(ListView)findViewById(R.id.my_list);
        adapter=new FollowersAdapter(this,followers);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private boolean isBoxChecked(CheckBox view)
    {
        if(view.isChecked())
            return true;

        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The row's name TextView and CheckBox are read from view tags keyed by their ids.
            TextView t = (TextView) view.getTag(R.id.tv_Name);
            CheckBox c = (CheckBox) view.getTag(R.id.check);
            if(followers!=null&&followers.size()>0){
                // Selection mirrors the checkbox's state at the moment of the click. The toast
                // then shows the name followed by true or false.
                followers.get(position).setSelected(isBoxChecked(c));
            }
            Toast.makeText(view.getContext(), String.valueOf(t.getText().toString() + " " + isBoxChecked(c)), Toast.LENGTH_LONG).show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
