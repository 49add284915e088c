/*
 * Interface whose implementations return two floats and one boolean, each through a no-argument
 * method.
 */
package D0;

public interface s_2 {
    float a();

    boolean b();

    float d();
}
