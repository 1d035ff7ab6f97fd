/*
 * Maps an integer kind to one concrete view class and its presenter, so a single PresenterField
 * subclass serves many screens. providePresenter builds a new presenter for the view it is given.
 * For the result, instruction and test screens that need inputs, it first reads them from the
 * fragment's arguments bundle. bind stores a presenter into that view's presenter property. Both
 * methods switch on the same presenterKind, fixed at construction, so the two switches must stay
 * in step; that kind and the tags passed to the base class are the only state.
 */
package app.di

import viewutils.FragmentArguments
import bundleutils.BundleParcelables
import android.os.Build
import androidx.core.os.BundleCompat
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor.AcuityDoctorResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.info.AcuityInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction.AcuityInstructionPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.result.AcuityResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.test.AcuityTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters.AnalysisParametersPresenter
import ru.valnovio.eyehealthmanager.app.presentation.analysis.result.AnalysisResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.app.AppPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer.BrinelixAnswerPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.info.BrinelixInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.result.BrinelixResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.test.BrinelixTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.info.ColorPerceptionInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.result.ColorPerceptionResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.test.ColorPerceptionTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.contrast.info.ContrastInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.contrast.result.ContrastResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.contrast.test.ContrastTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.info.DaltonismInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.result.DaltonismResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.journal.backup.ExportJournalPresenter
import ru.valnovio.eyehealthmanager.app.presentation.journal.restore.ImportJournalPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.MainPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.journal.JournalPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.tests.TestsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer.NearFarAnswerPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.info.NearFarInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.result.NearFarResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.test.NearFarTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.splash.SplashPresenter
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.doctor.AcuityDoctorResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.info.AcuityInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction.AcuityInstructionFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result.AcuityResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.test.AcuityTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.parameters.AnalysisParametersFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.result.AnalysisResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.answer.BrinelixAnswerFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info.BrinelixInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result.BrinelixResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.test.BrinelixTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.info.ColorPerceptionInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result.ColorPerceptionResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.test.ColorPerceptionTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.info.ContrastInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result.ContrastResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.test.ContrastTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.info.DaltonismInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result.DaltonismResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test.DaltonismTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.journal.backup.ExportJournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.journal.restore.ImportJournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings.SettingsFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests.TestsFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.answer.NearFarAnswerFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info.NearFarInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result.NearFarResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.test.NearFarTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing.TestingSettingsFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.splash.SplashFragment
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/**
 * Binds one MVP view (a fragment, or AppActivity for kind 22) to its presenter. Kinds 0 to 31 each
 * name one view/presenter pair, and any other value falls to the AnalysisResultFragment pair. The
 * same number must pick the same pair in both bind and providePresenter. A mismatch, or a
 * delegated object of the wrong class, ends in a ClassCastException rather than a silent
 * misbinding.
 */
class FragmentPresenterField(
    delegateTag: String,
    presenterTag: String?,
    presenterType: Class<out MvpPresenter<*>>,
    // Selects which view/presenter pair this field binds and creates
    val presenterKind: Int,
) : PresenterField<Any>(delegateTag, presenterTag, presenterType) {
    /**
     * Casts both arguments to the pair that presenterKind selects and assigns the presenter to the
     * view's presenter property; nothing is created or read from arguments here. The receiver cast
     * and the presenter cast are both evaluated before the setter runs, so a wrong view or wrong
     * presenter throws and leaves the view's field as it was.
     */
    override fun bind(delegated: Any, presenter: MvpPresenter<*>) {
        // Example: a field built with presenterKind 5 expects a ContrastResultFragment and a
        // ContrastResultPresenter, while a field built with 40 lands in the else branch and
        // expects the AnalysisResultFragment pair.
        when (presenterKind) {
            // Kinds are not grouped by feature (the Brinelix screens are 0 and 29 to 31), so a
            // screen's number has to be looked up in this switch rather than inferred from its
            // neighbours.
            0 -> (delegated as BrinelixTestFragment).presenter = presenter as BrinelixTestPresenter
            1 -> (delegated as ColorPerceptionInfoFragment).presenter = presenter as ColorPerceptionInfoPresenter
            2 -> (delegated as ColorPerceptionResultFragment).presenter = presenter as ColorPerceptionResultPresenter
            3 -> (delegated as ColorPerceptionTestFragment).presenter = presenter as ColorPerceptionTestPresenter
            4 -> (delegated as ContrastInfoFragment).presenter = presenter as ContrastInfoPresenter
            5 -> (delegated as ContrastResultFragment).presenter = presenter as ContrastResultPresenter
            6 -> (delegated as ContrastTestFragment).presenter = presenter as ContrastTestPresenter
            7 -> (delegated as DaltonismInfoFragment).presenter = presenter as DaltonismInfoPresenter
            8 -> (delegated as DaltonismResultFragment).presenter = presenter as DaltonismResultPresenter
            9 -> (delegated as DaltonismTestFragment).presenter = presenter as DaltonismTestPresenter
            10 -> (delegated as ExportJournalFragment).presenter = presenter as ExportJournalPresenter
            11 -> (delegated as ImportJournalFragment).presenter = presenter as ImportJournalPresenter
            12 -> (delegated as MainFragment).presenter = presenter as MainPresenter
            13 -> (delegated as JournalFragment).presenter = presenter as JournalPresenter
            14 -> (delegated as SettingsFragment).presenter = presenter as SettingsPresenter
            15 -> (delegated as TestsFragment).presenter = presenter as TestsPresenter
            16 -> (delegated as NearFarAnswerFragment).presenter = presenter as NearFarAnswerPresenter
            17 -> (delegated as NearFarInfoFragment).presenter = presenter as NearFarInfoPresenter
            18 -> (delegated as NearFarResultFragment).presenter = presenter as NearFarResultPresenter
            19 -> (delegated as NearFarTestFragment).presenter = presenter as NearFarTestPresenter
            20 -> (delegated as TestingSettingsFragment).presenter = presenter as TestingSettingsPresenter
            21 -> (delegated as SplashFragment).presenter = presenter as SplashPresenter
            // Kind 22 is the only pair whose view is an activity rather than a fragment;
            // AppActivity must still expose a settable presenter property of type AppPresenter for
            // this line to compile.
            22 -> (delegated as AppActivity).presenter = presenter as AppPresenter
            23 -> (delegated as AcuityDoctorResultFragment).presenter = presenter as AcuityDoctorResultPresenter
            24 -> (delegated as AcuityInfoFragment).presenter = presenter as AcuityInfoPresenter
            25 -> (delegated as AcuityInstructionFragment).presenter = presenter as AcuityInstructionPresenter
            26 -> (delegated as AcuityResultFragment).presenter = presenter as AcuityResultPresenter
            27 -> (delegated as AcuityTestFragment).presenter = presenter as AcuityTestPresenter
            // The else branch below catches every kind above 31 and any negative value, not just
            // 32. A new pair needs its own number before this branch.
            28 -> (delegated as AnalysisParametersFragment).presenter = presenter as AnalysisParametersPresenter
            29 -> (delegated as BrinelixInfoFragment).presenter = presenter as BrinelixInfoPresenter
            30 -> (delegated as BrinelixAnswerFragment).presenter = presenter as BrinelixAnswerPresenter
            31 -> (delegated as BrinelixResultFragment).presenter = presenter as BrinelixResultPresenter
            else -> (delegated as AnalysisResultFragment).presenter = presenter as AnalysisResultPresenter
        }
    }

    /**
     * Returns a newly constructed presenter for the view. Each branch first casts delegated, even
     * where the view is not used afterwards, so a field paired with the wrong view fails here
     * before any presenter exists. Where a branch needs inputs, it reads them from the fragment's
     * arguments at the time of this call and hands them to the presenter's constructor.
     */
    override fun providePresenter(delegated: Any): MvpPresenter<*> {
        // Uses the same numbering as bind: kind 12 builds a MainPresenter here, and bind for kind
        // 12 casts it back to MainPresenter, so renumbering only one of the two methods makes bind
        // throw.
        when (presenterKind) {
            0 -> {
                // A bare cast used as a statement: its value is discarded, but the type check
                // still runs and throws ClassCastException for any other class.
                delegated as BrinelixTestFragment
                return BrinelixTestPresenter()
            }
            1 -> {
                delegated as ColorPerceptionInfoFragment
                return ColorPerceptionInfoPresenter()
            }
            2 -> {
                delegated as ColorPerceptionResultFragment
                // Both counts come from integer arguments under these keys and are passed on
                // unchanged; for example, RECOGNIZED_COUNT 7 and ALL_COUNT 10 give
                // ColorPerceptionResultPresenter(7, 10). What getIntArgument returns for an absent
                // key is decided by FragmentArguments, not here.
                val recognizedCount = FragmentArguments.getIntArgument(delegated, "RECOGNIZED_COUNT")
                val allCount = FragmentArguments.getIntArgument(delegated, "ALL_COUNT")
                return ColorPerceptionResultPresenter(recognizedCount, allCount)
            }
            3 -> {
                delegated as ColorPerceptionTestFragment
                return ColorPerceptionTestPresenter()
            }
            4 -> {
                delegated as ContrastInfoFragment
                return ContrastInfoPresenter()
            }
            5 -> {
                delegated as ContrastResultFragment
                // A single integer stored under RECOGNIZED_DELTA is the contrast result
                // presenter's only input.
                val recognizedDelta = FragmentArguments.getIntArgument(delegated, "RECOGNIZED_DELTA")
                return ContrastResultPresenter(recognizedDelta)
            }
            6 -> {
                delegated as ContrastTestFragment
                return ContrastTestPresenter()
            }
            7 -> {
                delegated as DaltonismInfoFragment
                return DaltonismInfoPresenter()
            }
            8 -> {
                delegated as DaltonismResultFragment
                val errorsCount = FragmentArguments.getIntArgument(delegated, "ERRORS_COUNT")
                // Unlike every other parcelable read in this method, this one is optional. A
                // fragment with no arguments, or with no stored value, gives null here, and the
                // presenter then receives DaltonismAnomalyType.NONE instead of the call throwing.
                val resultType: DaltonismAnomalyType? =
                    delegated.let {
                        // API 33 (TIRAMISU) added the class-typed Bundle.getParcelable and
                        // deprecated the untyped one. Newer devices therefore go through the
                        // BundleParcelables helper, and older ones call the untyped method
                        // directly. Both paths must read the same value, or the screen would
                        // behave differently across Android versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.arguments
                                ?.let { arguments ->
                                    BundleParcelables.getDaltonismAnomalyType(
                                        arguments,
                                    ) as DaltonismAnomalyType?
                                }
                        } else {
                            // Before API 33, the anomaly type is looked up under the RESULT_TYPE
                            // key.
                            it.arguments?.getParcelable<DaltonismAnomalyType>("RESULT_TYPE")
                        }
                    }
                // Example: on a pre-33 device, ERRORS_COUNT 3 with nothing stored under
                // RESULT_TYPE yields DaltonismResultPresenter(3, NONE).
                return DaltonismResultPresenter(errorsCount, resultType ?: DaltonismAnomalyType.NONE)
            }
            9 -> {
                delegated as DaltonismTestFragment
                return DaltonismTestPresenter()
            }
            10 -> {
                delegated as ExportJournalFragment
                return ExportJournalPresenter()
            }
            11 -> {
                delegated as ImportJournalFragment
                return ImportJournalPresenter()
            }
            12 -> {
                delegated as MainFragment
                return MainPresenter()
            }
            13 -> {
                delegated as JournalFragment
                return JournalPresenter()
            }
            14 -> {
                delegated as SettingsFragment
                return SettingsPresenter()
            }
            15 -> {
                delegated as TestsFragment
                return TestsPresenter()
            }
            16 -> {
                delegated as NearFarAnswerFragment
                return NearFarAnswerPresenter()
            }
            17 -> {
                delegated as NearFarInfoFragment
                return NearFarInfoPresenter()
            }
            18 -> {
                delegated as NearFarResultFragment
                // Both eye answers are required. If the fragment has no arguments or the value is
                // absent, the !! below throws NullPointerException before any presenter is built.
                val answerLeftEye: NearFarAnswerType =
                    delegated
                        .let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.arguments
                                    ?.let {
                                        BundleParcelables.getLeftEyeAnswer(
                                            it,
                                        ) as NearFarAnswerType?
                                    }
                            } else {
                                // Before API 33, the left-eye answer is a Parcelable under
                                // ANSWER_LEFT_EYE. Kind 31 reads the same key name as a
                                // Serializable BrinelixAnswerType, so these two screens store
                                // different types under equal key names.
                                it.arguments?.getParcelable<NearFarAnswerType>("ANSWER_LEFT_EYE")
                            }
                        }!!
                // Read exactly like the left eye; only the helper and the pre-33 key
                // (ANSWER_RIGHT_EYE) differ.
                val answerRightEye: NearFarAnswerType =
                    delegated
                        .let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.arguments
                                    ?.let {
                                        BundleParcelables.getRightEyeAnswer(
                                            it,
                                        ) as NearFarAnswerType?
                                    }
                            } else {
                                it.arguments?.getParcelable<NearFarAnswerType>("ANSWER_RIGHT_EYE")
                            }
                        }!!
                // The constructor takes the left eye first, then the right. Both values have the
                // same type, so swapping them here would swap the eyes in the result without any
                // error.
                return NearFarResultPresenter(answerLeftEye, answerRightEye)
            }
            19 -> {
                delegated as NearFarTestFragment
                return NearFarTestPresenter()
            }
            20 -> {
                delegated as TestingSettingsFragment
                return TestingSettingsPresenter()
            }
            21 -> {
                delegated as SplashFragment
                return SplashPresenter()
            }
            22 -> {
                // The activity is only type-checked; AppPresenter is built without reading any
                // extras.
                delegated as AppActivity
                return AppPresenter()
            }
            23 -> {
                delegated as AcuityDoctorResultFragment
                return AcuityDoctorResultPresenter()
            }
            24 -> {
                delegated as AcuityInfoFragment
                return AcuityInfoPresenter()
            }
            25 -> {
                delegated as AcuityInstructionFragment
                // The acuity instruction screen needs a DayPart; if it is missing, the !! below
                // throws NullPointerException.
                val dayPart: DayPart =
                    delegated
                        .let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.arguments
                                    ?.let {
                                        BundleParcelables.getDayPart(
                                            it,
                                        ) as DayPart?
                                    }
                            } else {
                                // Pre-33 key for the day part. Kind 27 reads the same key and
                                // calls the same helper, so the instruction and test screens
                                // expect the same argument.
                                it.arguments?.getParcelable<DayPart>("DAY_PART")
                            }
                        }!!
                return AcuityInstructionPresenter(dayPart)
            }
            26 -> {
                delegated as AcuityResultFragment
                // The whole AcuityTestResult goes to the presenter as a required argument, stored
                // under TEST_RESULT before API 33; if it is absent, the !! below throws.
                val result: AcuityTestResult =
                    delegated
                        .let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.arguments
                                    ?.let {
                                        BundleParcelables.getAcuityTestResult(
                                            it,
                                        ) as AcuityTestResult?
                                    }
                            } else {
                                it.arguments?.getParcelable<AcuityTestResult>("TEST_RESULT")
                            }
                        }!!
                return AcuityResultPresenter(result)
            }
            27 -> {
                delegated as AcuityTestFragment
                // Same required DayPart read as kind 25, with the identical key and helper. A
                // change to how one screen stores or reads it needs the same change in the other.
                val dayPart: DayPart =
                    delegated
                        .let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.arguments
                                    ?.let {
                                        BundleParcelables.getDayPart(
                                            it,
                                        ) as DayPart?
                                    }
                            } else {
                                it.arguments?.getParcelable<DayPart>("DAY_PART")
                            }
                        }!!
                return AcuityTestPresenter(dayPart)
            }
            28 -> {
                delegated as AnalysisParametersFragment
                return AnalysisParametersPresenter()
            }
            29 -> {
                delegated as BrinelixInfoFragment
                return BrinelixInfoPresenter()
            }
            30 -> {
                delegated as BrinelixAnswerFragment
                return BrinelixAnswerPresenter()
            }
            31 -> {
                delegated as BrinelixResultFragment
                // Required, like the near/far answers (kind 18): the two BrinelixAnswerTypes are
                // read under ANSWER_LEFT_EYE and ANSWER_RIGHT_EYE.
                val arguments = delegated.requireArguments()
                // BundleCompat.getSerializable chooses the typed or untyped Bundle lookup by API
                // level itself, so this branch has no version check of its own. Either !! throws
                // NullPointerException if its lookup yields null. The left-eye answer is passed
                // first, as in kind 18.
                return BrinelixResultPresenter(
                    BundleCompat.getSerializable(arguments, "ANSWER_LEFT_EYE", BrinelixAnswerType::class.java)!!,
                    BundleCompat.getSerializable(arguments, "ANSWER_RIGHT_EYE", BrinelixAnswerType::class.java)!!,
                )
            }
            else -> {
                // Every kind with no case of its own reaches this block, so the same number must
                // also fall to the else branch in bind, which expects this same pair.
                delegated as AnalysisResultFragment
                // Required. The AnalysisResult is read under RESULT, and the !! throws if the
                // arguments hold none. This branch also serves every kind outside 0 to 31, which
                // then fails at the cast above.
                val result: AnalysisResult =
                    delegated
                        .let {
                            // From API 33, the result comes through
                            // BundleParcelables.getAnalysisResult. The ?.let yields null when the
                            // fragment has no arguments bundle at all, and the !! then turns that
                            // null into an exception as well.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.arguments
                                    ?.let {
                                        BundleParcelables.getAnalysisResult(
                                            it,
                                        ) as AnalysisResult?
                                    }
                            } else {
                                it.arguments?.getParcelable<AnalysisResult>("RESULT")
                            }
                        }!!
                return AnalysisResultPresenter(result)
            }
        }
    }
}
