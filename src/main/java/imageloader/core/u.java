/*
 * Loader core that holds the request handlers (the extras first, the resource decoder f0 last),
 * the dispatcher, the memory cache and a weak map from each target to its pending action; p is a
 * static instance slot and o a main-thread handler.
 */
package imageloader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class u {
  public static volatile u p;
  public static final Handler o = new Handler(Looper.getMainLooper());

  public interface f {
    f a = request -> request;

    x b(x request);
  }

  public enum d_2 {
    MEMORY, DISK
  }

  final f g;
  final List<z> h = new ArrayList<>();
  final i j;
  final n k;
  final Map<d0, e0> m = new WeakHashMap<>();

  public u(Context context, i dispatcher, n cache, Object listener, f requestTransformer,
      List<z> extraRequestHandlers, b0 stats, Bitmap.Config defaultBitmapConfig,
      boolean indicatorsEnabled, boolean loggingEnabled) {
    g = requestTransformer;
    j = dispatcher;
    k = cache;
    if (extraRequestHandlers != null) {
      h.addAll(extraRequestHandlers);
    }
    h.add(new f0(context));
  }

  public void a(d0 target) {
    e0 action = m.remove(target);
    if (action != null) {
      action.g = true;
    }
  }

  public Bitmap d(String key) {
    return k.get(key);
  }

  public void c(e0 action) {
    // Cancels the target's earlier action first, so only the newest load reaches a target; an
    // older load still finishes and fills the cache.
    a(action.b);
    m.put(action.b, action);
    j.a(action);
  }
}
