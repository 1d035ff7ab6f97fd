/*
 * Marker interface with no members; any event type can implement it.
 */
package event

interface Event
