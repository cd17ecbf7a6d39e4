/*
 * Click handler for a row's delete button that asks for confirmation through the host activity's
 * shared dialog builder. Yes goes to a PasswordDeleteListener carrying the row position, and No
 * just cancels the dialog.
 */
package app.password;

import android.view.View;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class DeleteClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    /**
     * The row's holder: its position at the time of the tap is handed to the confirmation.
     */
    public final NoteAdapter.NoteViewHolder holder;

    public DeleteClickListener(NoteAdapter adapter, NoteAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // prompt user to delete
        ItemCallback host = adapter.host;
        // A null host makes the tap do nothing. The host is cast to _PasswordActivity_, so any
        // other ItemCallback implementation would throw ClassCastException.
        if (host != null) {
            int itemPosition = holder.getAdapterPosition();
            _PasswordActivity_ activity = (_PasswordActivity_) host;
            // The builder is a field shared across taps, so each tap sets the message and both
            // buttons again before create() builds a new dialog from it.
            activity.dialogBuilder.setMessage("Are you sure want to delete?").setCancelable(false)
                    .setPositiveButton("Yes", new PasswordDeleteListener(activity, itemPosition))
                    .setNegativeButton("No", new CancelDialogListener(activity));
            activity.dialogBuilder.create().show();
        }
    }
}
