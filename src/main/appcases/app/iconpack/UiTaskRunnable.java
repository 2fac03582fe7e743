/*
 * Makes the system bar background views inside a view group fully transparent when run. The kind
 * field picks the body, and only kind 0 has one, so any other kind does nothing. The flag field
 * decides whether the status bar background is cleared along with the navigation bar background.
 */
package app.iconpack;

import android.view.View;
import android.view.ViewGroup;









public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Leaves flag false, so kind 0 clears only the navigation bar background.
     */
    public UiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = false;
    }

    /**
     * Always kind 0 with flag true, so both bar backgrounds are cleared.
     */
    public UiTaskRunnable(View view) {
        this.kind = 0;
        this.target = view;
        this.flag = true;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ViewGroup group = (ViewGroup) this.target;
                if (group != null) {
                    int childCount = group.getChildCount();
                    // Hide the system bar background views, skipping the first child
                    for (int index = 1; index < childCount; index++) {
                        boolean includeStatusBar = this.flag;
                        // Errors are caught per child, so one failing child does not stop the
                        // remaining children from being checked.
                        try {
                            if (includeStatusBar && group.getChildAt(index).getId() == android.R.id.statusBarBackground) {
                                group.getChildAt(index).setAlpha(0.0F);
                            }
                            if (group.getChildAt(index).getId() == android.R.id.navigationBarBackground) {
                                group.getChildAt(index).setAlpha(0.0F);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
