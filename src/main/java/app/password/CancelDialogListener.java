/*
 * Dialog button handler that just cancels the dialog whose button was pressed; the delete
 * confirmation uses it as its No choice.
 */
package app.password;

import android.content.DialogInterface;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(_PasswordActivity_ activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
