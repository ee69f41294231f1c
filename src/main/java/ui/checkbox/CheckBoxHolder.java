/*
 * Holds a MaterialCheckBox plus a mutable CheckBoxPresenter slot, which stays null until assigned.
 */
package ui.checkbox;

import com.google.android.material.checkbox.MaterialCheckBox;

import widget.CheckBoxPresenter;

public final class CheckBoxHolder {

    public final MaterialCheckBox checkBox;
    public CheckBoxPresenter presenter;

    public CheckBoxHolder(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
