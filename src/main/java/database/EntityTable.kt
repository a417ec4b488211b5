package database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * One table whose columns are the fields of an entity class (String, Integer, Long), keyed by
 * [keys]. Values always go in as parameters.
 */
internal class EntityTable<T : Any>(
    val name: String,
    private val type: Class<T>,
    private val keys: List<String>,
    private val db: () -> SQLiteDatabase,
) {
    private val fields: List<Field> = type.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) }
        .onEach { it.isAccessible = true }

    private val keyWhere = keys.joinToString(" AND ") { "$it=?" }

    fun createSql(): String = fields.joinToString(
        ", ", "CREATE TABLE IF NOT EXISTS $name (", ", PRIMARY KEY(${keys.joinToString()}))"
    ) { "${it.name} ${if (it.type == String::class.java) "TEXT" else "INTEGER"}" }

    /** The entity's non-null fields; a null leaves the stored value as it is. */
    private fun values(entity: T) = ContentValues().apply {
        fields.forEach { f ->
            when (val v = f.get(entity)) {
                is String -> put(f.name, v)
                is Int -> put(f.name, v)
                is Long -> put(f.name, v)
            }
        }
    }

    private fun read(c: Cursor): T {
        val entity = type.getDeclaredConstructor().newInstance()
        fields.forEach { f ->
            val i = c.getColumnIndex(f.name)
            if (i < 0 || c.isNull(i)) return@forEach
            f.set(entity, when (f.type) {
                String::class.java -> c.getString(i)
                java.lang.Long::class.java -> c.getLong(i)
                else -> c.getInt(i)
            })
        }
        return entity
    }

    fun query(where: String?, args: Array<String>?, orderBy: String? = null, limit: String? = null): List<T> =
        db().query(name, null, where, args, null, null, orderBy, limit).use { c ->
            val list = ArrayList<T>(c.count)
            while (c.moveToNext()) list.add(read(c))
            list
        }

    fun first(where: String?, args: Array<String>?, orderBy: String? = null): T? =
        query(where, args, orderBy, "1").firstOrNull()

    /** Updates the row with the entity's keys from its non-null fields, or inserts it. */
    fun upsert(entity: T) {
        val values = values(entity)
        val args = keys.map { values.getAsString(it) ?: return }.toTypedArray()
        val database = db()
        database.beginTransaction()
        try {
            if (database.update(name, values, keyWhere, args) == 0) {
                database.insert(name, null, values)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Updates an existing row only; returns whether there was one. */
    fun update(values: ContentValues, where: String, args: Array<String>): Boolean =
        db().update(name, values, where, args) > 0

    fun delete(where: String, args: Array<String>): Int = db().delete(name, where, args)
}
