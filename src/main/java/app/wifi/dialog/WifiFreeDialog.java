/*
 * A bottom sheet for one network with connect, change password and forget actions. setupDialog
 * inflates the layout, wires the three action rows and cancel to onClick, shows the SSID, and
 * registers sheetCallback so hiding the sheet dismisses it. Each action casts host to
 * _ListWifi_Fragment_ and works from that fragment's selectedPosition or forgetNetwork, not from
 * scanResult, then dismisses. Change password opens a ChangePasswordDialog on the fragment's
 * configuration at selectedPosition.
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
 * Bottom sheet offering connect, change password and forget for one network. scanResult and host
 * must be set before setupDialog runs, and host must be a _ListWifi_Fragment_.
 */
public class WifiFreeDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public TextView cancelView, nameView;
    public LinearLayout connectLayout, changePassLayout, forgetLayout;
    /**
     * Read only in onClick, so it may still be set after setupDialog as long as it is set before a
     * row is tapped.
     */
    public DeletableItem host;
    public ScanResult scanResult;

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, int style) {
        // The superclass prepares the dialog before its content view is replaced.
        super.setupDialog(dialog, style);
        View inflate = View.inflate(getContext(), R.layout.bottom_dialog_wifi_free, null);
        // The content view is placed in the bottom sheet container, whose layout params are cast
        // below.
        dialog.setContentView(inflate);
        cancelView = inflate.findViewById(R.id.btdl_wifi_free__tv_cancel);
        nameView = inflate.findViewById(R.id.btdl_wifi_free__tv_name_wifi);
        cancelView.setOnClickListener(this);
        connectLayout = inflate.findViewById(R.id.btdl_wifi_free__ly_concect);
        changePassLayout = inflate.findViewById(R.id.btdl_wifi_free__ly_change_pass);
        forgetLayout = inflate.findViewById(R.id.btdl_wifi_free__ly_forget);
        forgetLayout.setOnClickListener(this);
        connectLayout.setOnClickListener(this);
        changePassLayout.setOnClickListener(this);
        // Throws NullPointerException if scanResult was not set before setupDialog.
        nameView.setText(scanResult.SSID);
        // The parent's params must be CoordinatorLayout.LayoutParams, or the cast throws.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) inflate.getParent()).getLayoutParams()).getBehavior();
        // A null behavior fails instanceof anyway, so then no callback is registered.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            // replace all sheet callbacks with this dialog's own
            BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            sheetBehavior.setBottomSheetCallback(this.sheetCallback);
        }
    }

    /**
     * Only delegates; no state is restored from the bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This id and this layout's own cancel id at the last case both only dismiss.
            case R.id.bottom_dialog__tv_cancel:
                this.dismiss();
                break;
            case R.id.btdl_wifi_free__ly_change_pass:
                // The cast throws ClassCastException for any other DeletableItem, before the null
                // check is reached.
                _ListWifi_Fragment_ host1 = (_ListWifi_Fragment_) host;
                Objects.requireNonNull(host1);
                // The configuration is picked by the fragment's selectedPosition, not by
                // scanResult, and an out-of-range index throws. The new dialog is shown before dismiss
                // runs.
                new ChangePasswordDialog(host1, host1.wifiConfigurations.get(host1.selectedPosition)).show();
                this.dismiss();
                break;
            case R.id.btdl_wifi_free__ly_concect:
                _ListWifi_Fragment_ host2 = (_ListWifi_Fragment_) host;
                // The network is picked by selectedPosition; host2 has no null check, so a null
                // host throws NullPointerException here.
                host2.connect(host2.selectedPosition);
                this.dismiss();
                break;
            case R.id.btdl_wifi_free__ly_forget:
                ((_ListWifi_Fragment_) host).forgetNetwork();
                this.dismiss();
                break;
            case R.id.btdl_wifi_free__tv_cancel:
                this.dismiss();
                break;
        }
    }

    /**
     * Created with the fragment, so it exists before setupDialog registers it.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View view, int newState) {
            // Dismissing on STATE_HIDDEN removes the fragment once the sheet is swiped off screen.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                WifiFreeDialog.this.dismiss();
            }
        }

        @Override
        public void onSlide(View view, float slideOffset) {
        }
    };
}
