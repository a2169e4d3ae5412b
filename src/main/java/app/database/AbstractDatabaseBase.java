package app.database;

/**
 * Adds no members. Concrete subclasses implement everything StorageContract and c_2 require.
 */
public abstract class AbstractDatabaseBase implements app.storage.StorageContract, androidx.room.c_2 {
}
