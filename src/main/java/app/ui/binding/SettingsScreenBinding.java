/*
 * Holds a ConstraintLayout root, four buttons, two check boxes, a second ConstraintLayout and a
 * RecyclerView, all assigned once by the constructor; getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    /**
     * Second ConstraintLayout argument, distinct from root.
     */
    public final ConstraintLayout innerLayout;
    public final RecyclerView recyclerView;

    /**
     * Returns root, never innerLayout.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Arguments are positional: four buttons, then two check boxes, then the layouts and the list.
     * Swapping same-typed arguments compiles but binds the wrong view, and unlike the other
     * bindings here none of the parameters carry NonNull annotations.
     */
    public SettingsScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ConstraintLayout constraintLayout3) {
        this.root = constraintLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
        this.fourthButton = appCompatButton4;
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.innerLayout = constraintLayout2;
        this.recyclerView = recyclerView;
    }
}
