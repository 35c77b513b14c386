/*
 * Dialog button handler that only cancels the dialog, whichever button index arrives in which.
 */
package app.wallpapers.ui.common.listeners;

import android.content.DialogInterface;

import com.bribezo.freeffwallpapers.wallpapershd.activities.DetailsActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DetailsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
