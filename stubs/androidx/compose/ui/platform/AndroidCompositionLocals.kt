/*
 * Stand-in for Jetpack Compose's Android composition locals (androidx.compose.ui:ui for Android;
 * Google's repository is not reachable here). ComposeView provides them around its content.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

/** The Context of the ComposeView that hosts the composition. */
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

/** The ComposeView that hosts the composition. */
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
