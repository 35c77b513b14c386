/*
 * Request data: URI c or resource id d. a is true once either target side is set, e.g. f 0 and g
 * 800 gives true; b_2 holds the same URI and id before a request is made.
 */
package imageloader.core;

import android.graphics.Bitmap;
import android.net.Uri;

public final class x {
  public final Uri c;
  public final int d;
  // target size, 0 leaving that side free; centre-inside; purgeable; bitmap config
  public int f, g;
  public boolean l, r;
  public Bitmap.Config s;

  x(Uri uri, int resourceId) {
    c = uri;
    d = resourceId;
  }

  public boolean a() {
    return f != 0 || g != 0;
  }

  public static final class b_2 {
    public Uri a;
    public int b;

    b_2(Uri uri, int resourceId) {
      a = uri;
      b = resourceId;
    }
  }
}
