/*
 * Builds the two text-selection handles, with index 0 using the left drawable and index 1 the
 * right. Each handle holds its bitmap and that bitmap's pixel size, plus a rotation and x/y
 * offsets that callers set for placement. Width and height are taken only inside setBitmap, so
 * they stay 0 until a bitmap is set. The static first-handle helpers read the size from element 0
 * of a list, which in practice comes from createHandles.
 */
package textselect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.page.society.android.R;

import java.util.List;
import java.util.Vector;

public class TextSelectHandle {

    public Bitmap bitmap;
    public int index;
    public float rotation;
    public int width;
    public int height;
    /**
     * Offsets start at zero and change only through the setters.
     */
    public float offsetX= 0;
    public float offsetY= 0;

    /**
     * Private, so outside code can get handles only from createHandles.
     */
    private TextSelectHandle(){

    }

    /**
     * Reads the first handle only, so it takes both handles to be the same size; an empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    public static int getFirstWidth(List<TextSelectHandle> handles){
        return handles.get(0).getWidth();
    }

    public static int getFirstHeight(List<TextSelectHandle> handles){
        return handles.get(0).getHeight();
    }

    public static List<TextSelectHandle> createHandles(Resources resource){
        List<TextSelectHandle> handles = new Vector<TextSelectHandle>();
        // Runs exactly twice: i = 0 gives the left-handle image and i = 1 the right, so a handle's
        // index also tells which side it is.
        for (int i =0; i< 2; i++){
            TextSelectHandle handle = new TextSelectHandle();
            handle.setIndex(i);
            if (i == 0){
                handle.setBitmap( BitmapFactory.decodeResource( resource, R.drawable.apptheme_text_select_handle_left));
            }else{
                handle.setBitmap( BitmapFactory.decodeResource( resource, R.drawable.apptheme_text_select_handle_right));
            }
            handles.add(handle);
        }

        return handles;

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public final int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public float getRotation() {
        return rotation;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Caches the bitmap's width and height in the same step. A null bitmap, for example when
     * decodeResource cannot decode the image, throws NullPointerException here.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }
}
