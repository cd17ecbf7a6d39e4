/*
 * Click handler that hides the soft keyboard opened for a given input field and then dismisses the
 * dialog that holds that field.
 */
package app.password;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class CloseKeyboardListener implements View.OnClickListener {

    /**
     * Used only as the Context that supplies the InputMethodManager service.
     */
    public final _PasswordActivity_ activity;
    public final EditText input;
    public final Dialog dialog;

    public CloseKeyboardListener(
            _PasswordActivity_ activity,
            EditText input,
            Dialog dialog
    ) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Log.e("closebtm", "show");
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the input's window token before the dismiss, while the
        // token still belongs to a live window; the flag value 0 sets no extra hide conditions.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.dismiss();
    }
}
