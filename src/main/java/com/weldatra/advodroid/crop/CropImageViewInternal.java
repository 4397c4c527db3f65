package com.weldatra.advodroid.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import com.edmodo.cropper.CropImageView;

/** The crop view of the app: the cropper's view, whose crop can also be cut to a circle. */
public class CropImageViewInternal extends CropImageView {
    private boolean needCircleShape;

    public CropImageViewInternal(Context context) {
        super(context);
    }

    public CropImageViewInternal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedCircleShape(boolean needCircleShape) {
        this.needCircleShape = needCircleShape;
    }

    /** The cropped image; with a circle shape, what lies outside the inscribed circle is transparent. */
    @Override
    public Bitmap getCroppedImage() {
        Bitmap cropped = super.getCroppedImage();
        if (!needCircleShape || cropped == null) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(cropped.getWidth() / 2f, cropped.getHeight() / 2f,
                Math.min(cropped.getWidth(), cropped.getHeight()) / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }
}
