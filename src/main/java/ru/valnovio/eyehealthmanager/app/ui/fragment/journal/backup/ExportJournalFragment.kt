/*
 * Edits the export filter and runs the export. Every control only reports to
 * ExportJournalPresenter. The presenter pushes the whole state back through populateData, which
 * rewrites the check boxes, date buttons, test type list and folder text. The folder comes from a
 * system picker whose result goes straight to the presenter. The presenter can also open that
 * picker itself through selectExportFolder.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.journal.backup

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.testlist.TestTypeCheckedItem
import app.ui.base.BaseListItem
import app.ui.binding.ScrollBinding
import app.ui.contract.OpenFolderContract
import com.mikepenz.fastadapter.adapters.ItemAdapter
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.journal.backup.BackupView
import ru.valnovio.eyehealthmanager.app.presentation.journal.backup.ExportJournalPresenter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import utils.createAdapter
import utils.formatDate
import utils.pickDate
import utils.setItems
import views.setVisible

/**
 * The journal's backup: the filter (dates, test types), the folder, and the export.
 */
class ExportJournalFragment : ScreenFragment(R.layout.fragment_export_journal), BackupView {
    @InjectPresenter
    lateinit var presenter: ExportJournalPresenter

    private val binding: ScrollBinding by viewBinding(BindingFactory(1, 10))
    private val itemAdapter = ItemAdapter<BaseListItem<*>>()
    /**
     * Registered as a field because activity result launchers must be registered before the
     * fragment is started. The picked folder, or null, goes to the presenter.
     */
    private val folderPicker = registerForActivityResult(OpenFolderContract()) { presenter.onFolderSelected(it as Uri?) }
    /**
     * The last filter from populateData, kept only to give the date pickers their starting date.
     * It is null until the presenter's first populateData, so pickers opened earlier get null.
     */
    private var filter: TestResultFilter? = null

    override val listener = ProgressListener { binding.progressView.setVisible(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(included.root, included, R.string.backup_title)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = createAdapter(itemAdapter).apply {
                // A tap sends the inverse of the item's current check. The list changes only when
                // the presenter replies with populateData. Returning false leaves the click
                // unconsumed.
                onClickListener = { _, _, item, _ ->
                    (item as? TestTypeCheckedItem)?.let { presenter.selectType(it.testType, !it.checked) }
                    false
                }
            }
            // The check box has already toggled when this runs, so its new state is sent. The next
            // populateData may overwrite it.
            firstCheckBox.setOnClickListener { presenter.changeFilterByDate(firstCheckBox.isChecked) }
            // The picked date goes straight to the presenter's selectDateFrom. The button text
            // changes only through populateData.
            firstButton.setOnClickListener { pickDate(filter?.dateFrom, presenter::selectDateFrom) }
            secondButton.setOnClickListener { pickDate(filter?.dateTo, presenter::selectDateTo) }
            secondCheckBox.setOnClickListener { presenter.changeFilterByType(secondCheckBox.isChecked) }
            thirdButton.setOnClickListener { selectExportFolder() }
            fourthButton.setOnClickListener { presenter.export() }
            fifthButton.setOnClickListener { routerExit() }
        }
    }

    override fun populateData(filter: TestResultFilter, folderPath: String) {
        this.filter = filter
        with(binding) {
            firstCheckBox.isChecked = filter.filterByDate
            firstButton.text = filter.dateFrom.formatDate()
            secondButton.text = filter.dateTo.formatDate()
            secondCheckBox.isChecked = filter.filterByType
            // The list is rebuilt from every TestType entry on each call. An entry is checked only
            // when the filter's selectedTestTypes holds it.
            itemAdapter.setItems(TestType.entries.map { TestTypeCheckedItem(it, it in filter.selectedTestTypes) })
            // An empty path means no folder is chosen yet, so backup_no_folder is shown instead.
            textView.text = folderPath.ifEmpty { getString(R.string.backup_no_folder) }
        }
    }

    /**
     * Unit is the picker contract's only input.
     */
    override fun selectExportFolder() = folderPicker.launch(Unit)
}
