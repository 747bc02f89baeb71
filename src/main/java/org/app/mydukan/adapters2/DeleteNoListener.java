/*
 * Handles No in the delete dialog by closing the row's action panel and showing its menu icon
 * again. The comment itself is left as is.
 */
package org.app.mydukan.adapters2;

import android.content.DialogInterface;
import android.view.View;

class DeleteNoListener implements DialogInterface.OnClickListener {

    final DeleteClickListener listener;

    DeleteNoListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.binding.detailsLayout.setVisibility(View.GONE);
        listener.binding.iconImage.setVisibility(View.VISIBLE);
    }

}
