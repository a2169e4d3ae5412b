package com.fenrotia.toolbox.ui.theme

import y0.b0

// Light scheme
val md_theme_light_primary = b0.b(0xFF005BAA)
/**
 * These hex literals exceed Int.MAX_VALUE, so Kotlin types them as Long; 0xFFFFFFFF here is
 * 4294967295.
 */
val md_theme_light_onPrimary = b0.b(0xFFFFFFFF)
val md_theme_light_primaryContainer = b0.b(0xFFD4E3FF)
val md_theme_light_onPrimaryContainer = b0.b(0xFF001B3D)
val md_theme_light_secondary = b0.b(0xFF555F71)
val md_theme_light_onSecondary = b0.b(0xFFFFFFFF)
val md_theme_light_secondaryContainer = b0.b(0xFFD9E3F8)
val md_theme_light_onSecondaryContainer = b0.b(0xFF121C2B)
val md_theme_light_tertiary = b0.b(0xFF6E5676)
val md_theme_light_onTertiary = b0.b(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = b0.b(0xFFF7D8FF)
val md_theme_light_onTertiaryContainer = b0.b(0xFF271430)
val md_theme_light_error = b0.b(0xFFBA1A1A)
val md_theme_light_onError = b0.b(0xFFFFFFFF)
val md_theme_light_errorContainer = b0.b(0xFFFFDAD6)
val md_theme_light_onErrorContainer = b0.b(0xFF410002)
val md_theme_light_background = b0.b(0xFFFAF9FD)
val md_theme_light_onBackground = b0.b(0xFF1A1C1E)
/**
 * Same value as the background, as in the dark scheme.
 */
val md_theme_light_surface = b0.b(0xFFFAF9FD)
val md_theme_light_onSurface = b0.b(0xFF1A1C1E)
val md_theme_light_surfaceVariant = b0.b(0xFFE0E2EC)
val md_theme_light_onSurfaceVariant = b0.b(0xFF43474E)
val md_theme_light_outline = b0.b(0xFF74777F)
val md_theme_light_outlineVariant = b0.b(0xFFC4C6CF)
val md_theme_light_inverseSurface = b0.b(0xFF2F3033)
val md_theme_light_inverseOnSurface = b0.b(0xFFF1F0F4)
/**
 * Same value as md_theme_dark_primary, while md_theme_dark_inversePrimary repeats
 * md_theme_light_primary; change all four together.
 */
val md_theme_light_inversePrimary = b0.b(0xFFA5C8FF)
/**
 * Equal to md_theme_light_primary, so a primary change needs this too.
 */
val md_theme_light_surfaceTint = b0.b(0xFF005BAA)

// Dark scheme
val md_theme_dark_primary = b0.b(0xFFA5C8FF)
val md_theme_dark_onPrimary = b0.b(0xFF003063)
val md_theme_dark_primaryContainer = b0.b(0xFF004588)
/**
 * Repeats md_theme_light_primaryContainer; the dark onSecondary, onTertiary and onError containers
 * likewise repeat the light containers.
 */
val md_theme_dark_onPrimaryContainer = b0.b(0xFFD4E3FF)
val md_theme_dark_secondary = b0.b(0xFFBDC7DC)
val md_theme_dark_onSecondary = b0.b(0xFF273141)
val md_theme_dark_secondaryContainer = b0.b(0xFF3D4758)
val md_theme_dark_onSecondaryContainer = b0.b(0xFFD9E3F8)
val md_theme_dark_tertiary = b0.b(0xFFDABDE2)
val md_theme_dark_onTertiary = b0.b(0xFF3D2846)
val md_theme_dark_tertiaryContainer = b0.b(0xFF553F5D)
val md_theme_dark_onTertiaryContainer = b0.b(0xFFF7D8FF)
val md_theme_dark_error = b0.b(0xFFFFB4AB)
val md_theme_dark_onError = b0.b(0xFF690005)
val md_theme_dark_errorContainer = b0.b(0xFF93000A)
val md_theme_dark_onErrorContainer = b0.b(0xFFFFDAD6)
val md_theme_dark_background = b0.b(0xFF1A1C1E)
val md_theme_dark_onBackground = b0.b(0xFFE3E2E6)
val md_theme_dark_surface = b0.b(0xFF1A1C1E)
val md_theme_dark_onSurface = b0.b(0xFFE3E2E6)
val md_theme_dark_surfaceVariant = b0.b(0xFF43474E)
val md_theme_dark_onSurfaceVariant = b0.b(0xFFC4C6CF)
val md_theme_dark_outline = b0.b(0xFF8E9099)
/**
 * Same value as md_theme_dark_surfaceVariant, unlike the light scheme.
 */
val md_theme_dark_outlineVariant = b0.b(0xFF43474E)
val md_theme_dark_inverseSurface = b0.b(0xFFE3E2E6)
val md_theme_dark_inverseOnSurface = b0.b(0xFF2F3033)
val md_theme_dark_inversePrimary = b0.b(0xFF005BAA)
/**
 * Equal to md_theme_dark_primary.
 */
val md_theme_dark_surfaceTint = b0.b(0xFFA5C8FF)
