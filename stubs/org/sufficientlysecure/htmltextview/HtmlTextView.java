/*
 * Small working replacement for HtmlTextView (no version is served), under the names the app's
 * code calls. It shows a raw HTML resource through android.text.Html.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class HtmlTextView extends TextView {
    public float listIndentPx;

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListIndentPx(float listIndentPx) {
        this.listIndentPx = listIndentPx;
    }

    /** Shows the raw HTML resource rawRes, its list items indented by the list indent. */
    public void b(int rawRes, Html.ImageGetter imageGetter) {
        String html;
        try (InputStream in = getResources().openRawResource(rawRes)) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read raw resource " + rawRes, e);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        for (BulletSpan bullet : text.getSpans(0, text.length(), BulletSpan.class)) {
            int start = text.getSpanStart(bullet);
            int end = text.getSpanEnd(bullet);
            text.removeSpan(bullet);
            // Bullets get listIndentPx as gap, equal at every depth, and ordered-list items get
            // bullets too; the library's HtmlTextView numbers them and indents nested lists
            // deeper.
            text.setSpan(new BulletSpan((int) listIndentPx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
