/*
 * A bottom sheet of actions for a single scanned network. setupDialog inflates the layout, sends
 * clicks from every action row and from cancel to onClick, shows the network's SSID, and registers
 * sheetCallback so that dragging the sheet hidden dismisses it. onClick casts host to
 * _ListWifi_Fragment_: disconnect calls that fragment's wifiManager.disconnect, forget calls its
 * forgetNetwork, and the check, connect-test, info and speed-test rows only require a non-null
 * host. Whenever no exception is thrown, each handled click ends by dismissing the sheet.
 */
package app.wifi.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.password.DeletableItem;

import com.SolmeFen.WifiMaster.R;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

/**
 * Bottom sheet of actions for one network. Set scanResult and host before setupDialog runs. host
 * must be a _ListWifi_Fragment_, or every action except cancel throws ClassCastException.
 */
public class ConnectDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * These view fields stay null until setupDialog has run.
     */
    public TextView cancelView, nameView;
    public LinearLayout forgetLayout, infoLayout, speedTestLayout;
    public LinearLayout disconnectLayout, checkWifiLayout, connectTestLayout;
    /**
     * Stored as a DeletableItem but used only after a cast to the list fragment.
     */
    public DeletableItem host;
    public ScanResult scanResult;

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, int style) {
        // The superclass sets the dialog up before its content is replaced below.
        super.setupDialog(dialog, style);
        View inflate = View.inflate(getContext(), R.layout.bottom_dialog_wifi_connect, null);
        // setContentView places the view inside the bottom sheet container, which gives it the
        // parent whose layout params are read below.
        dialog.setContentView(inflate);
        cancelView = inflate.findViewById(R.id.bottom_dialog__tv_cancel);
        nameView = inflate.findViewById(R.id.bottom_dialog__tv_name_wifi);
        cancelView.setOnClickListener(this);
        checkWifiLayout = inflate.findViewById(R.id.bottom_dialog__ly_ckeck_wifi);
        connectTestLayout = inflate.findViewById(R.id.bottom_dialog__ly_connect_test);
        disconnectLayout = inflate.findViewById(R.id.bottom_dialog__ly_disconnect);
        forgetLayout = inflate.findViewById(R.id.bottom_dialog__ly_forget);
        speedTestLayout = inflate.findViewById(R.id.bottom_dialog__ly_speed_test);
        infoLayout = inflate.findViewById(R.id.bottom_dialog__ly_info);

        checkWifiLayout.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        speedTestLayout.setOnClickListener(this);
        forgetLayout.setOnClickListener(this);
        disconnectLayout.setOnClickListener(this);
        connectTestLayout.setOnClickListener(this);
        // Throws NullPointerException if scanResult was not set before setupDialog runs.
        nameView.setText(scanResult.SSID);
        // The content view's parent must carry CoordinatorLayout.LayoutParams, or this cast throws
        // ClassCastException.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) inflate.getParent()).getLayoutParams()).getBehavior();
        // instanceof already fails on null, so the null test adds nothing to the outcome.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            // replace all sheet callbacks with this dialog's own
            BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            sheetBehavior.setBottomSheetCallback(this.sheetCallback);
        }
    }

    /**
     * Only delegates; the sheet's views are built in setupDialog, not here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views with other ids fall through the switch and leave the sheet open.
        switch (view.getId()) {
            case R.id.bottom_dialog__ly_ckeck_wifi:
                // Throws NullPointerException when host is null, before dismiss is reached.
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.dismiss();
                break;
            case R.id.bottom_dialog__ly_connect_test:
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.dismiss();
                break;
            case R.id.bottom_dialog__ly_disconnect:
                ((_ListWifi_Fragment_)host).wifiManager.disconnect();
                this.dismiss();
                break;
            case R.id.bottom_dialog__ly_forget:
                ((_ListWifi_Fragment_)host).forgetNetwork();
                this.dismiss();
                break;
            case R.id.bottom_dialog__ly_info:
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.dismiss();
                break;
            case R.id.bottom_dialog__ly_speed_test:
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.dismiss();
                break;
            case R.id.bottom_dialog__tv_cancel:
                this.dismiss();
                break;
        }
    }

    /**
     * Set when the fragment is constructed, so it is already non-null when setupDialog registers
     * it.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View view, int newState) {
            // STATE_HIDDEN means the user swiped the sheet away; dismissing removes the fragment
            // instead of leaving an invisible dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                ConnectDialog.this.dismiss();
            }
        }

        @Override
        public void onSlide(View view, float slideOffset) {
        }
    };
}
