package com.zendalia.qhzc.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * A schema change needs a higher version; the builder adds no migration, so Room drops an older
 * database and creates it anew.
 */
@Database(entities = [KvpRoomBean::class], version = 14, exportSchema = false)
@TypeConverters(Converters::class)
abstract class DatabaseCreator : RoomDatabase() {
    abstract fun roomDao(): KvpRoomDao
}
