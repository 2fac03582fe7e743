package comparators;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.Comparator;

/**
 * Orders of launcher items, told apart by kind:
 * 8, 10 = by title, ignoring case (8: the App Library A-Z list, where a letter header "M" comes
 * just before the apps it heads; 10: the app lists of the app-library screens);
 * 12 = by home position, screen first and then cell (SettingsActivity's auto-arrange keeps the
 * user's order and closes the gaps).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        LauncherItem a = (LauncherItem) first;
        LauncherItem b = (LauncherItem) second;
        if (kind == 12) {
            int byScreen = Long.compare(a.getScreenId(), b.getScreenId());
            return byScreen != 0 ? byScreen : Integer.compare(a.getCell(), b.getCell());
        }
        String titleA = a.getTitle() == null ? "" : a.getTitle();
        String titleB = b.getTitle() == null ? "" : b.getTitle();
        return String.CASE_INSENSITIVE_ORDER.compare(titleA, titleB);
    }
}
