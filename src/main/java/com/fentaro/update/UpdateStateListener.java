/*
 * Callback receiving each change, or re-report, of the update-in-progress state.
 */
package com.fentaro.update;

public interface UpdateStateListener {
    void onUpdatingChanged(boolean isUpdating);
}
