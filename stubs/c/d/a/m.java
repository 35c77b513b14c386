package c.d.a;

// Stand-in for the bottom sheet library's styles: the framework's dark dialog theme.
public final class m {
  public static final int BottomSheet_Dialog_Dark = android.R.style.Theme_Material_Dialog;
}
