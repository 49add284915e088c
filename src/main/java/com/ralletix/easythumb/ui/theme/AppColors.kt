@file:JvmName("AppColors")

package com.ralletix.easythumb.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of a role in the current (light or dark) theme. */
@Composable
fun colorOf(role: AppColor): Color = Color(if (isSystemInDarkTheme()) role.dark else role.light)

/** Java's form of [colorOf]: `AppColors.color(role, composer, 0)` gives the colour's packed value. */
@Composable
fun color(role: AppColor): Long = colorOf(role).value.toLong()
