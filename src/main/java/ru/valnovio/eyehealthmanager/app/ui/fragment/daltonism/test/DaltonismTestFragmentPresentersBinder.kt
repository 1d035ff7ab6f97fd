/*
 * Tells Moxy how to supply the fragment's presenter. It declares one presenter field, named
 * "presenter". providePresenter builds a new DaltonismTestPresenter, and bind casts the result and
 * stores it in the fragment's lateinit field.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestPresenter

class `DaltonismTestFragment$$PresentersBinder` : PresenterBinder<DaltonismTestFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DaltonismTestFragment>> {
        return mutableListOf(
            object : PresenterField<DaltonismTestFragment>(
                "presenter",
                null,
                DaltonismTestPresenter::class.java,
            ) {
                override fun bind(target: DaltonismTestFragment, presenter: MvpPresenter<*>) {
                    // A presenter of any other type makes this cast throw ClassCastException.
                    target.presenter = presenter as DaltonismTestPresenter
                }

                // The no-argument constructor means no state passes from the fragment into a new
                // presenter.
                override fun providePresenter(delegated: DaltonismTestFragment): MvpPresenter<*> =
                    DaltonismTestPresenter()
            }
        )
    }

}
