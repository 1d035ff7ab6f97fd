package y2;

import java.util.List;

import q0.a0_2;

/**
 * Called when a list row is bound to the item at a position.
 */
public interface a_2 {
    void i(a0_2 holder, int position, List<Object> payloads);
}
