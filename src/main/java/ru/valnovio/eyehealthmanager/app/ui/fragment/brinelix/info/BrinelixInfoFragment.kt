package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info

import android.os.Bundle
import android.view.View
import delegates.viewBinding
import extensions.applyInsets
import extensions.applyInsetsBottom
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.info.BrinelixInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.info.BrinelixInfoView
import ru.valnovio.eyehealthmanager.databinding.FragmentBrinelixInfoBinding
import app.screens.ScreenFragment

/**
 * Only the toolbar logo and the back button get listeners here. Any other control in the layout is
 * left unwired by this fragment.
 */
class BrinelixInfoFragment : ScreenFragment(R.layout.fragment_brinelix_info), BrinelixInfoView {
    private val binding by viewBinding(FragmentBrinelixInfoBinding::bind)

    @InjectPresenter
    lateinit var presenter: BrinelixInfoPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarContainer.applyInsets(top = true)
        binding.content.applyInsets(bottom = true)
        binding.backButton.applyInsetsBottom()

        binding.toolbar.titleTextView.setText(R.string.screen_title_brinelix_test)
        binding.toolbar.logoImageView.apply {
            setImageResource(R.drawable.ic_log)
            setOnClickListener { presenter.onLogClicked() }
        }

        // Back is handed to the presenter, and the fragment does no navigation itself.
        binding.backButton.setOnClickListener { presenter.onBackClicked() }
    }
}
