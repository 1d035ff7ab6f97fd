package n4;

import java.io.Serializable;

/**
 * Receives an event by id with its data.
 */
public interface s_2 {
    void g(int eventId, Serializable eventData);
}
