/*
 * Part of the HtmlTextView replacement (not served): the image getter that finds an image of the
 * app's drawables by name.
 */
package e.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class c_2 implements Html.ImageGetter {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        // Only the app's package is searched; HtmlResImageGetter also tries Android's drawables.
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
