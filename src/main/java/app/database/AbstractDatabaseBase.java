package app.database;

/**
 * Adds no members. Concrete subclasses implement everything SupportSQLiteOpenHelper requires.
 */
public abstract class AbstractDatabaseBase implements androidx.sqlite.db.SupportSQLiteOpenHelper {
}
