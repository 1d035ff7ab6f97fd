package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result

import app.screens.ScreenFragment

/** Shell so the main screen can open a Brinelix result; [BRINELIX] fills it. */
class BrinelixResultFragment : ScreenFragment(0)
