package c.d.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

// Stand-in for the bottom sheet library under its shrunk name, which no registry serves: lists
// the visible menu items; a tap hands the item's id to the builder's listener and closes.
public class h extends Dialog {
  public c_2 m_2;

  public h(Context context, int theme) {
    super(context, theme);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(m_2.d);
    LinearLayout list = new LinearLayout(getContext());
    list.setOrientation(LinearLayout.VERTICAL);
    for (int index = 0; index < m_2.b.size(); index++) {
      MenuItem item = m_2.b.getItem(index);
      if (item.isVisible()) {
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setPadding(48, 32, 48, 32);
        row.setOnClickListener(v -> {
          m_2.f.onClick(this, item.getItemId());
          dismiss();
        });
        list.addView(row);
      }
    }
    setContentView(list);
  }

  public static class c_2 {
    public final Context a;
    public final Menu b;
    public int c_4;
    public CharSequence d;
    public DialogInterface.OnClickListener f;

    public c_2(Context context) {
      a = context;
      b = new PopupMenu(context, new View(context)).getMenu();
    }
  }
}
