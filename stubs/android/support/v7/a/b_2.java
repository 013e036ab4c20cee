// Stand-in for the support library's action bar callback; the bars only pass it through.
package android.support.v7.a;

public interface b_2 {
}
