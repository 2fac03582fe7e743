/*
 * Contract for testing a text range against a FolderPresenter and returning an untyped result.
 */
package app.tasks;

public interface TextMatcher {
    boolean matchSpan(CharSequence text, int start, int end, FolderPresenter span);

    Object getResult();
}
