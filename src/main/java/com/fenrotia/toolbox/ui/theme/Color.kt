/*
 * Defines the fixed colour values of a light and a dark palette as top-level Compose Color
 * constants, one per colour role, with each light name mirrored by a dark name with the same
 * suffix. Every literal is 0xAARRGGBB and starts with FF, so all colours are fully opaque. The
 * light and dark sets share several values, so changing one constant can break a match in the
 * other set.
 */
package com.fenrotia.toolbox.ui.theme

import androidx.compose.ui.graphics.Color

// Light scheme
val md_theme_light_primary = Color(0xFF005BAA)
/**
 * The onPrimary, onSecondary, onTertiary and onError colours in the light set are all pure white.
 */
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFD4E3FF)
val md_theme_light_onPrimaryContainer = Color(0xFF001B3D)
val md_theme_light_secondary = Color(0xFF555F71)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFD9E3F8)
val md_theme_light_onSecondaryContainer = Color(0xFF121C2B)
val md_theme_light_tertiary = Color(0xFF6E5676)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFF7D8FF)
val md_theme_light_onTertiaryContainer = Color(0xFF271430)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onErrorContainer = Color(0xFF410002)
/**
 * Background and surface share 0xFFFAF9FD here, so change both together to keep them identical.
 */
val md_theme_light_background = Color(0xFFFAF9FD)
val md_theme_light_onBackground = Color(0xFF1A1C1E)
val md_theme_light_surface = Color(0xFFFAF9FD)
val md_theme_light_onSurface = Color(0xFF1A1C1E)
val md_theme_light_surfaceVariant = Color(0xFFE0E2EC)
val md_theme_light_onSurfaceVariant = Color(0xFF43474E)
val md_theme_light_outline = Color(0xFF74777F)
val md_theme_light_outlineVariant = Color(0xFFC4C6CF)
val md_theme_light_inverseSurface = Color(0xFF2F3033)
val md_theme_light_inverseOnSurface = Color(0xFFF1F0F4)
/**
 * Equal to md_theme_dark_primary (0xFFA5C8FF).
 */
val md_theme_light_inversePrimary = Color(0xFFA5C8FF)
/**
 * Repeats md_theme_light_primary exactly.
 */
val md_theme_light_surfaceTint = Color(0xFF005BAA)

// Dark scheme
val md_theme_dark_primary = Color(0xFFA5C8FF)
val md_theme_dark_onPrimary = Color(0xFF003063)
val md_theme_dark_primaryContainer = Color(0xFF004588)
val md_theme_dark_onPrimaryContainer = Color(0xFFD4E3FF)
val md_theme_dark_secondary = Color(0xFFBDC7DC)
val md_theme_dark_onSecondary = Color(0xFF273141)
val md_theme_dark_secondaryContainer = Color(0xFF3D4758)
val md_theme_dark_onSecondaryContainer = Color(0xFFD9E3F8)
val md_theme_dark_tertiary = Color(0xFFDABDE2)
val md_theme_dark_onTertiary = Color(0xFF3D2846)
val md_theme_dark_tertiaryContainer = Color(0xFF553F5D)
val md_theme_dark_onTertiaryContainer = Color(0xFFF7D8FF)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
/**
 * Dark background and surface both use 0xFF1A1C1E, the value of the light onBackground and
 * onSurface.
 */
val md_theme_dark_background = Color(0xFF1A1C1E)
val md_theme_dark_onBackground = Color(0xFFE3E2E6)
val md_theme_dark_surface = Color(0xFF1A1C1E)
val md_theme_dark_onSurface = Color(0xFFE3E2E6)
val md_theme_dark_surfaceVariant = Color(0xFF43474E)
val md_theme_dark_onSurfaceVariant = Color(0xFFC4C6CF)
val md_theme_dark_outline = Color(0xFF8E9099)
/**
 * Same value as md_theme_dark_surfaceVariant.
 */
val md_theme_dark_outlineVariant = Color(0xFF43474E)
val md_theme_dark_inverseSurface = Color(0xFFE3E2E6)
val md_theme_dark_inverseOnSurface = Color(0xFF2F3033)
/**
 * Equal to md_theme_light_primary, just as the light inversePrimary equals the dark primary.
 */
val md_theme_dark_inversePrimary = Color(0xFF005BAA)
/**
 * Repeats md_theme_dark_primary exactly.
 */
val md_theme_dark_surfaceTint = Color(0xFFA5C8FF)
