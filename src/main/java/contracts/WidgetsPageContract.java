package contracts;

/**
 * Marks the widget picker panel (AppWidgetsFragment), the page of UpdateWidgetsActivity that lists
 * the installed widgets and binds the one the user adds.
 */
public interface WidgetsPageContract {
}
