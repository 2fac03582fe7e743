/*
 * Pairs SQL text with a bind step that fills the parameters of a SqlStatement compiled from that
 * text.
 */
package sqlite;

public interface SqlQuery {
    void bind(SqlStatement statement);

    String getSql();
}
