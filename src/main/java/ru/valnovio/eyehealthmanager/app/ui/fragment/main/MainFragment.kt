/*
 * Hosts the main screen's three tabs as child fragments under a bottom bar. Each child fragment is
 * tagged with its MainTab's name. That tag lets selectTab and the restore step in onViewCreated
 * find fragments that survived recreation instead of adding them again. MainPresenter triggers the
 * welcome, changelog, import and export dialogs, which all go through showMessage. openTest and
 * openTestResultDetails let child tabs reach the presenter.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.MenuNavbarBinding
import app.ui.theme.PressScaleTouchListener
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.main.MainPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.MainTab
import ru.valnovio.eyehealthmanager.app.presentation.main.MainView
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings.SettingsFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests.TestsFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ui.main.actions.DialogActionHandler
import ui.main.actions.MainFragmentActionHandler

/**
 * The main screen: the Tests, Journal and Settings tabs under a bottom bar, and the dialogs of the
 * app's start and of a journal import or export.
 */
class MainFragment : ScreenFragment(R.layout.fragment_main), MainView {
    @InjectPresenter
    lateinit var presenter: MainPresenter

    val binding: MenuNavbarBinding by viewBinding(BindingFactory(1, 12))

    /**
     * Progress is handled by MainFragmentActionHandler with this fragment and 0.
     */
    override val listener = ProgressListener(MainFragmentActionHandler(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each bar item shrinks on press and selects its tab on click.
            mapOf(navbarItemTests to MainTab.TESTS, navbarItemJournal to MainTab.JOURNAL, navbarItemSettings to MainTab.SETTINGS)
                .forEach { (item, tab) ->
                    item.setOnTouchListener(PressScaleTouchListener())
                    item.setOnClickListener { selectTab(tab) }
                }
        }
        // After recreation the child fragments are still in childFragmentManager. The first tab
        // with a visible fragment is reselected, and TESTS is used when none exists or all are
        // hidden.
        selectTab(MainTab.getEntries().firstOrNull { childFragmentManager.findFragmentByTag(it.name)?.isHidden == false } ?: MainTab.TESTS)
    }

    /** Shows the fragment of [tab] (made on its first selection) and hides the others. */
    fun selectTab(tab: MainTab) {
        val transaction = childFragmentManager.beginTransaction()
        MainTab.getEntries().forEach { entry ->
            val fragment = childFragmentManager.findFragmentByTag(entry.name)
            // Example: select JOURNAL on a fresh start after TESTS. TESTS is hidden, JOURNAL is
            // not found and is added with its tag, and SETTINGS is null and left alone.
            when {
                entry != tab -> fragment?.let(transaction::hide)
                fragment == null -> transaction.add(R.id.fragmentContainer, createTab(entry), entry.name)
                else -> transaction.show(fragment)
            }
        }
        // commitNow applies the transaction at once, so a selectTab right after it finds the tabs
        // it just added and does not add them twice.
        transaction.commitNow()
        // The bar is marked after the commit, so exactly one item is selected.
        binding.navbarItemTests.isSelected = tab == MainTab.TESTS
        binding.navbarItemJournal.isSelected = tab == MainTab.JOURNAL
        binding.navbarItemSettings.isSelected = tab == MainTab.SETTINGS
    }

    fun openTest(testType: TestType) = presenter.openTest(testType)

    fun openTestResultDetails(testResult: TestResult) = presenter.openTestResultDetails(testResult)

    override fun showWelcomeDialog() {
        showMessage(R.string.dialog_welcome_title, getString(R.string.dialog_welcome_message))
    }

    override fun showChangelogDialog() {
        // The version name comes from the installed package and fills the changelog message's
        // placeholder.
        val versionName = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        showMessage(R.string.dialog_changelog_title, getString(R.string.dialog_changelog_message, versionName))
    }

    /** Offers to delete the duplicates an import may have left. */
    override fun showSuccessfulImportDialog() {
        showMessage(R.string.dialog_import_title, getString(R.string.dialog_import_message), R.string.dialog_option_delete_duplicates) {
            // The handler is made with this fragment and 1, then applied to the open dialog.
            MainFragmentActionHandler(this, 1)(it)
        }
    }

    /** Offers to open the folder the journal was exported to. */
    override fun showSuccessfulExportDialog(uri: Uri) {
        showMessage(R.string.dialog_export_title, getString(R.string.dialog_export_message), R.string.dialog_option_open_folder) {
            // The handler gets the export uri together with this fragment and 0, then is applied
            // to the dialog.
            DialogActionHandler(this, 0, uri)(it)
        }
    }

    /**
     * Close, which dismisses the dialog, is always the first option. A second option is added only
     * when both actionId and action are given. The welcome and changelog dialogs therefore have
     * Close alone.
     */
    private fun showMessage(titleId: Int, message: String, actionId: Int? = null, action: ((DialogInterface) -> Unit)? = null) {
        DialogHelper.showOptions(
            this, DialogStyle.Default, getString(titleId), message,
            listOfNotNull(
                DialogOption(getString(R.string.dialog_option_close)) { it.dismiss() },
                if (actionId != null && action != null) DialogOption(getString(actionId), action) else null,
            ),
        )
    }

    /**
     * The when must cover every MainTab entry: a new tab fails to compile until it gets a fragment
     * here.
     */
    private fun createTab(tab: MainTab): Fragment = when (tab) {
        MainTab.TESTS -> TestsFragment()
        MainTab.JOURNAL -> JournalFragment()
        MainTab.SETTINGS -> SettingsFragment()
    }
}
