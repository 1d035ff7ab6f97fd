/*
 * A Moxy view state for a plain MvpView that adds no commands of its own.
 */
package ru.valnovio.eyehealthmanager.app.presentation.app;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class AppViewState extends MvpViewState<MvpView> implements MvpView
{
}
