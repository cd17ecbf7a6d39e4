/*
 * Checkbox listener that masks or shows the WifiPasswordDialog's password field, choosing by the
 * checked state of that dialog's showPassCheck.
 */
package app.wifi.dialog;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

public class WifiPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final WifiPasswordDialog dialog;

    public WifiPasswordToggleListener(WifiPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uses the dialog's checkbox rather than the isChecked argument; both give the same value
        // when this listener is on that checkbox.
        if (!dialog.showPassCheck.isChecked()) {
            dialog.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            dialog.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
