/*
 * Shows the analysis it was created with on first attach. Share builds the text once and hands the
 * view a screen that wraps it in a send chooser.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.result

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.Creator
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult

/** An analysis's chart, figures and results; its averages can be shared as text. */
@InjectViewState
class AnalysisResultPresenter(private val result: AnalysisResult) : BasePresenter<ResultView>(), KoinComponent {
    private val context: Context by inject()

    override fun onFirstViewAttach() {
        viewState.populateData(result)
    }

    fun onCloseClick() = viewState.routerExit()

    fun onShareClick() {
        // Each average is in hundredths: 85 is passed as 0.85, and an eye without statistics as
        // 0.0.
        val text = context.getString(R.string.title_analysis_result) + "\n" + context.getString(
            R.string.result_analysis_text,
            (result.leftEye.statistics?.average ?: 0) / 100f,
            (result.rightEye.statistics?.average ?: 0) / 100f,
        )
        viewState.routerStartFlow(
            ScreenFactory.getActivityScreen("share", object : Creator<Context, Intent> {
                override fun create(argument: Context): Intent = Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                    null,
                )
            })
        )
    }
}
