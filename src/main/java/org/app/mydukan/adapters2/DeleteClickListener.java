/*
 * Opens a yes/no dialog when a comment's delete action is tapped, and gives both buttons this
 * listener so they can reach the adapter, comment and row binding it holds.
 */
package org.app.mydukan.adapters2;

import android.app.AlertDialog;
import android.view.View;

import org.app.mydukan.binding.DetailsBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;

class DeleteClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final CommentRequest request;

    final DetailsBinding binding;

    DeleteClickListener(CommentAdapter adapter, CommentRequest request, DetailsBinding detailsBinding) {
        this.adapter = adapter;
        this.request = request;
        this.binding = detailsBinding;
    }

    @Override
    public void onClick(View view) {

        AlertDialog.Builder builder;
        final AlertDialog alertDialog;
        // The dialog uses the adapter's activity as its context.
        builder = new AlertDialog.Builder(adapter.activity);
        builder.setMessage("Are you sure, You want to delete the comment?");
        // Yes passes the comment to the host activity. No only closes the action panel.
        builder.setPositiveButton("yes", new DeleteYesListener(this));
        builder.setNegativeButton("No", new DeleteNoListener(this));
        alertDialog = builder.create();
        alertDialog.show();


    }
}
