/*
 * Shows the acuity test's settings as two lists and forwards every choice to the presenter.
 * populateData rebuilds both lists from one AcuityTestingSettings, so a redraw always reflects
 * exactly the settings passed in. The symbol list scrolls horizontally and the eye list
 * vertically. The toolbar's doctor icon and the start button also only report to the presenter.
 * The day-part dialog hands its pick back through onDayPartSelected.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.info

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.testlist.AcuitySymbolsItem
import app.testlist.DividerItem
import app.testlist.EyesTypeItem
import app.ui.base.BaseListItem
import app.ui.binding.ListScreenBinding
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.acuity.info.AcuityInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.info.AcuityInfoView
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestingSettings
import utils.createAdapter
import utils.setItems

/**
 * The acuity test's first screen: the symbol sets and the eyes to choose from (the chosen ones show
 * as not interactive), the start, and the toolbar's entry to a doctor's result.
 */
class AcuityInfoFragment : ScreenFragment(R.layout.fragment_acuity_info), AcuityInfoView {
    @InjectPresenter
    lateinit var presenter: AcuityInfoPresenter

    private val binding: ListScreenBinding by viewBinding(BindingFactory(1, 24))

    /**
     * Each list has its own adapter, so setItems on one never touches the other.
     */
    private val symbolsAdapter = ItemAdapter<BaseListItem<*>>()
    private val eyesAdapter = ItemAdapter<BaseListItem<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(emptyContainer, included, R.string.test_acuity)
            // A spare image in the toolbar layout is made visible here and reused as the
            // doctor-result button.
            included.root.findViewById<ImageView>(R.id.imageView0aa).apply {
                isVisible = true
                setImageResource(R.drawable.ic_doctor_result)
                contentDescription = getString(R.string.acuity_doctor_result)
                setOnClickListener { presenter.onDoctorResultClick() }
            }
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = createAdapter(symbolsAdapter).apply {
                // Returning false leaves the click unconsumed for FastAdapter. The safe cast makes
                // clicks on any item other than an AcuitySymbolsItem do nothing.
                onClickListener = { _, _, item, _ ->
                    (item as? AcuitySymbolsItem)?.let { presenter.onSymbolsTypeClick(it.symbolsType) }
                    false
                }
            }
            secondRecyclerView.layoutManager = LinearLayoutManager(context)
            secondRecyclerView.adapter = createAdapter(eyesAdapter).apply {
                // Same pattern as above. The divider is not an EyesTypeItem, so a click on it
                // reaches nothing.
                onClickListener = { _, _, item, _ ->
                    (item as? EyesTypeItem)?.let { presenter.onEyesTypeClick(it.eyesType) }
                    false
                }
            }
            button.setOnClickListener { presenter.onStartClick() }
        }
    }

    override fun populateData(acuitySettings: AcuityTestingSettings) {
        // The entry that matches the current setting is made non-interactive, so it cannot be
        // picked again; every other entry stays clickable, in the enum's declaration order.
        symbolsAdapter.setItems(
            AcuityTestSymbolsType.entries.map { type ->
                AcuitySymbolsItem(type).apply { interactive = type != acuitySettings.symbolsType }
            }
        )
        // Both eyes, then the single eyes below a divider
        eyesAdapter.setItems(
            listOf(TestEyesType.BOTH, null, TestEyesType.LEFT, TestEyesType.RIGHT).map { type ->
                if (type == null) {
                    // The null slot becomes the divider and is never interactive, so only the
                    // three eye choices respond.
                    DividerItem(0).apply { interactive = false }
                } else {
                    // With testEyesType LEFT the list reads: BOTH interactive, the divider, LEFT
                    // not interactive, RIGHT interactive.
                    EyesTypeItem(type).apply { interactive = type != acuitySettings.testEyesType }
                }
            }
        )
    }

    override fun showDayPartSelectionDialog(replaceBeginningWithMorning: Boolean) {
        // Only the first option's label changes. Its value stays DayPart.BEGINNING either way.
        val beginning = if (replaceBeginningWithMorning) R.string.day_part_morning else R.string.day_part_beginning
        DialogHelper.showOptions(
            this,
            DialogStyle.Default,
            getString(R.string.acuity_day_part_title),
            getString(R.string.acuity_day_part_message),
            listOf(beginning to DayPart.BEGINNING, R.string.day_part_middle to DayPart.MIDDLE, R.string.day_part_end to DayPart.END)
                .map { (textId, dayPart) ->
                    DialogOption(getString(textId)) { dialog ->
                        dialog.dismiss()
                        // Each option first dismisses the dialog and then passes its DayPart on.
                        // The pair order fixes the options as beginning, middle, end.
                        presenter.onDayPartSelected(dayPart)
                    }
                },
        )
    }
}
