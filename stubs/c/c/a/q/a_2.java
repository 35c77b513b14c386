package c.c.a.q;

import c.c.a.m.t;
import c.c.a.m.v.k;

// Stand-in for the page image loader's request options.
@SuppressWarnings("unchecked")
public class a_2<T extends a_2<T>> {
  public k a;
  public int b;
  public t c;

  public T d(k strategy) {
    a = strategy;
    return (T) this;
  }

  public T h(int placeholderId) {
    b = placeholderId;
    return (T) this;
  }

  /**
   * The required flag is ignored here.
   */
  public T n(t transformation, boolean required) {
    c = transformation;
    return (T) this;
  }
}
