// Stand-in for the naver ImageCropView library: an ImageView whose image can be panned.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ImageCropView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void panBy(double dx, double dy) {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate((float) dx, (float) dy);
        setImageMatrix(matrix);
    }
}
