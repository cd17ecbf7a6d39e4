/*
 * Draws a themed divider drawable after each visible child of a RecyclerView and reserves space
 * for it. getItemOffsets adds the divider's intrinsic height below each item in vertical mode, or
 * its intrinsic width to the right in horizontal mode. onDraw then paints the drawable into
 * exactly that gap, inset 16dp from the list's padded edges. The drawable comes from the theme's
 * listDivider attribute and is read once, in the constructor.
 */
package app.password;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute list for obtainStyledAttributes; the single entry sits at index 0, which is why
     * the drawable is read back with getDrawable(0).
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    public Context context;
    public Drawable divider;
    public int orientation;

    public DividerItemDecoration(Context context, int orientation, int leftDp) {
        this.context = context;

        // The drawable is loaded before the orientation check, so an invalid orientation still
        // throws IllegalArgumentException after the attributes have been read.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray must be recycled once it has been read; the drawable taken from it stays
        // usable afterwards.
        styledAttributes.recycle();
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // dividers are inset by 16dp on both ends
        if (orientation == LinearLayout.VERTICAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just past the child's bottom margin, which is where the space
                // added by getItemOffsets begins.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                // Example: at density 2.0, dpToPx(16) is 32, so in a 1080px-wide list with no
                // padding the divider runs from x=32 to x=1048.
                divider.setBounds(left + dpToPx(16), top, right - dpToPx(16), bottom);
                divider.draw(c);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // This mirrors the vertical case: the divider sits right of the child's end
                // margin, is as wide as the drawable, and is inset 16dp from the top and bottom
                // padding.
                int left = child.getRight() + params.rightMargin;
                int right = left + divider.getIntrinsicWidth();

                divider.setBounds(left, top + dpToPx(16), right, bottom - dpToPx(16));
                divider.draw(c);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is added only on the bottom or right edge, so no divider is drawn before the first
        // item.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * Converts dp to pixels with the current display density and rounds the result; for example,
     * 16dp at density 1.5 is 24.0, which gives 24px.
     */
    public final int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
