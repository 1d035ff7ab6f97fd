package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info

import app.screens.ScreenFragment

/** Shell so the main screen can open the Brinelix test; [BRINELIX] brings in the real one in place of it. */
class BrinelixInfoFragment : ScreenFragment(0)
