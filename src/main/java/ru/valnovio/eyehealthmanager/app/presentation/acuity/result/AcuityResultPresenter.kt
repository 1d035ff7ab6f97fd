package ru.valnovio.eyehealthmanager.app.presentation.acuity.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult

/** Shell so app/di/FragmentPresenterField and ui/main/actions/DialogActionHandler compile; [ACUITY] fills it. */
class AcuityResultPresenter(result: AcuityTestResult) : BasePresenter<MvpView>() {
    object ResultSaving {
        object ErrorHandler {
            fun handle(exception: Exception, presenter: AcuityResultPresenter, label: String): Any? = throw exception
        }
    }
}
