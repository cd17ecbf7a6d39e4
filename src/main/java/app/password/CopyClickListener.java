/*
 * Click handler for a row's copy button: puts the row's note text on the system clipboard,
 * replacing what it held, and confirms with a short toast.
 */
package app.password;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final NoteAdapter.NoteViewHolder holder;

    public CopyClickListener(NoteAdapter adapter, NoteAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Nothing is copied or shown when the text view returns null; an empty string still passes
        // this check and is copied.
        if (holder.noteText.getText() != null) {
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(holder.noteText.getText());
            Toast.makeText(adapter.context, "Copied!", Toast.LENGTH_SHORT).show();
        }
    }
}
