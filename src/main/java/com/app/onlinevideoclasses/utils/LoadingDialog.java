/*
 * Replaces any loader still on screen with a new one built on loader_layout.
 */
package com.app.onlinevideoclasses.utils;

import android.app.Dialog;
import android.content.Context;

import com.app.onlinevideoclasses.R;

/**
 * A progress dialog shown while a call runs. The dialog handed in is the caller's previous one,
 * closed if it still shows; the flag says whether the user may cancel the new one.
 */
public class LoadingDialog {

    public static Dialog ShowDialog(Context context, boolean cancelable, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The parameter is only rebound locally, so callers must store the returned dialog and
        // pass it back next time.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.loader_layout);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
