/*
 * Checkbox listener that switches the ChangePasswordDialog's password field between masked and
 * plain text, using the dialog's own checkbox state to choose.
 */
package app.wifi.dialog;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

public class ChangePasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ChangePasswordDialog dialog;

    public ChangePasswordToggleListener(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads showPassCheck rather than isChecked; the two agree when this listener is on that
        // checkbox, since the dialog registers it there.
        if (!dialog.showPassCheck.isChecked()) {
            dialog.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            dialog.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
