/*
 * Room database with a single table of SMS jobs. Its enum columns go through `Converters`. A
 * companion provides one lazily built instance for the whole process.
 */
package com.evdavex.gateway.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [SmsJobEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of this DAO at build time.
     */
    abstract fun smsJobDao(): SmsJobDao
    
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        
        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: Volatile makes the field visible across threads, and the
            // check inside the lock stops two builds racing.
            return INSTANCE ?: synchronized(this) {
                // Using the application context keeps an Activity from being held by the static
                // instance.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "sms_gateway_db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
