/*
 * Click listener that cancels the WifiPasswordDialog it holds when the view it is set on is
 * clicked.
 */
package app.wifi.dialog;

import android.view.View;

public class WifiPasswordCancelListener implements View.OnClickListener {

    public final WifiPasswordDialog dialog;

    public WifiPasswordCancelListener(WifiPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
