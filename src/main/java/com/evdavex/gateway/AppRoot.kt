package com.evdavex.gateway

import androidx.compose.runtime.Composable
import app.main.MainViewModel

@Composable
fun AppRoot(viewModel: MainViewModel, onRequestSmsPermission: () -> Unit) {
}
