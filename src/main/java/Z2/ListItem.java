package Z2;

import java.util.List;

import q0.a0_2;

/**
 * An item of a list, bound into a row.
 */
public interface ListItem {
    void b(a0_2 holder, List<Object> payloads);
}
