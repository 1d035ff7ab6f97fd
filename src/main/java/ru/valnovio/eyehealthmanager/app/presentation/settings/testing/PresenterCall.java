/*
 * Wraps a presenter and a selector code in a Producer. Its invoke calls one of three static
 * accessors on TestingSettingsPresenter: 0 picks day beginning, 1 picks day middle, and any other
 * value picks day end.
 */
package ru.valnovio.eyehealthmanager.app.presentation.settings.testing;

import functions.Producer;

public final class PresenterCall implements Producer {
   public final int kind;
   public final TestingSettingsPresenter presenter;

   public PresenterCall(TestingSettingsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return TestingSettingsPresenter.timeToDayBeginningPreference(this.presenter);
         case 1:
            return TestingSettingsPresenter.timeToDayMiddlePreference(this.presenter);
         default:
            return TestingSettingsPresenter.timeToDayEndPreference(this.presenter);
      }
   }
}
