// Stand-in for ruily AndroidCircleCropper (com.ruily.crop, no artifact): crops the centred square to a circle, PNG in the cache dir.
package com.ruily.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageLayout extends RelativeLayout {
    private static final int MAX_SIDE = 1024;
    private final ImageView imageView;
    private Bitmap bitmap;

    public CropImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
    }

    public void saveOutput(CropListener listener) {
        File file = new File(getContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight()), size = Math.min(side, MAX_SIDE);
            float scale = size / (float) side;
            Matrix matrix = new Matrix();
            matrix.setTranslate(-(bitmap.getWidth() - side) / 2f, -(bitmap.getHeight() - side) / 2f);
            matrix.postScale(scale, scale);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            if (!circle.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG not written");
        } catch (IOException | RuntimeException e) {
            listener.onError();
            return;
        }
        listener.onSuccess(Uri.fromFile(file));
    }

    public interface CropListener {
        void onSuccess(Uri uri);

        void onError();
    }
}
