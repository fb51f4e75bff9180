/*
 * Pans an ImageCropView toward a target offset with a cubic ease-out, one step per run, and
 * reposts itself to the view's handler until the duration has elapsed.
 */
package app.imagecrop.animation;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public class CropAnimator implements Runnable {
    public final ImageCropView view;

    public final double duration;
    public final long startTime;
    public final double targetX;
    public final double targetY;
    public double lastX;
    public double lastY;

    public CropAnimator(ImageCropView view, double duration, long startTime, double targetX, double targetY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0.0;
        this.lastY = 0.0;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // Elapsed time is clamped to the duration, so the last frame has a factor of exactly 1 and
        // the total pan equals targetX, targetY.
        double currentMs = Math.min(this.duration, now - this.startTime);
        // Cubic ease-out: (t / d - 1)^3 + 1
        double progress = currentMs / this.duration - 1.0;
        double factor = progress * progress * progress + 1.0;
        double eased = this.targetX * factor;
        double eased2 = factor * this.targetY;
        // Only the change since the previous frame is panned; e.g. duration 300 and elapsed 150
        // give factor 0.875, so with targetX 100 the view has moved 87.5 in total by then.
        this.view.panBy(eased - this.lastX, eased2 - this.lastY);
        this.lastX = eased;
        this.lastY = eased2;
        if (currentMs < this.duration) {
            this.view.handler.post(this);
        }
    }
}
