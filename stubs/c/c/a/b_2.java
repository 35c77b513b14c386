package c.c.a;

import android.app.Activity;
import android.content.Context;

// Stand-in for the page image loader's entry point under its shrunk name, which no registry
// serves.
public class b_2 {
  private static b_2 a;
  public final r g = new r();

  public static synchronized b_2 b(Context context) {
    if (a == null) {
      a = new b_2();
    }
    return a;
  }

  public class r {
    public i c(Activity activity) {
      return new i(b_2.this, activity);
    }
  }
}
