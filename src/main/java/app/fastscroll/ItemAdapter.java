package app.fastscroll;

/**
 * Marks a list adapter whose rows FastScrollIndexer may index: its items are LauncherItems whose
 * sort field carries the letter.
 */
public interface ItemAdapter {
}
