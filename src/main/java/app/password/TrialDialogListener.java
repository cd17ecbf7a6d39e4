/*
 * Runs when its AlertDialog is shown. It finds the HtmlTextView inside that dialog, sets the
 * view's list indent from the display density, and hands it the raw trial resource. The lookup
 * happens in onShow, when the dialog's content already exists, and not when the dialog is built.
 */
package app.password;

import android.content.DialogInterface;
import android.util.DisplayMetrics;

import com.SolmeFen.WifiMaster.R;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TrialDialogListener implements DialogInterface.OnShowListener {

    public final _ListWifi_Fragment_ fragment;
    public final androidx.appcompat.app.AlertDialog host;

    public TrialDialogListener(
            _ListWifi_Fragment_ fragment,
            androidx.appcompat.app.AlertDialog host
    ) {
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        final HtmlTextView htmlTextView = (HtmlTextView) host.findViewById(R.id.htmlTextView);
        DisplayMetrics metrics = new DisplayMetrics();

        // getMetrics fills metrics from the default display; at density 3.0, the 10dp indent set
        // next comes to 30px.
        fragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // list indent of 10dp, converted to pixels
        htmlTextView.setListIndentPx(metrics.density * 10.0F);
        htmlTextView.b(R.raw.trial, new e.a.a.c_2(fragment));
    }
}
