/*
 * a makes a request from the stored URI and id, passed through the loader's transformer g.
 */
package imageloader.core;

import android.net.Uri;

public class y {
  public final u a;
  public final x.b_2 b;
  public boolean c_4;
  public Object e;

  public y(u loader, Uri uri, int resourceId) {
    a = loader;
    b = new x.b_2(uri, resourceId);
  }

  public x a(long started) {
    return a.g.b(new x(b.a, b.b));
  }
}
