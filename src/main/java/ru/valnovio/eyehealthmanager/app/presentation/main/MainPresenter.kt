package ru.valnovio.eyehealthmanager.app.presentation.main

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import app.journal.JournalRepository
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.NavigationScreen
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import result.Success
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.info.AcuityInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result.AcuityResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info.BrinelixInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result.BrinelixResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.info.ColorPerceptionInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result.ColorPerceptionResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.info.ContrastInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result.ContrastResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.info.DaltonismInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result.DaltonismResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info.NearFarInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result.NearFarResultFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult

/**
 * The main screen: greets a first start, shows what changed after an update (the last version
 * seen is kept in the preferences), opens the tests and the saved results, and removes the
 * journal's duplicates.
 */
@InjectViewState
class MainPresenter : BasePresenter<MainView>(), KoinComponent {
    private val context: Context by inject()
    private val preferences: SharedPreferences by inject()
    private val repository: JournalRepository by inject()

    override fun onFirstViewAttach() {
        val versionCode = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        val seenVersionCode = preferences.getLong(LAST_VERSION_CODE, NO_VERSION)
        if (seenVersionCode == NO_VERSION) {
            viewState.showWelcomeDialog()
        } else if (seenVersionCode != versionCode) {
            viewState.showChangelogDialog()
        }
        preferences.edit().putLong(LAST_VERSION_CODE, versionCode).apply()
        // A journal import or export (on its own screen) is reported here, once back on this screen.
        presenterScope.launch {
            repository.events.collect { event ->
                if (event is Success) viewState.showSuccessfulImportDialog()
                if (event is Uri) viewState.showSuccessfulExportDialog(event)
            }
        }
    }

    /** Opens the first screen of the test [type]. */
    fun openTest(type: TestType) {
        viewState.routerNavigateTo(
            when (type) {
                TestType.ACUITY -> ScreenFactory.getFragmentScreen(AcuityInfoFragment::class)
                TestType.CONTRAST -> ScreenFactory.getFragmentScreen(ContrastInfoFragment::class)
                TestType.COLOR_PERCEPTION -> ScreenFactory.getFragmentScreen(ColorPerceptionInfoFragment::class)
                TestType.DALTONISM -> ScreenFactory.getFragmentScreen(DaltonismInfoFragment::class)
                TestType.NEAR_FAR -> ScreenFactory.getFragmentScreen(NearFarInfoFragment::class)
                TestType.BRINELIX -> ScreenFactory.getFragmentScreen(BrinelixInfoFragment::class)
            },
        )
    }

    /** Opens the result screen of [result]'s test with its values. */
    fun openTestResultDetails(result: TestResult) {
        resultScreen(result)?.let(viewState::routerNavigateTo)
    }

    fun deleteDuplicatesInJournal() {
        viewState.setProgress(true, false)
        presenterScope.launch {
            try {
                repository.deleteDuplicates()
            } finally {
                viewState.setProgress(false, true)
            }
        }
    }

    private fun resultScreen(result: TestResult): NavigationScreen? = when (result) {
        is AcuityTestResult -> ScreenFactory.getFragmentScreen(AcuityResultFragment::class, "TEST_RESULT" to result)
        is ContrastTestResult -> ScreenFactory.getFragmentScreen(
            ContrastResultFragment::class,
            "RECOGNIZED_DELTA" to result.recognizedContrast,
        )
        is ColorPerceptionTestResult -> ScreenFactory.getFragmentScreen(
            ColorPerceptionResultFragment::class,
            "RECOGNIZED_COUNT" to result.recognizedColorsCount,
            "ALL_COUNT" to result.allColorsCount,
        )
        is DaltonismTestResult -> ScreenFactory.getFragmentScreen(
            DaltonismResultFragment::class,
            "ERRORS_COUNT" to result.errorsCount,
            "RESULT_TYPE" to result.anomalyType,
        )
        is NearFarTestResult -> ScreenFactory.getFragmentScreen(
            NearFarResultFragment::class,
            "ANSWER_LEFT_EYE" to result.resultLeftEye,
            "ANSWER_RIGHT_EYE" to result.resultRightEye,
        )
        is BrinelixTestResult -> ScreenFactory.getFragmentScreen(
            BrinelixResultFragment::class,
            "ANSWER_LEFT_EYE" to result.resultLeftEye,
            "ANSWER_RIGHT_EYE" to result.resultRightEye,
        )
        else -> null
    }

    companion object {
        const val LAST_VERSION_CODE = "LAST_VERSION_CODE"
        const val NO_VERSION = -1L
    }
}
