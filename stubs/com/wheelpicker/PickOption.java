// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker;

import android.graphics.Color;

/** Looks of a picker; the title fields belong to the library's own dialogs and are only kept. */
public class PickOption {
    int visibleItemCount = 5, itemSpace, itemTextColor = 0xff333333, itemTextSize, verPadding;
    int shadowGravity, overScrollOffset, backgroundColor = Color.WHITE, itemLineColor = 0xffdddddd;
    int leftTitleColor, rightTitleColor, middleTitleColor, titleBackground, titleHeight;
    float shadowFactor = 0.5f, fingerMoveFactor = 1f, flingAnimFactor;

    public static class Builder {
        private final PickOption o = new PickOption();

        public Builder setVisibleItemCount(int v) { o.visibleItemCount = v; return this; }
        public Builder setItemSpace(int v) { o.itemSpace = v; return this; }
        public Builder setItemTextColor(int v) { o.itemTextColor = v; return this; }
        public Builder setItemTextSize(int v) { o.itemTextSize = v; return this; }
        public Builder setVerPadding(int v) { o.verPadding = v; return this; }
        public Builder setShadowGravity(int v) { o.shadowGravity = v; return this; }
        public Builder setShadowFactor(float v) { o.shadowFactor = v; return this; }
        public Builder setFingerMoveFactor(float v) { o.fingerMoveFactor = v; return this; }
        public Builder setFlingAnimFactor(float v) { o.flingAnimFactor = v; return this; }
        public Builder setOverScrollOffset(int v) { o.overScrollOffset = v; return this; }
        public Builder setBackgroundColor(int v) { o.backgroundColor = v; return this; }
        public Builder setLeftTitleColor(int v) { o.leftTitleColor = v; return this; }
        public Builder setRightTitleColor(int v) { o.rightTitleColor = v; return this; }
        public Builder setMiddleTitleColor(int v) { o.middleTitleColor = v; return this; }
        public Builder setTitleBackground(int v) { o.titleBackground = v; return this; }
        public Builder setTitleHeight(int v) { o.titleHeight = v; return this; }
        public Builder setItemLineColor(int v) { o.itemLineColor = v; return this; }

        public PickOption build() { return o; }
    }
}
