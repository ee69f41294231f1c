/*
 * Callbacks for a scan view: start, progress as a float, and stop.
 */
package app.ui.scan;

public interface ScanView {

    void onStart();

    void setProgress(float progress);

    void onStop();
}
