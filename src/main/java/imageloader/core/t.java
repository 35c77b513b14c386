package imageloader.core;

import android.content.Context;

// Network downloader; the app loads only drawable resources, which need none.
public class t {
  public t(Context context) {
  }
}
