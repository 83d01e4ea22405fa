// Stand-in for xtooltip's Tooltip (not served here): its text in a PopupWindow by its anchor; no arrow, overlay or floating animation.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    // Only names the animation the callers ask for; the stand-in does not float.
    public static final class Animation {
        public static final Animation DEFAULT = new Animation();

        private Animation() {
        }
    }

    private final View anchor;
    private final int xOffset;
    private final int yOffset;
    private final TextView textView;
    private final PopupWindow popup;
    private Function1<? super Tooltip, Unit> onHidden;
    private Function1<? super Tooltip, Unit> onFailure;
    private Function1<? super Tooltip, Unit> onShown;

    Tooltip(Builder builder) {
        anchor = builder.anchor;
        xOffset = builder.xOffset;
        yOffset = builder.yOffset;
        // styleId is a TextView style (background, text colour, padding), e.g. R.style.ToolTipAltStyle.
        textView = new TextView(builder.context, null, 0, builder.styleId);
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        popup = new PopupWindow(textView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ClosePolicy policy = builder.closePolicy;
        popup.setOutsideTouchable(policy.outside);
        popup.setFocusable(policy.outside && policy.consume);
        if (policy.inside) {
            textView.setOnClickListener(v -> dismiss());
        }
        popup.setOnDismissListener(() -> {
            if (onHidden != null) {
                onHidden.invoke(this);
            }
        });
    }

    public Tooltip doOnHidden(Function1<? super Tooltip, Unit> func) {
        onHidden = func;
        return this;
    }

    public Tooltip doOnFailure(Function1<? super Tooltip, Unit> func) {
        onFailure = func;
        return this;
    }

    public Tooltip doOnShown(Function1<? super Tooltip, Unit> func) {
        onShown = func;
        return this;
    }

    // Shows the text on the given side of the anchor (parent when none was set); fitToScreen keeps it
    // inside the screen's width. Calls the failure callback when parent is not in a window.
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View target = anchor != null ? anchor : parent;
        if (parent.getWindowToken() == null || target.getWindowToken() == null) {
            if (onFailure != null) {
                onFailure.invoke(this);
            }
            return;
        }
        int screenWidth = parent.getResources().getDisplayMetrics().widthPixels;
        textView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        int centerX = location[0] + target.getWidth() / 2;
        int centerY = location[1] + target.getHeight() / 2;
        int x;
        int y;
        switch (gravity) {
            case LEFT:
                x = location[0] - width;
                y = centerY - height / 2;
                break;
            case RIGHT:
                x = location[0] + target.getWidth();
                y = centerY - height / 2;
                break;
            case TOP:
                x = centerX - width / 2;
                y = location[1] - height;
                break;
            case BOTTOM:
                x = centerX - width / 2;
                y = location[1] + target.getHeight();
                break;
            default:
                x = centerX - width / 2;
                y = centerY - height / 2;
                break;
        }
        // Only the horizontal position is clamped, and xOffset and yOffset are added afterwards,
        // so they can still push the text past the screen edge. When the text does not fit, the
        // stub never tries another side, as the library can.
        if (fitToScreen) {
            x = Math.max(0, Math.min(x, screenWidth - width));
        }
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x + xOffset, y + yOffset);
        if (onShown != null) {
            onShown.invoke(this);
        }
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int xOffset;
        private int yOffset;
        private CharSequence text;
        /**
         * When styleId is never called, this stays 0, so the TextView gets no style at all,
         * whereas the library falls back to its own default tooltip style.
         */
        private int styleId;
        private int maxWidth;
        private ClosePolicy closePolicy = new ClosePolicy(true, true, true);

        public Builder(Context context) {
            this.context = context;
        }

        // follow (keep by the anchor as it moves) is not supported: the tooltip stays where it was shown.
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            anchor = view;
            xOffset = xoff;
            yOffset = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        // Not drawn by the stand-in.
        public Builder arrow(boolean value) {
            return this;
        }

        // Not played by the stand-in.
        public Builder floatingAnimation(Animation animation) {
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            closePolicy = policy;
            return this;
        }

        // Not drawn by the stand-in.
        public Builder overlay(boolean value) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
