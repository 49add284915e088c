package com.ralletix.easythumb.ui.theme

/** The theme's colour roles, each with its ARGB value in the light and in the dark theme. */
enum class AppColor(val light: Long, val dark: Long) {
    Primary(0xFFFFFFFF, 0xFF121212),
    Secondary(0xFFF1F3F6, 0xFF1E1E1E),
    Text(0xFF202124, 0xFFECECEC),
    TextError(0xFFD32F2F, 0xFFFF6B6B),
    TextTyping(0xFF1565C0, 0xFF64B5F6),
    TextTyped(0xFF2E7D32, 0xFF81C784),
    TextUntyped(0xFF9E9E9E, 0xFF757575),
    Button(0xFF1565C0, 0xFF42A5F5),
    ButtonText(0xFFFFFFFF, 0xFF0D1B2A),
    NavTitle(0xFF0D47A1, 0xFF90CAF9)
}
