package c.c.a;

import android.content.Context;

// Stand-in for the page image loader's request manager.
public class i {
  public final b_2 b_4;
  public final Context c_4;

  public i(b_2 loader, Context context) {
    b_4 = loader;
    c_4 = context;
  }
}
