/*
 * Declares Success as an Event with no members of its own.
 */
package result

import event.Event

class Success : Event
