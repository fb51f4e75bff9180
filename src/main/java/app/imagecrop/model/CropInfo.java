/*
 * Maps a crop rectangle measured in view coordinates back to bitmap pixels and cuts that region
 * out of a bitmap.
 */
package app.imagecrop.model;

import android.graphics.Bitmap;

public class CropInfo {
    public float scale;
    public float viewWidth;
    public float viewY;
    public float viewX;
    public float imageY;
    public float imageX;
    public float cropWidth;
    public float cropHeight;

    /**
     * The arguments come Y before X for both the view and the image positions.
     */
    public CropInfo(float scale, float viewWidth, float viewY, float viewX, float imageY, float imageX, float cropWidth, float cropHeight) {
        this.scale = scale;
        this.viewWidth = viewWidth;
        this.viewY = viewY;
        this.viewX = viewX;
        this.imageY = imageY;
        this.imageX = imageX;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    public Bitmap crop(Bitmap bitmap) {
        // This is view pixels per bitmap pixel: viewWidth 1080, bitmap width 2160 and scale 1.5
        // give 0.75, so a view offset of 150 becomes x 200 and a cropWidth of 600 becomes 800.
        float scale = this.viewWidth / bitmap.getWidth() * this.scale;
        float x = Math.abs(this.viewX - this.imageX) / scale;
        float y = Math.abs(this.viewY - this.imageY) / scale;
        float cropWidth = this.cropWidth / scale;
        float cropHeight = this.cropHeight / scale;
        if (x < 0.0f) {
            x = 0.0f;
        }
        if (y < 0.0f) {
            y = 0.0f;
        }
        // Width and height are trimmed so the region ends at the bitmap edge; e.g. x 200 with
        // width 2000 on a 2160-wide bitmap becomes 1960.
        if (cropHeight + y > bitmap.getHeight()) {
            cropHeight = bitmap.getHeight() - y;
        }
        if (cropWidth + x > bitmap.getWidth()) {
            cropWidth = bitmap.getWidth() - x;
        }
        return Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) cropWidth, (int) cropHeight);
    }
}
