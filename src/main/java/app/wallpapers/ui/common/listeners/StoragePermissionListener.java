/*
 * Dexter permission listener for saving: a grant passes the drawable id of the activity's current
 * page to setWallpaperInto, and a permanent denial shows the activity's permission dialog. A plain
 * denial does nothing, and the rationale step is skipped by continuing the request.
 */
package app.wallpapers.ui.common.listeners;

import app.wallpapers.ui.common.data.WallpaperList;
import com.bribezo.freeffwallpapers.wallpapershd.activities.DetailsActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class StoragePermissionListener implements PermissionListener {
    private final DetailsActivity activity;

    public StoragePermissionListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Items are drawable resource ids; a zero id is rejected in setWallpaperInto.
        activity.setWallpaperInto(WallpaperList.items.get(activity.currentPosition));
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // A permanent denial means the system will not ask again, so only this dialog can lead the
        // user on.
        if (response.isPermanentlyDenied()) {
            DetailsActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing here asks the system again at once instead of showing a rationale.
        token.continuePermissionRequest();
    }
}
