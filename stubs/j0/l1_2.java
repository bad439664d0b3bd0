// Stands in for the two-callback library interface that com.bumptech.glide.c_2 implements (it
// answers both callbacks, a and c, with no action).
package j0;

public interface l1_2 {
    void a();

    void c();
}
