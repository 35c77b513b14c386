/*
 * Dialog button handler that cancels the dialog, then calls DetailsActivity.openAppSettings with
 * the stored activity; DetailsActivityTest sees this start an activity for result with request
 * code 101.
 */
package app.wallpapers.ui.common.listeners;

import android.content.DialogInterface;

import com.bribezo.freeffwallpapers.wallpapershd.activities.DetailsActivity;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final DetailsActivity activity;

    public OpenSettingsListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        DetailsActivity.openAppSettings(activity);
    }
}
