/*
 * Robolectric tests for three crop helpers. CropInfo maps a rectangle given in view units onto
 * bitmap pixels and trims it at the bitmap's edges. CropAnimator moves the image matrix of an
 * ImageCropView to a target translation over time. CropBitmapDrawable keeps reporting its size
 * after its bitmap has been recycled.
 */
package app.imagecrop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import app.imagecrop.animation.CropAnimator;
import app.imagecrop.drawable.CropBitmapDrawable;
import app.imagecrop.model.CropInfo;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    @Test
    public void cropMapsViewRectangleToBitmapPixelsAndClipsAtTheEdge() {
        Bitmap bitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        // View 1000 wide over a 2000 px bitmap: factor 0.5, so 100 px in the view is 200 px.
        Bitmap inside = new CropInfo(1f, 1000f, 150f, 200f, 100f, 100f, 300f, 200f).crop(bitmap);
        // The expected 600 x 400 is the 300 x 200 size divided by the 0.5 factor, which doubles
        // each side.
        assertEquals(600, inside.getWidth());
        assertEquals(400, inside.getHeight());

        // From x 1800, y 800 a 600 x 400 rectangle is trimmed to 200 x 200.
        Bitmap edge = new CropInfo(1f, 1000f, 400f, 900f, 0f, 0f, 300f, 200f).crop(bitmap);
        // The 200 and 200 are the room left to the bitmap's edges: 2000 − 1800 across and 1000 −
        // 800 down.
        assertEquals(200, edge.getWidth());
        assertEquals(200, edge.getHeight());
    }

    @Test
    public void animatorRunToItsEndMovesTheImageByExactlyTheTarget() throws InterruptedException {
        ImageCropView view = new ImageCropView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 100, 100);
        // The start time is now, so the animation begins at once. The loop below then gives it
        // about 200 ms of wall-clock time, and drains the main looper after each sleep so the
        // posted steps run.
        new CropAnimator(view, 60, System.currentTimeMillis(), 30, -20).run();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // In an android.graphics.Matrix, values 2 and 5 are the x and y translation. The 0.01
        // tolerance allows for float rounding.
        assertEquals(30f, values[2], 0.01f);
        assertEquals(-20f, values[5], 0.01f);
    }

    @Test
    public void drawableKeepsItsSizeAfterRecycleAndDrawsNothing() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        CropBitmapDrawable drawable = new CropBitmapDrawable(bitmap);
        // The bitmap is recycled before the draw. The drawable must still report 40 x 30, and the
        // draw must leave the target alone.
        bitmap.recycle();
        Bitmap target = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(target));
        assertEquals(40, drawable.getIntrinsicWidth());
        assertEquals(30, drawable.getMinimumHeight());
        // 0 is transparent black, which a new ARGB_8888 bitmap starts with. A red pixel here would
        // mean the recycled bitmap was drawn.
        assertEquals(0, target.getPixel(5, 5));
    }
}
