package com.ixriren.pcguia.ui.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds no state or behaviour; injectable with no dependencies.
 */
class SplashViewModel @Inject constructor() : ViewModel()
