/*
 * Click listener that cancels the ChangePasswordDialog it holds; that dialog attaches one to its
 * close icon.
 */
package app.wifi.dialog;

import android.view.View;

public class ChangePasswordCancelListener implements View.OnClickListener {

    public final ChangePasswordDialog dialog;

    public ChangePasswordCancelListener(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
