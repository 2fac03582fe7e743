package tasks;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread step of the home page chosen by kind. Kind 7: the App Library A–Z list (headers and
 * apps, already sorted) is handed to the all-apps adapter.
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
            page.appLibraryAllAppAdapter.differ.submitList(new ArrayList<>(list));
        }
    }
}
