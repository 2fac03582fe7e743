package sorting;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.Comparator;

/**
 * Comparator of launcher items chosen by kind. Kind 8 (the App Library A–Z list): by title,
 * ignoring case, so a letter header ("M") comes just before the apps it heads ("Mail", "Maps").
 * Other kinds order by cell.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        LauncherItem a = (LauncherItem) first;
        LauncherItem b = (LauncherItem) second;
        if (kind == 8) {
            return String.valueOf(a.getTitle()).compareToIgnoreCase(String.valueOf(b.getTitle()));
        }
        return Integer.compare(a.getCell(), b.getCell());
    }
}
