package tasks;

import app.home.HomeRunnable;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread step of the home page chosen by kind. Kind 7: the App Library A–Z list (headers and
 * apps, already sorted) is handed to the all-apps adapter, then its letter index is built.
 */
public final class PopulateTask implements Runnable {
    public final LauncherHomePage page;
    public final int kind;
    public final List<Object> list;

    public PopulateTask(LauncherHomePage page, int kind, List<Object> list) {
        this.page = page;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void run() {
        if (kind == 7 && page.appLibraryAllAppAdapter != null) {
            // The letter index (HomeRunnable 7) is built from the list once the differ has committed it.
            page.appLibraryAllAppAdapter.differ.submitList(new ArrayList<>(list), new HomeRunnable(page, 7));
        }
    }
}
