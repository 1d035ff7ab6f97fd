/*
 * Shows the journal of test results as a list with a filter panel, passing user actions to
 * JournalPresenter and drawing what the presenter sends back through the JournalView callbacks.
 * One FastAdapter, built in onCreate, sits over two item adapters, the results and the filter's
 * test-type rows, so both appear in the same RecyclerView. The adapter exists before onViewCreated
 * attaches it. Taps on results go to the parent MainFragment to open details, and long presses
 * open a delete dialog. Checkbox taps on type rows go to the presenter. populateData refreshes the
 * results and the filter indicator, while showFilter keeps the current filter for the date pickers
 * and fills or clears the type rows.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal

import com.mikepenz.fastadapter.adapters.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListItem
import decoration.DividerDecoration
import views.setVisible
import extensions.viewBinding
import functions.ProgressListener
import com.mikepenz.fastadapter.FastAdapter
import insets.setupParent
import items.TestResultItem
import items.TestTypeFilterItem
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.main.journal.JournalPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.journal.JournalView
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import app.di.BindingFactory
import app.ui.binding.DialogJournalFilterBinding
import app.ui.binding.ZeroBinding
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import app.screens.ScreenFragment
import utils.createAdapter
import utils.formatDate
import utils.pickDate
import utils.setItems

class JournalFragment : ScreenFragment(R.layout.fragment_journal), JournalView {
    private val binding: ZeroBinding by viewBinding(BindingFactory(1, 13))

    /**
     * The value is cast to Boolean, so anything else passed to this listener throws
     * ClassCastException.
     */
    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    /** The filter panel in the layout. */
    private val filterBinding get() = DialogJournalFilterBinding.bind(binding.root.findViewById(R.id.filterPanel))

    /** The filter last shown, whose dates the date pickers start from. */
    private var filter: TestResultFilter? = null

    /**
     * All three are created in onCreate, which runs before onViewCreated reads adapter; reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FastAdapter<BaseListItem<*>>
    private lateinit var itemAdapter: ItemAdapter<BaseListItem<*>>
    private lateinit var filterAdapter: ItemAdapter<BaseListItem<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = ItemAdapter()
        filterAdapter = ItemAdapter()
        adapter = createAdapter(
            itemAdapter,
            filterAdapter
        )
        // With stable ids, RecyclerView matches rows by item identifier across setItems calls, so
        // each item's identifier must stay unique within the list.
        adapter.setHasStableIds(true)
        adapter.onPreClickListener = { _, _, item, _ ->
            when (item) {
                is TestResultItem -> {
                    (parentFragment as? MainFragment)?.openTestResultDetails(item.testResult)
                }
            }
            // Only a result's tap ends here; a filter row's goes on to onClickListener.
            item is TestResultItem
        }
        // A long press on a result offers to delete it, or every result.
        adapter.onLongClickListener = { _, _, item, _ ->
            (item as? TestResultItem)?.let { confirmDelete(it.testResult) } != null
        }
        // A checkbox tap on a type row sends that row's type and its current selected flag to the
        // presenter; the click is never consumed, since false lets FastAdapter go on with its own
        // handling.
        adapter.onClickListener = { view, _, item, _ ->
            when (view?.id) {
                R.id.listItemCheckBox -> {
                    when (item) {
                        is TestTypeFilterItem -> {
                            presenter.selectType(
                                type = item.filterType,
                                selected = item.selected
                            )
                        }
                    }
                }
            }
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupParent(top = true)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@JournalFragment.adapter
            // With no item animator, replacing the list through setItems redraws rows directly
            // instead of animating the changes.
            itemAnimator = null
            addItemDecoration(
                DividerDecoration(
                    requireContext(),
                    R.drawable.shape_divider
                )
            )
        }
        binding.filterButton.setOnClickListener {
            presenter.changeFilterVisibility()
        }
        // The entries of the journal's backup and restore.
        view.findViewById<View>(R.id.buttonExport).setOnClickListener { presenter.openBackup() }
        view.findViewById<View>(R.id.buttonImport).setOnClickListener { presenter.openRestore() }
        // filterBinding binds the panel afresh on every access, so this block binds it once for
        // all four listeners.
        with(filterBinding) {
            checkBoxFilterByDate.setOnClickListener { presenter.changeFilterByDate(checkBoxFilterByDate.isChecked) }
            checkBoxFilterByType.setOnClickListener { presenter.changeFilterByType(checkBoxFilterByType.isChecked) }
            // filter is null until showFilter first runs, and then the picker gets a null start
            // date.
            textViewDateFrom.setOnClickListener { pickDate(filter?.dateFrom, presenter::selectDateFrom) }
            textViewDateTo.setOnClickListener { pickDate(filter?.dateTo, presenter::selectDateTo) }
        }
    }

    override fun populateData(data: List<TestResult>, filter: TestResultFilter) {
        with(binding) {
            // The whole result list is replaced, one TestResultItem per result, each built with
            // the flag true.
            itemAdapter.setItems(
                data.map { testResult ->
                    TestResultItem(testResult, true)
                }
            )

            emptyView.setVisible(data.isEmpty())
            // The listener is set again on each populate, and its click asks the presenter to drop
            // the filter.
            clearButton.setOnClickListener {
                presenter.clearFilter()
            }
            // Shown when either part of the filter is on, e.g. filterByDate false and filterByType
            // true gives a visible indicator.
            filterIndicator.setVisible(filter.filterByDate || filter.filterByType)
        }
    }

    override fun showFilter(show: Boolean, filter: TestResultFilter) {
        // Stored first, so that later date-picker taps start from the dates of the filter shown
        // now.
        this.filter = filter
        filterBinding.root.setVisible(show)
        if (show) {
            populateFilterDates(filterBinding, filter)
            populateFilterTestTypes(filterAdapter, filterBinding, filter)
        } else {
            // Clearing the filter rows removes them from the shared list while the panel is
            // hidden.
            filterAdapter.clear()
        }
    }

    /**
     * Three options: deleting every result, closing the dialog with no change, or deleting only
     * the pressed result.
     */
    private fun confirmDelete(result: TestResult) {
        DialogHelper.showOptions(
            this, DialogStyle.ALERT, getString(R.string.journal_delete_title), getString(R.string.journal_delete_message),
            listOf(
                DialogOption(getString(R.string.journal_delete_all)) { presenter.deleteAllResults() },
                DialogOption(getString(R.string.dialog_option_close)) { it.dismiss() },
                DialogOption(getString(R.string.journal_delete)) { presenter.deleteResult(result) },
            ),
        )
    }

    override fun showErrorView(show: Boolean, message: String?) {
        with(binding) {
            errorView.setVisible(show)
            // A null message falls back to the general error string.
            errorView.messageText = message ?: getString(R.string.general_error)
        }
    }

    override fun showProgress(show: Boolean, silent: Boolean, force: Boolean) {
        // In forced or silent mode, the indicator takes the requested state at once and the same
        // state is posted through the one-argument showProgress. Otherwise it is cleared now and
        // the requested state is applied in a post. Without a view, nothing is posted.
        if (force || silent) {
            binding.progressView.setProgress(show)
            view?.post { showProgress(show) }
        } else {
            binding.progressView.setProgress(false)
            view?.post { showProgress(show) }
        }
    }

    /**
     * Moxy injects the presenter, whose view commands reach populateData, showFilter,
     * showErrorView and showProgress.
     */
    @InjectPresenter
    lateinit var presenter: JournalPresenter

    companion object {
        // Fills the date part of the filter dialog with the current filter values
        @JvmStatic
        fun populateFilterDates(binding: DialogJournalFilterBinding, filter: TestResultFilter) {
            binding.checkBoxFilterByDate.isChecked = filter.filterByDate
            binding.textViewDateFrom.text = filter.dateFrom.formatDate()
            binding.textViewDateTo.text = filter.dateTo.formatDate()
        }

        // Fills the test type list of the filter dialog, marking the selected types
        @JvmStatic
        fun populateFilterTestTypes(
            adapter: ItemAdapter<BaseListItem<*>>,
            binding: DialogJournalFilterBinding,
            filter: TestResultFilter
        ) {
            // One row per TestType entry, in declaration order, and a row is checked only if its
            // type is in selectedTestTypes; e.g. a set holding one type checks exactly one row.
            adapter.setItems(
                TestType.entries.map { type ->
                    TestTypeFilterItem(type).apply {
                        selected = filter.selectedTestTypes.contains(type)
                    }
                }
            )
            binding.checkBoxFilterByType.isChecked = filter.filterByType
        }
    }
}
