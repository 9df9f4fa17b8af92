/*
 * Callbacks through which the grid adapters pass the value stored in a tapped cell back to their
 * host.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

public interface ItemSelectionListener {
    void onColorSelected(int color);
    void onStyleSelected(int index);
    void onBackgroundColorSelected(int color);
    void onSelectionChanged(Object object);
}
