/*
 * Room queries for the key-value table, where each row is addressed by its storeKey.
 */
package com.zendalia.qhzc.base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KvpRoomDao {
    /**
     * Returns null when no row has the key.
     */
    @Query("SELECT * FROM kvproombean WHERE storeKey = :key LIMIT 1")
    fun get(key: String): KvpRoomBean?

    /**
     * onConflict：当插入冲突时的处理策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(kvpRoomBean: KvpRoomBean)

    /**
     * Removes the whole row, clearing every typed column at once.
     */
    @Query("DELETE FROM kvproombean WHERE storeKey = :key")
    fun delete(key: String)
}
