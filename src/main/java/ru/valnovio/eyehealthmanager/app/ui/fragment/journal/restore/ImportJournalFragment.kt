/*
 * Drives the journal import screen. The folder picker's result goes to ImportJournalPresenter,
 * which replies through populateData with the folder path and the test types found there. From
 * these the screen builds a status line and a list of types. The import button leaves the work to
 * the presenter. The list only displays: its adapter gets no click handler.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.journal.restore

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.testlist.TestTypeCheckedItem
import app.ui.base.BaseListItem
import app.ui.binding.ButtonListBinding
import app.ui.contract.OpenFolderContract
import com.mikepenz.fastadapter.adapters.ItemAdapter
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.journal.restore.ImportJournalPresenter
import ru.valnovio.eyehealthmanager.app.presentation.journal.restore.JournalRestoreView
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import utils.createAdapter
import utils.setItems
import views.setVisible

/**
 * The journal's restore: the folder of a backup, the test types it holds, and the import.
 */
class ImportJournalFragment : ScreenFragment(R.layout.fragment_import_journal), JournalRestoreView {
    @InjectPresenter
    lateinit var presenter: ImportJournalPresenter

    private val binding: ButtonListBinding by viewBinding(BindingFactory(1, 11))
    private val itemAdapter = ItemAdapter<BaseListItem<*>>()
    /**
     * Registered as a field, before the fragment starts, as activity result launchers require. The
     * picked folder, or null, goes to the presenter.
     */
    private val folderPicker = registerForActivityResult(OpenFolderContract()) { presenter.onFolderSelected(it as Uri?) }

    override val listener = ProgressListener { binding.progressView.setVisible(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(included.root, included, R.string.restore_title)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = createAdapter(itemAdapter)
            firstButton.setOnClickListener { selectImportFolder() }
            secondButton.setOnClickListener { presenter.import() }
            thirdButton.setOnClickListener { routerExit() }
        }
    }

    override fun populateData(folderPath: String, availableImportTypes: List<TestType>) {
        with(binding) {
            secondTextView.text = folderPath.ifEmpty { getString(R.string.backup_no_folder) }
            // The folder is checked before the types. An empty path shows restore_choose even when
            // types are passed. A path with no types shows restore_no_backup, and a path with
            // types shows restore_types.
            firstTextView.setText(
                when {
                    folderPath.isEmpty() -> R.string.restore_choose
                    availableImportTypes.isEmpty() -> R.string.restore_no_backup
                    else -> R.string.restore_types
                }
            )
            // Every found type is shown checked.
            itemAdapter.setItems(availableImportTypes.map { TestTypeCheckedItem(it, true) })
        }
    }

    override fun selectImportFolder() = folderPicker.launch(Unit)
}
