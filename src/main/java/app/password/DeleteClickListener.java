package app.password;

import android.view.View;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class DeleteClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    /**
     * Position as captured at bind time, handed to the confirmation unchanged.
     */
    public final int position;

    public DeleteClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // prompt user to delete
        ItemCallback host = adapter.host;
        // With no host, a tap does nothing.
        if (host != null) {
            int itemPosition = position;
            // The host must be a _PasswordActivity_; any other ItemCallback throws
            // ClassCastException here.
            _PasswordActivity_ activity = (_PasswordActivity_) host;
            activity.dialogBuilder.setMessage("Are you sure want to delete?").setCancelable(false)
                    .setPositiveButton("Yes", new PasswordDeleteListener(activity, itemPosition))
                    .setNegativeButton("No", new CancelDialogListener(activity));
            activity.dialogBuilder.create().show();
        }
    }
}
