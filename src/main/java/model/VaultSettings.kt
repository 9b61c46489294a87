package model

/** The vault's settings that the settings screen offers. */
class VaultSettings {
    companion object {
        /** The auto-lock times to choose from, in seconds; 0 never locks. */
        @JvmField
        val CHOICES = listOf(60, 300, 900, 3600, 0)
    }
}
