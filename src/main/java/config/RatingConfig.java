package config;

/**
 * Settings of the rating dialog (ui.rating.RatingDialog), filled in by SettingsClickListener 11.
 * threshold: the session count at which the dialog shows (1 = at once); message: the error shown
 * for empty feedback; buttonText: the dialog title; packageName: the store page's package (empty =
 * this app); callback: a callbacks.DatabaseCallback holding the SettingsActivity that sends feedback.
 */
public final class RatingConfig {
    public int threshold = 1;
    public String message = "Enter valid message";
    public String buttonText = "Rate Us";
    public String packageName = "";
    public Object callback;
}
