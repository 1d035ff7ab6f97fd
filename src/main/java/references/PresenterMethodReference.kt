/*
 * Adapts a one-argument function type to calls on a testing settings presenter, choosing the
 * handler by the kind fixed at construction.
 */
package references

import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter

/**
 * A reference to the one-argument method [name] of [receiver] (the presenter of [owner]): [kind] 3,
 * 4 and other kinds call the testing settings' beginning, middle and end time handlers.
 */
class PresenterMethodReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        // This cast throws ClassCastException when the receiver is another type, and a null
        // receiver fails the non-null cast as well.
        val presenter = receiver as TestingSettingsPresenter
        when (kind) {
            3 -> presenter.onTimeToDayBeginningValueChanged(value)
            4 -> presenter.onTimeToDayMiddleValueChanged(value)
            else -> presenter.onTimeToDayEndValueChanged(value)
        }
    }
}
