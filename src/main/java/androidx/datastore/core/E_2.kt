package androidx.datastore.core

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Provides a basic serialization interface for a Store.
 *
 * @param <T> The type this serializer will be converting [OutputStream] and [InputStream]s to.
 */
interface E_2<T> {

    /**
     * Default value of the data.
     */
    fun dzaikan(): T

    /**
     * Reads the data from the provided input stream.
     *
     * @param input The incoming input stream to read from
     * @return the parsed entity representing the user data.
     */
    suspend fun i(input: InputStream): T

    /**
     * Writes [t] to [output].
     *
     * @param t the entity to be persisted
     * @param output the output stream to write to
     */
    @Throws(IOException::class)
    suspend fun f(t: T, output: OutputStream)

}
