package com.zalribex.ismygym.utils

import android.content.res.ColorStateList

// The call form toStateList(color) of the partials and coloured views; AppColors.kt holds Int.toStateList().
fun toStateList(color: Int): ColorStateList = color.toStateList()
