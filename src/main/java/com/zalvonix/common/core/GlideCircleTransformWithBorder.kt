/*
 * Glide transformation that crops the image's centered square into a circle and strokes a colored
 * ring just inside its edge. The border width is given in dp and converted to pixels once, at
 * construction, using the system display density.
 */
package com.zalvonix.common.core

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GlideCircleTransformWithBorder (borderWidth: Int, borderColor: Int) : BitmapTransformation() {

    //边框画笔
    private var mBorderPaint = Paint()
    //边框宽度
    private var mBorderWidth = 0f

    init {
        mBorderWidth =
            (Resources.getSystem().displayMetrics.density * borderWidth)

        mBorderPaint.setDither(true)
        mBorderPaint.setAntiAlias(true)
        mBorderPaint.setColor(borderColor)
        mBorderPaint.setStyle(Paint.Style.STROKE)
        mBorderPaint.setStrokeWidth(mBorderWidth)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return circleCrop(pool, toTransform)
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        // Example: a 200x300 source with a 6 px border gives size 200 and width 197, with the crop
        // starting at (1, 51); the requested output size is not used.
        val size = source.width.coerceAtMost(source.height).toFloat()
        val width: Int = (size - mBorderWidth / 2).toInt()
        val squared =
            Bitmap.createBitmap(
                source,
                (source.width - width) / 2,
                (source.height - width) / 2,
                width,
                width
            )
        // Reuses a pooled bitmap of the matching size when Glide has one, and otherwise allocates
        // a new one.
        var result = pool[width, width, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = width / 2f
        canvas.drawCircle(r, r, r, paint)
        if (mBorderPaint != null) {
            // The radius is reduced by half the stroke so the whole ring stays inside the bitmap;
            // with r at 98.5 and a 6 px stroke, the ring spans 92.5 to 98.5.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint)
        }

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
