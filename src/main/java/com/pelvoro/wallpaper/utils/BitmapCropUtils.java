/*
 * Bitmap helpers: crop to a target aspect ratio around the centre, cut a fixed dp-sized top-left
 * region, convert dp to pixels, and decode a file.
 */
package com.pelvoro.wallpaper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapCropUtils {
    /**
     * 居中裁剪
     */
    public static Bitmap centerCrop(Bitmap bitmap, int width, int height) {

        int inWidth = bitmap.getWidth();
        int inHeight = bitmap.getHeight();
        int outWidth = inWidth;
        int outHeight = inHeight;

        // Only the ratio counts; the result keeps as many source pixels as fit. Example: 1000x500
        // with 1:1 wanted gives inRatio 2 over needRatio 1, so 500x500 is cut from x 250.
        float needRatio = ((float) width) / ((float) height);
        float inRatio = ((float) inWidth) / ((float) inHeight);

        // An exact float match returns the input bitmap itself.
        if (inRatio == needRatio) {
            return bitmap;
        }

        int newX = 0;
        int newY = 0;

        //宽大，切宽
        if (inRatio > needRatio) {

            outWidth = (int) (inHeight * needRatio);

            newX = (inWidth - outWidth) / 2;

        } else {
            //高大于宽，切高
            outHeight = (int) (inWidth / needRatio);
            newY = (inHeight - outHeight) / 2;
        }

        return Bitmap.createBitmap(bitmap, newX, newY, outWidth, outHeight);
    }

    public static Bitmap imageCrop(Context context, Bitmap mBitmap) {
        // The source must be at least this size in pixels, or createBitmap throws.
        int newWidth = dip2px(context, 145);
        int newHeight = dip2px(context, 125);
        return Bitmap.createBitmap(mBitmap, 0, 0, newWidth, newHeight, null, false);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 145 dp at density 2.75 gives 398.75 +
        // 0.5, so 399.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 从文件路径读取图片，失败时返回 null
     */
    public static Bitmap openImage(String path) {
        Bitmap bitmap = null;
        // The stream is closed even when decoding throws; a missing file or a failed close is
        // only logged.
        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(path))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
