/*
 * c throws unless called on the main thread, d null-checks its value and returns it, and f builds
 * a request text such as "res:5\n0x0" for resource 5 with no target size.
 */
package imageloader.core;

import android.os.Looper;

import java.util.Objects;

public final class g0 {
  public static void c() {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalStateException("Method call should happen from the main thread.");
    }
  }

  public static <T> T d(T value, String message) {
    return Objects.requireNonNull(value, message);
  }

  public static String f(x data) {
    return (data.c != null ? data.c.toString() : "res:" + data.d) + '\n' + data.f + 'x' + data.g;
  }
}
