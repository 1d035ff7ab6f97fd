/*
 * Handles clicks on the acuity instruction screen by acting on an integer action code fixed at
 * construction.
 */
package app.acuity

import android.view.View
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction.AcuityInstructionFragment

class AcuityInstructionClickListener(
    private val fragment: AcuityInstructionFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Code 0 starts the test; any other value goes back.
        when (action) {
            0 -> fragment.presenter.startTest()
            else -> fragment.onBackPressed()
        }
    }

}
