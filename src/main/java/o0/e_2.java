package o0;

/**
 * Makes a new instance on each call.
 */
public interface e_2 extends n0.a_2 {
}
