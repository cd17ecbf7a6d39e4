/*
 * RecyclerView adapter for saved password entries. Each NoteRecord in the notes list becomes a
 * note_list_row that shows its header and note, with copy, share and delete buttons. The list is
 * kept by reference and not copied, so records added or removed elsewhere appear after a notify
 * call. The delete button calls back to the host to confirm removal.
 */
package app.password;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SolmeFen.WifiMaster.R;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<NoteRecord> notes;
    /**
     * Receiver for row actions. DeleteClickListener casts it to _PasswordActivity_ and does
     * nothing when it is null.
     */
    public ItemCallback host;


    public NoteAdapter(Context context, List<NoteRecord> notes, ItemCallback host) {
        this.context = context;
        this.notes = notes;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_list_row, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final NoteViewHolder holder = (NoteViewHolder) viewHolder;
        NoteRecord r = notes.get(position);
        // bind the data with the view elements

        holder.noteText.setText(r.note);
        holder.nameText.setText(r.header);

        // Holders are recycled, so new listeners are attached on every bind. Each listener keeps
        // the holder rather than the position, so it reads the row's current text or position at
        // the moment of the tap.
        holder.copyButton.setOnClickListener(new CopyClickListener(
                this,
                holder
        ));

        holder.shareButton.setOnClickListener(new ShareClickListener(
                this,
                holder
        ));

        holder.deleteButton.setOnClickListener(new DeleteClickListener(
                this,
                holder
        ));

    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * This is a non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText; // holds the network name
        public TextView noteText; // holds the password

        public ImageView copyButton,shareButton,deleteButton;

        public NoteViewHolder(View itemView) {
            super(itemView);
            noteText = (TextView) itemView.findViewById(R.id.note);
            // The header is shown in the view with id timestamp and the note in the view with id
            // note.
            nameText = (TextView) itemView.findViewById(R.id.timestamp);

            deleteButton = (ImageView) itemView.findViewById(R.id.delete);
            shareButton = (ImageView) itemView.findViewById(R.id.share);
            copyButton = (ImageView) itemView.findViewById(R.id.copy);

        }
    }
}
