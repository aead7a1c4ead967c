// Stand-in for com.github.silvestrpredko.dotprogressbar.DotProgressBar (the dot progress bar
// library), which no registry serves.
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one of them lit in turn while it animates.
 */
public class DotProgressBar extends View {

    public static final int DOTS = 3;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int active = 0;
    public boolean animating = true;

    public DotProgressBar(Context context) {
        super(context);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        animating = true;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
        active = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 3f;
        for (int i = 0; i < DOTS; i++) {
            // The dot count and the colours are fixed here, and the XML attributes passed to the
            // constructor are ignored, unlike the library, which reads the dot count and colours
            // from attributes.
            paint.setColor(i == active ? Color.rgb(0xE6, 0x51, 0x00) : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
        if (animating) {
            active = (active + 1) % DOTS;
            postInvalidateDelayed(300);
        }
    }
}
