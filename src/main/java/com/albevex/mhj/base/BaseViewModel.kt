package com.albevex.mhj.base

import androidx.lifecycle.ViewModel

/** The variable type of the data-binding layouts. */
open class BaseViewModel : ViewModel()
