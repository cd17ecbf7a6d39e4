/*
 * Plain data holder for one saved row: its database id, its note text and the header shown as its
 * name.
 */
package app.password;

public class NoteRecord {
    public int id;
    public String note;
    public String header;

    public NoteRecord() {}

    public NoteRecord(int id, String note, String header) {
        this.id = id;
        this.note = note;
        this.header = header;
    }
}
