/*
 * Click handler for a row's share button. It builds a plain-text ACTION_SEND intent with the app
 * name as subject and the row's name and password text as body. It then opens a system chooser
 * titled Share Via.
 */
package app.password;

import android.content.Intent;
import android.view.View;

import com.SolmeFen.WifiMaster.R;

public class ShareClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final NoteAdapter.NoteViewHolder holder;

    public ShareClickListener(NoteAdapter adapter, NoteAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, adapter.context.getResources().getString(R.string.app_name));
            // Example: for name Home and password abc123, the body reads "Name :  Home", a line
            // break, then " Password : abc123".
            intent.putExtra(Intent.EXTRA_TEXT, "Name :  " + holder.nameText.getText() + "\n Password : " + holder.noteText.getText());
            // Any exception from building the intent or starting the chooser is caught and
            // ignored, so a failed share shows nothing.
            adapter.context.startActivity(Intent.createChooser(intent, "Share Via"));
        } catch (Exception e) {
        }
    }


}
