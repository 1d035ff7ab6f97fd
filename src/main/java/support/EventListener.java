/*
 * Declares a callback that takes an event id and Serializable data.
 */
package support;

import java.io.Serializable;

/**
 * Receives an event by id with its data.
 */
public interface EventListener {
    void onEvent(int eventId, Serializable eventData);
}
