package com.ads;

/**
 * Shared base for the scan, list, clean and done pages. It holds the three listeners and a
 * progress value, and a no-op progress hook.
 */
public class ScanPageBase extends BaseFragment {
    private int progress;
    public SelectionListener selectionListener;
    public ResultListener resultListener;
    public CleanListener cleanListener;

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setCleanListener(CleanListener cleanListener) {
        this.cleanListener = cleanListener;
    }

    public int getProgress() {
        return progress;
    }

    public void setScanProgress(int i) {
        // Scan pages override this to show the progress.
    }

    /**
     * Only stores the value. Pages that read it through getProgress() must get it before their
     * view is built.
     */
    public void setProgress(int i) {
        this.progress = i;
    }
}
