package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewCommand;

/**
 * Click action that moves the sheet to the stored state through setState and always reports the
 * click as handled.
 */
public final class StateClickListener implements ViewCommand {
    public final int state;
    public final SideSheetBehavior behavior;

    public StateClickListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean onClick(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        sideSheetBehavior.setState(this.state);
        return true;
    }
}
