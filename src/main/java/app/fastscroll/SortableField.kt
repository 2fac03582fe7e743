package app.fastscroll

/**
 * Marks the field of a list item whose text gives the item's letter in the fast-scroll index
 * (LauncherItem.title); FastScrollIndexer finds it among the declared fields at run time.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SortableField
