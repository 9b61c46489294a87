package theme

/** The app's colours (ARGB): an accent for feature icons, and the tones that tell states apart. */
object AppColors {
    const val Accent = 0xFF3949ABL
    const val Primary = 0xFF3949ABL
    const val Highlight = 0xFF00796BL
    const val Tertiary = 0xFF6D4C9FL
    const val ChipNeutral = 0xFFE0E0E6L
    const val ChipHighlight = 0xFFC8E6C9L
    const val UnlockIconTint = 0xFF3949ABL
    const val badgeTint = 0xFF00796BL
    const val mutedText = 0xFF6E6E78L
    const val Danger = 0xFFB3261EL
    const val Success = 0xFF2E7D32L
    const val Warning = 0xFF8D6E00L
}
