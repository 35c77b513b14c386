/*
 * LRU bitmap cache holding a seventh of the memory class in bytes (64 MB gives 9,586,980); each
 * entry weighs its allocation byte count.
 */
package imageloader.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class n extends LruCache<String, Bitmap> {
  public n(Context context) {
    super(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()
        * 1024 * 1024 / 7);
  }

  @Override
  protected int sizeOf(String key, Bitmap value) {
    return value.getAllocationByteCount();
  }
}
