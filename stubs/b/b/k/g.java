package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// Stand-in for the support library's alert dialog under its shrunk name; hands on to the
// framework's AlertDialog.
public class g extends AlertDialog {
  protected g(Context context) {
    super(context);
  }

  public static class b {
    public CharSequence f, h, i, k;
    public DialogInterface.OnClickListener j, l;
  }

  public static class a_2 {
    public final b a = new b();
    private final Context c;

    public a_2(Context context) {
      c = context;
    }

    public g a() {
      g dialog = new g(c);
      dialog.setTitle(a.f);
      dialog.setMessage(a.h);
      dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
      dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
      return dialog;
    }
  }
}
