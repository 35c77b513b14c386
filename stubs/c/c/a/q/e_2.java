package c.c.a.q;

// Stand-in for the page image loader's request options.
public class e_2 extends a_2<e_2> {
}
