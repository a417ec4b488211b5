package androidx.datastore.core

/**
 * Migrates existing data into the store.
 *
 * @param <T> the type of the data that this migration will migrate data into
 */
interface i_2<T> {

    /**
     * Checks whether the migration should run based on current data.
     *
     * @param currentData the existing data in new store
     * @return returns true if the migration should run
     */
    suspend fun dzaikan(currentData: T): Boolean

    /**
     * Clean up the old store after the migration is complete.
     */
    suspend fun f()

    /**
     * Migrate the data to new store
     *
     * @param currentData the existing data in new store
     * @return the data that should be persisted
     */
    suspend fun i(currentData: T): T

}
