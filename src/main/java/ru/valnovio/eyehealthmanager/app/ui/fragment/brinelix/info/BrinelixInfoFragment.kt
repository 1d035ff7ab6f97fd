/*
 * Renders the test's introduction screen and keeps no test state of its own. Its three taps go
 * straight to the presenter. The binding is created on first access from the fragment's view, so
 * listeners are only set once super.onViewCreated has run.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.BrinelixInfoBinding
import extensions.viewBinding
import insets.protect as applyInsets
import extensions.applyInsetsBottom
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.info.BrinelixInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.info.BrinelixInfoView
import app.screens.ScreenFragment

/**
 * The toolbar logo, the back button and the start button hand their taps to the presenter.
 */
class BrinelixInfoFragment : ScreenFragment(R.layout.fragment_brinelix_info), BrinelixInfoView {
    private val binding: BrinelixInfoBinding by viewBinding { BrinelixInfoBinding.bind((it as Fragment).requireView()) }

    @InjectPresenter
    lateinit var presenter: BrinelixInfoPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar gets the top inset, while the content and the back button get the bottom
        // one; the start button gets no inset of its own here.
        binding.toolbarContainer.applyInsets(top = true)
        binding.content.applyInsets(bottom = true)
        binding.backButton.applyInsetsBottom()

        binding.toolbar.textView.setText(R.string.screen_title_brinelix_test)
        binding.toolbar.imageView.apply {
            setImageResource(R.drawable.ic_log)
            setOnClickListener { presenter.onLogClicked() }
        }

        binding.backButton.setOnClickListener { presenter.onBackClicked() }
        // The fragment has no navigation code; what happens on start is left entirely to the
        // presenter.
        binding.startButton.setOnClickListener { presenter.startTest() }
    }
}
