/*
 * Closes the given dialog when a view on Home is tapped; the dialog is fixed when the listener is
 * constructed.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final Home home;
    private final Dialog dialog;

    DialogDismissListener(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
