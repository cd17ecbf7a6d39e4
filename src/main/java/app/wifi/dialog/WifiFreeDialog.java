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
 * Bottom sheet offering connect, change password and forget for one network. scanResult and host
 * must be set before D0 runs, and host must be a _ListWifi_Fragment_.
 */
public class WifiFreeDialog extends c.e.b.b.g.e_2 implements View.OnClickListener {
    public TextView cancelView, nameView;
    public LinearLayout connectLayout, changePassLayout, forgetLayout;
    public DeletableItem host;
    public ScanResult scanResult;

    @Override
    @SuppressLint("RestrictedApi")
    public void D0(final Dialog dialog, int i) {
        super.D0(dialog, i);
        View inflate = View.inflate(m(), R.layout.bottom_dialog_wifi_free, (ViewGroup) null);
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
        // Throws NullPointerException if scanResult was not set before D0.
        nameView.setText(scanResult.SSID);
        // The parent's params must be CoordinatorLayout.f, or the cast throws.
        CoordinatorLayout.c_2 behavior = ((CoordinatorLayout.f) ((View) inflate.getParent()).getLayoutParams()).a;
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            // replace all sheet callbacks with this dialog's own
            BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            BottomSheetBehavior.d_2 callback = this.sheetCallback;
            Log.w("BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // Afterwards P holds only sheetCallback.
            sheetBehavior.P.clear();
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
            case R.id.bottom_dialog__tv_cancel:
                this.E0();
                break;
            case R.id.btdl_wifi_free__ly_change_pass:
                _ListWifi_Fragment_ host1 = (_ListWifi_Fragment_) host;
                Objects.requireNonNull(host1);
                // The configuration is picked by the fragment's selectedPosition, not by
                // scanResult, and an out-of-range index throws. The new dialog is shown before E0
                // runs.
                new ChangePasswordDialog(host1, host1.wifiConfigurations.get(host1.selectedPosition)).show();
                this.E0();
                break;
            case R.id.btdl_wifi_free__ly_concect:
                _ListWifi_Fragment_ host2 = (_ListWifi_Fragment_) host;
                // Also uses selectedPosition, so scanResult plays no part in which network is
                // connected.
                host2.connect(host2.selectedPosition);
                this.E0();
                break;
            case R.id.btdl_wifi_free__ly_forget:
                ((_ListWifi_Fragment_) host).forgetNetwork();
                this.E0();
                break;
            case R.id.btdl_wifi_free__tv_cancel:
                this.E0();
                break;
        }
    }

    public BottomSheetBehavior.d_2 sheetCallback = new BottomSheetBehavior.d_2() {
        @Override
        public void b(View view, int i) {
            // 5: the sheet has been hidden
            if (i == 5) {
                WifiFreeDialog.this.E0();
            }
        }

        @Override
        public void a(View view, float f) {
        }
    };
}
