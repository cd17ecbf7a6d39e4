package app.wifi.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.password.DeletableItem;

import com.SolmeFen.WifiMaster.R;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

/**
 * Bottom sheet of actions for one network. Set scanResult and host before D0 runs. host must be a
 * _ListWifi_Fragment_, or every action except cancel throws ClassCastException.
 */
public class ConnectDialog extends c.e.b.b.g.e_2 implements View.OnClickListener {
    public TextView cancelView, nameView;
    public LinearLayout forgetLayout, infoLayout, speedTestLayout;
    public LinearLayout disconnectLayout, checkWifiLayout, connectTestLayout;
    public DeletableItem host;
    public ScanResult scanResult;

    @Override
    @SuppressLint("RestrictedApi")
    public void D0(final Dialog dialog, int i) {
        super.D0(dialog, i);
        View inflate = View.inflate(m(), R.layout.bottom_dialog_wifi_connect, (ViewGroup) null);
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
        // Throws NullPointerException if scanResult was not set before D0 runs.
        nameView.setText(scanResult.SSID);
        // The content view's parent must carry CoordinatorLayout.f layout params, or this cast
        // throws ClassCastException.
        CoordinatorLayout.c_2 behavior = ((CoordinatorLayout.f) ((View) inflate.getParent()).getLayoutParams()).a;
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            // replace all sheet callbacks with this dialog's own
            BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            BottomSheetBehavior.d_2 callback = this.sheetCallback;
            Log.w("BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // Clearing first means sheetCallback ends up as the only entry in P, dropping any
            // added earlier.
            sheetBehavior.P.clear();
            // sheetCallback is assigned at construction but is public, so it may have been set to
            // null since.
            if (callback != null) {
                sheetBehavior.P.add(callback);
            }
        }
    }

    @Override
    public void S(Bundle bundle) {
        super.S(bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_dialog__ly_ckeck_wifi:
                // Throws NullPointerException when host is null, before E0 is reached.
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.E0();
                break;
            case R.id.bottom_dialog__ly_connect_test:
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.E0();
                break;
            case R.id.bottom_dialog__ly_disconnect:
                ((_ListWifi_Fragment_)host).wifiManager.disconnect();
                this.E0();
                break;
            case R.id.bottom_dialog__ly_forget:
                ((_ListWifi_Fragment_)host).forgetNetwork();
                this.E0();
                break;
            case R.id.bottom_dialog__ly_info:
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.E0();
                break;
            case R.id.bottom_dialog__ly_speed_test:
                Objects.requireNonNull((_ListWifi_Fragment_)host);
                this.E0();
                break;
            case R.id.bottom_dialog__tv_cancel:
                this.E0();
                break;
        }
    }

    public BottomSheetBehavior.d_2 sheetCallback = new BottomSheetBehavior.d_2() {
        @Override
        public void b(View view, int i) {
            // 5: the sheet has been hidden
            if (i == 5) {
                ConnectDialog.this.E0();
            }
        }

        @Override
        public void a(View view, float f) {
        }
    };
}
