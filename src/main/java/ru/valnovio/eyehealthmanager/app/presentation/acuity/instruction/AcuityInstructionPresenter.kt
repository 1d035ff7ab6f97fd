/*
 * Keeps no state but the day part it is built with, and its one action sends the view a router
 * command that swaps the instruction for the test screen.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction

import moxy.InjectViewState
import navigation.ScreenFactory
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.test.AcuityTestFragment
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart

/** How the acuity test goes; the test, in place of this screen, takes the same [dayPart]. */
@InjectViewState
class AcuityInstructionPresenter(private val dayPart: DayPart) : BasePresenter<InstructionView>() {
    fun startTest() {
        // DAY_PART is also the key AcuityInfoPresenter uses when it opens this screen.
        viewState.routerReplaceScreen(ScreenFactory.getFragmentScreen(AcuityTestFragment::class, "DAY_PART" to dayPart))
    }
}
