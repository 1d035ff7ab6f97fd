/*
 * Shows every test type as one row of a list; a tap asks the parent MainFragment to open that
 * test. onCreate builds the adapter and click handling, and onViewCreated attaches it to the
 * RecyclerView and fills it from TestType.entries. The rows come from the enum alone, so the list
 * does not depend on any data loaded at runtime.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests

import com.mikepenz.fastadapter.adapters.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListItem
import decoration.DividerDecoration
import extensions.viewBinding
import com.mikepenz.fastadapter.FastAdapter
import insets.setupParent
import app.testlist.TestTypeItem
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.main.tests.TestsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.tests.TestsRouterView
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import app.di.BindingFactory
import app.ui.binding.FrameRecyclerBinding
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import app.screens.ScreenFragment
import utils.createAdapter
import utils.setItems

class TestsFragment : ScreenFragment(R.layout.fragment_tests), TestsRouterView {
    private val binding: FrameRecyclerBinding by viewBinding(BindingFactory(1, 15))

    private lateinit var adapter: FastAdapter<BaseListItem<*>>
    private lateinit var itemAdapter: ItemAdapter<BaseListItem<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = ItemAdapter()
        adapter = createAdapter(itemAdapter)
        adapter.setHasStableIds(true)
        // Only TestTypeItem taps act, and only when the parent is a MainFragment; otherwise the
        // safe cast gives null and nothing opens. Returning false leaves the click unconsumed.
        adapter.onClickListener = { _, _, item, _ ->
            when (item) {
                is TestTypeItem -> {
                    (parentFragment as? MainFragment)?.openTest(item.testType)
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
            this.adapter = this@TestsFragment.adapter
            // Without an item animator, rows appear directly when the list is set.
            itemAnimator = null
            addItemDecoration(
                DividerDecoration(
                    requireContext(),
                    R.drawable.shape_divider
                )
            )
        }
        // Setting the items replaces the previous ones, so a view created again does not duplicate
        // rows.
        itemAdapter.setItems(
            TestType.entries.map { type ->
                TestTypeItem(type)
            }
        )
    }

    /**
     * Moxy injects this presenter.
     */
    @InjectPresenter
    lateinit var presenter: TestsPresenter
}
