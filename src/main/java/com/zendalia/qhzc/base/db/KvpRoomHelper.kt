/*
 * Key-value storage over a Room table, used only through companion functions. build must run
 * first; every later call reaches the DAO through roomDao. Each write builds a fresh KvpRoomBean
 * with only the key and one column set, then inserts it with REPLACE, so a conflicting row is
 * swapped out whole. Reads pick the column that matches the requested type and fall back to a
 * default the caller supplies.
 */
package com.zendalia.qhzc.base.db

import android.content.Context

import androidx.room.Room

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.util.JsonUtil

import java.util.ArrayList

class KvpRoomHelper private constructor() {

    companion object {

        /**
         * This stays uninitialized until build runs. Before that, puts throw, while get and getObj
         * catch the error and return their fallback.
         */
        private lateinit var creator: DatabaseCreator

        //在使用前必须先调用该方法
        fun build(context: Context) {
            // Queries run on the calling thread, including the main thread. A version change wipes
            // the data rather than migrating it.
            creator = Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseCreator::class.java,
                    "ldy_roombean"
            ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
        }

        /**
         * The getter is renamed for the JVM so it does not clash with getRoomDao below. Each read
         * asks the database for the DAO.
         */
        val roomDao: KvpRoomDao @JvmName("roomDao") get() = creator.roomDao()
        fun getRoomDao() = roomDao

        fun put(key: String, value: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.stringValue = value
            roomDao.put(bean)
        }

        /**
         * Stores the value as JSON text in its own column, which only getObj reads back.
         */
        fun <T> putObj(key: String, value: T) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.objJsonStrValue = JsonUtil.toJson(value)
            roomDao.put(bean)
        }

        fun put(key: String, value: Boolean) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.booleanValue = value
            roomDao.put(bean)
        }

        fun put(key: String, value: Int) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.integerValue = value
            roomDao.put(bean)
        }

        fun put(key: String, value: Long) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.longValue = value
            roomDao.put(bean)
        }

        fun put(key: String, value: ByteArray) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.bytesValue = value
            roomDao.put(bean)
        }

        /**
         * The list reaches the database as JSON through Converters.
         */
        fun put(key: String, value: ArrayList<*>) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.listValue = value
            roomDao.put(bean)
        }


        /**
         * Inserts a fresh row for the key with this column null, replacing any conflicting row
         * whole.
         */
        fun deleteString(key: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.stringValue = null
            roomDao.put(bean)
        }

        fun deleteBoolean(key: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.booleanValue = null
            roomDao.put(bean)
        }

        fun deleteInt(key: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.integerValue = null
            roomDao.put(bean)
        }

        fun deleteLong(key: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.longValue = null
            roomDao.put(bean)
        }

        fun deleteByteArray(key: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.bytesValue = null
            roomDao.put(bean)
        }

        fun deleteArrayList(key: String) {
            val bean = KvpRoomBean()
            bean.storeKey = key
            bean.listValue = null
            roomDao.put(bean)
        }


        /**
         * Removes the key's row along with every typed value in it.
         */
        fun deleteAll(key: String) {
            roomDao.delete(key)
        }

        // Picks the stored column by the requested type; falls back to the default value
        inline fun <reified T> get(key: String, o: T): T {
            return try {
                when {
                    // An empty stored string also yields the default.
                    T::class.java.name == String::class.java.name -> {
                        (roomDao.get(key)?.stringValue?.takeIf { it.isNotEmpty() } as T?) ?: o
                    }
                    // A reified T resolves to boxed classes, which is why these checks use
                    // java.lang names. For example, get("flag", false) matches Boolean and returns
                    // booleanValue, or false when the row or column is null.
                    T::class.java.name == "java.lang.Boolean" -> {
                        (roomDao.get(key)?.booleanValue as T?) ?: o
                    }
                    T::class.java.name == "java.lang.Integer" -> {
                        (roomDao.get(key)?.integerValue as T?) ?: o
                    }
                    T::class.java.name == "java.lang.Long" -> {
                        (roomDao.get(key)?.longValue as T?) ?: o
                    }
                    T::class.java.name == ByteArray::class.java.name -> {
                        (roomDao.get(key)?.bytesValue as T?) ?: o
                    }
                    T::class.java.name == "java.util.ArrayList" -> {
                        (roomDao.get(key)?.listValue as T?) ?: o
                    }
                    else -> {
                        // Other types, such as Float, return the default without querying.
                        o
                    }
                }
            } catch (e: Exception) {
                // Any failure, including use before build or a failed cast, returns the default.
                o
            }
        }


        inline fun <reified T> getObj(key: String): T? {

            return try {
                val json =  roomDao.get(key)?.objJsonStrValue

                val t = if (!json.isNullOrEmpty()) {
                    try {
                        // Only the raw class is passed, so T's generic type arguments are lost and
                        // Gson fills them with its default types.
                        JsonUtil.gson.fromJson(json, T::class.java)
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is logged and read as null, the same as a missing value.
                        e.printStackTrace()
                        null
                    }
                } else null

                t
            } catch (e: Exception) {
                null
            }
        }


    }
}
