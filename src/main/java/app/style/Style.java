/*
 * Holds an immutable set of appearance settings, copied from a mutable Builder: background, text
 * color, size, gravity, image and padding. Callers set the Builder's public fields and call
 * build(), which hands the builder to the private constructor; the resulting Style has only final
 * fields. A static initializer creates DEFAULT with a fully opaque background color value. The
 * dimension resource ids and the text size, shadow and appearance fields are fixed at zero because
 * the Builder has no fields for them.
 */
package app.style;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Style {

    public static final Style DEFAULT;

    static {
        Builder defaultBuilder = new Builder();
        // This is an ARGB int whose top byte 0xFF makes it fully opaque; it overrides the
        // Builder's -1 default.
        defaultBuilder.backgroundColorValue = 0xFFFF4444;
        DEFAULT = defaultBuilder.build();
        // the other two styles are built but not kept
        Builder greenBuilder = new Builder();
        greenBuilder.backgroundColorValue = 0xFF99CC00;
        greenBuilder.build();
        Builder blueBuilder = new Builder();
        blueBuilder.backgroundColorValue = 0xFF33B5E5;
        blueBuilder.build();
    }

    /**
     * Copied from the builder and is Configuration.DEFAULT unless the builder was changed.
     */
    public final Configuration configuration;
    public final int backgroundColorResourceId;
    public final int backgroundDrawableResourceId;
    /**
     * A raw color integer kept separately from the resource-id forms in backgroundColorResourceId
     * and backgroundDrawableResourceId; Style stores all three and does not choose between them.
     */
    public final int backgroundColorValue;
    public final boolean isTileEnabled;
    public final int textColorResourceId;
    /**
     * heightInPixels and widthInPixels may hold ViewGroup.LayoutParams constants such as
     * WRAP_CONTENT or MATCH_PARENT instead of real pixel counts, as the Builder defaults do.
     */
    public final int heightInPixels;
    public final int heightDimensionResId;
    public final int widthInPixels;
    public final int widthDimensionResId;
    public final int gravity;
    public final int imageResId;
    public final ImageView.ScaleType imageScaleType;
    public final Drawable imageDrawable;
    public final int textSize;
    public final int textShadowColorResId;
    public final float textShadowRadius;
    public final float textShadowDx;
    public final float textShadowDy;
    public final int textAppearanceResId;
    public final int paddingInPixels;
    public final int paddingDimensionResId;

    /**
     * Private, so instances come only from Builder.build().
     */
    private Style(Builder builder) {
        configuration = builder.configuration;
        backgroundColorResourceId = builder.backgroundColorResourceId;
        backgroundDrawableResourceId = builder.backgroundDrawableResourceId;
        backgroundColorValue = builder.backgroundColorValue;
        isTileEnabled = builder.isTileEnabled;
        textColorResourceId = builder.textColorResourceId;
        heightInPixels = builder.heightInPixels;
        // Always 0 because the Builder has no dimension resource fields, so only the pixel values
        // carry size.
        heightDimensionResId = 0;
        widthInPixels = builder.widthInPixels;
        widthDimensionResId = 0;
        gravity = builder.gravity;
        imageDrawable = builder.imageDrawable;
        imageResId = builder.imageResId;
        imageScaleType = builder.imageScaleType;
        // The text size, shadow and appearance fields are all fixed at 0 here because the Builder
        // offers no way to set them.
        textSize = 0;
        textShadowColorResId = 0;
        textShadowRadius = 0;
        textShadowDx = 0;
        textShadowDy = 0;
        textAppearanceResId = 0;
        paddingInPixels = builder.paddingInPixels;
        paddingDimensionResId = 0;
    }

    @Override
    public String toString() {
        return "Style{" + "configuration=" + configuration + ", backgroundColorResourceId=" + backgroundColorResourceId + ", backgroundDrawableResourceId=" + backgroundDrawableResourceId + ", backgroundColorValue=" + backgroundColorValue + ", isTileEnabled=" + isTileEnabled + ", textColorResourceId=" + textColorResourceId + ", heightInPixels=" + heightInPixels + ", heightDimensionResId=" + heightDimensionResId + ", widthInPixels=" + widthInPixels + ", widthDimensionResId=" + widthDimensionResId + ", gravity=" + gravity + ", imageDrawable=" + imageDrawable + ", imageResId=" + imageResId + ", imageScaleType=" + imageScaleType + ", textSize=" + textSize + ", textShadowColorResId=" + textShadowColorResId + ", textShadowRadius=" + textShadowRadius + ", textShadowDy=" + textShadowDy + ", textShadowDx=" + textShadowDx + ", textAppearanceResId=" + textAppearanceResId + ", paddingInPixels=" + paddingInPixels + ", paddingDimensionResId=" + paddingDimensionResId + '}';
    }

    /**
     * A mutable holder whose public fields are preset to defaults. build() can be called any
     * number of times and makes a new Style from the current field values each time.
     */
    public static class Builder {

        public Configuration configuration = Configuration.DEFAULT;

        /**
         * Default padding of 10 pixels, copied unchanged into paddingInPixels.
         */
        public int paddingInPixels = 10;
        public int backgroundColorResourceId = android.R.color.holo_blue_light;
        public int backgroundDrawableResourceId = 0;
        public int backgroundColorValue = -1;
        public boolean isTileEnabled = false;
        public int textColorResourceId = android.R.color.white;
        /**
         * By default the height wraps the content, the width fills the parent and the content is
         * centred.
         */
        public int heightInPixels = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int widthInPixels = ViewGroup.LayoutParams.MATCH_PARENT;
        public int gravity = Gravity.CENTER;
        public Drawable imageDrawable = null;
        public int imageResId = 0;
        /**
         * FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
         */
        public ImageView.ScaleType imageScaleType = ImageView.ScaleType.FIT_XY;

        public Builder() {
        }

        public Style build() {
            // Passes this builder itself. The Style copies the field values at once, so later
            // assignments to the builder's fields do not affect styles already built.
            return new Style(this);
        }

    }

}
