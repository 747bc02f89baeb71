/*
 * A bottom sheet that shows a sub-user's access code when one exists and otherwise offers a button
 * to generate one. onCreate reads the sub-user from the "subUser" argument, and onAttach takes the
 * listener from the hosting context. onCreateView binds the views and calls updateAccessCodeView
 * to pick the state. When the host later has a code, it can pass an updated sub-user to
 * setSubUser, which re-runs the same update so the sheet moves from the generate state to the
 * share state without being recreated.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.models.business.SubUsers;

public class AccessCodeDialog extends BottomSheetDialogFragment {

    private AppCompatButton generateButton;
    private AppCompatButton shareButton;
    private AppCompatButton cancelButton;

    private AppCompatTextView codeText;
    private AppCompatTextView hintText;

    private ConstraintLayout codeLayout;

    private String userName;

    private SubUsers subUser;

    private AccessCodeListener accessCodeListener;


    /**
     * Picks one of two states. A non-null sub-user with a non-null, non-empty code hides the
     * generate button and shows the code and a share action. A null sub-user, a null code or ""
     * shows only the generate button. The views must already be bound, so this can only run after
     * onCreateView.
     */
    private void updateAccessCodeView() {
        if (subUser != null && subUser.getAccessCode() != null && !subUser.getAccessCode().equals("")) {
            generateButton.setVisibility(View.INVISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            codeText.setVisibility(View.VISIBLE);
            codeText.setText(subUser.getAccessCode());
            // The lambda reads the code when it is clicked, so it uses whatever subUser holds at
            // that moment.
            shareButton.setOnClickListener(v -> accessCodeListener.onShareCode(userName, subUser.getAccessCode()));
            hintText.setText("Share Access code with your staff");
        } else {
            // subUser is passed to the host as is and may be null here.
            generateButton.setOnClickListener(v -> accessCodeListener.onGenerateCode(subUser));
            codeText.setVisibility(View.INVISIBLE);
            codeLayout.setVisibility(View.INVISIBLE);
            generateButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement AccessCodeListener; if the cast fails, the exception is
        // caught and the listener is not set.
        try {
            accessCodeListener = (AccessCodeListener) context;
        } catch (Exception ex) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // The sub-user is read once here, before onCreateView, which reads its name straight away.
        subUser = getArguments().getParcelable("subUser");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.generate_access_code_bottom_sheet_fragment, container, false);

        generateButton = view.findViewById(R.id.btnGenerateAccessCode);
        shareButton = view.findViewById(R.id.btnShare);
        cancelButton = view.findViewById(R.id.btnCancel);
        codeText = view.findViewById(R.id.txtAccessCode);
        hintText = view.findViewById(R.id.taptoaccesscode_textview);
        codeLayout = view.findViewById(R.id.clAccessodeHolder);

        TextView requestAccessText = view.findViewById(R.id.requestingaccess_textview);
        // A null name falls back to "Staff" for both the request text and the name passed on
        // share.
        if (subUser.getSubUserName() != null) {
            userName = subUser.getSubUserName();
        } else {
            userName = "Staff";
        }

        requestAccessText.setText("Requesting "+userName+" to access your Dukan.");

        cancelButton.setOnClickListener(v -> dismiss());

        updateAccessCodeView();

        return view;
    }

    /**
     * Lets the host push a changed sub-user, for example after generating a code. It updates views
     * directly, so it must only be called once the view exists.
     */
    public void setSubUser(SubUsers subUser) {
        this.subUser = subUser;
        updateAccessCodeView();
    }

    /**
     * The hosting activity implements this to carry out generation and sharing; the sheet itself
     * only forwards the taps.
     */
    public interface AccessCodeListener {
        void onGenerateCode(SubUsers subUser);

        void onShareCode(String name, String accessCode);
    }
}
