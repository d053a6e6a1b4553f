package com.evdavex.gateway.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.evdavex.gateway.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The delegate must stay top-level so only one DataStore exists per file name; two instances on
 * the same file fail.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
  name = Constants.DS_NAME,
  scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
