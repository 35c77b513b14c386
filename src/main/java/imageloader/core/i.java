/*
 * Runs each action on the executor: the first of the loader's handlers that accepts the request
 * decodes it, the bitmap is cached under the action's key, and it is delivered on the main
 * handler. When no handler matches, or any exception occurs, an error is posted instead.
 */
package imageloader.core;

import android.content.Context;
import android.os.Handler;

public class i {
  final w a;
  final Handler b;
  final n c;

  public i(Context context, w service, Handler mainHandler, t downloader, n cache, b0 stats) {
    a = service;
    b = mainHandler;
    c = cache;
  }

  void a(final e0 action) {
    a.execute(() -> {
      try {
        for (z handler : action.a.h) {
          if (handler.c(action.c)) {
            z.a_2 result = handler.f(action.c, action.d);
            c.put(action.f, result.b);
            b.post(() -> action.a(result.b, result.a));
            return;
          }
        }
        throw new IllegalStateException("Unrecognized type of request: " + g0.f(action.c));
      } catch (Exception e) {
        b.post(() -> action.b(e));
      }
    });
  }
}
