/*
 * Shows one app-wide loading dialog at a time, kept in a static field. Each show call dismisses
 * the previous dialog before building a new one from dialog_progress_layout, and dismissDialog
 * hides whichever dialog is current. A dismiss listener clears the field afterwards.
 */
package com.jallero.countrygarden.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallero.countrygarden.R;

public class LoadingDialogBean {
    /**
     * Holds the current dialog, or null once it has been dismissed; it is package-visible and
     * shared across activities.
     */
    static Dialog dialog = null;

    /**
     * Does nothing when no dialog exists or it is already hidden, so repeated calls have no
     * effect.
     */
    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showLoading(Activity activity) {
        showLoadingMessage(activity, activity.getString(R.string.common_loading));
    }

    public static void showLoadingDefault(Activity activity, int loadingResId) {
        showLoadingMessage(activity, activity.getString(loadingResId));
    }

    public static void showLoadingMessage(Activity activity, String message) {
        // A finishing activity cannot host a new window, so the call returns without showing
        // anything.
        if (activity == null || activity.isFinishing()) return;
        // Dismisses any earlier dialog first so that only one stays on screen.
        dismissDialog();
        dialog = new Dialog(activity, R.style.common_dialog);
        LayoutInflater layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater
                .inflate(R.layout.dialog_progress_layout, null);
        TextView dialogText = view.findViewById(R.id.dialog_text);
        // An empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            dialogText.setText(message);
        }
        dialog.setContentView(view);
        // Touches outside the dialog do not close it, but the back key still can, because
        // setCancelable is not changed.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Fixed at 300 by 300 pixels, since LayoutParams sizes are in pixels, so the box looks
        // smaller on denser screens.
        layoutParams.width = 300;
        layoutParams.height = 300;
        window.setAttributes(layoutParams);
        // Drops the static reference when this dialog is dismissed, so the field no longer keeps
        // the activity reachable; a newer dialog in the field is kept.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog == dialogInterface)
                    dialog = null;
            }
        });

        dialog.show();
    }
}
