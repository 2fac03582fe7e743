/*
 * Sorts LauncherItems by first install time, largest first, by handing compareValues the second
 * item before the first.
 */
package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import java.util.Comparator;

public final class InstallTimeComparator implements Comparator {
    // newest install first
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((LauncherItem) obj2).getFirstInstallTime(), ((LauncherItem) obj).getFirstInstallTime());
    }
}
