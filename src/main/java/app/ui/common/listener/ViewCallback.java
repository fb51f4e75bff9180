/*
 * Passes a view and one piece of data back to its owner.
 */
package app.ui.common.listener;

import android.view.View;

public interface ViewCallback<T> {
    void onCallback(View view, T data);
}
