/*
 * Opens a Database from an OpenConfig, leaving the implementation to decide how the config is
 * applied.
 */
package sqlite;

import dbconfig.OpenConfig;

public interface DatabaseFactory {
    Database open(OpenConfig config);
}
